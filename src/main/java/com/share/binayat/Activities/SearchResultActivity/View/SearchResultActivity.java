/*
 * Shows the branches that match a search text, loaded page by page into a MerchantAdapter list,
 * with a sort filter and a location picker. The first search comes from the "SEARCH_STRING" extra.
 * Later searches come from the keyboard search action, a sort choice delivered to onSelect, or a
 * successful location pick, and each of these resets to page 1 through searchKey.
 * SearchResultPresenter reports each page to onBranchResult, which appends it and arms load-more
 * while pages are full. onFinishBranchRequest hides the progress and, after a load-more request,
 * removes the last list item.
 */
package com.share.binayat.Activities.SearchResultActivity.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.LocationListActivity.View.LocationListActivity;
import com.share.binayat.Activities.NotificationActivity.View.NotificationActivity;
import com.share.binayat.Activities.SearchResultActivity.Presenter.SearchResultPresenter;
import com.share.binayat.BottomSheets.MainFilter.View.FilterBSFragment;
import com.share.binayat.General.OnBottomSheetSelect;
import com.share.binayat.GeneralAdapter.MerchantAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.SortBy;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivitySearchResultBinding;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;

import java.util.ArrayList;

public class SearchResultActivity extends LangBaseActivity implements SearchResultView, OnBottomSheetSelect {
    private Activity mActivity;
    private MerchantAdapter merchantAdapter;
    private ArrayList<Branch> merchantList;
    private PreferenceClass preferenceClass;

    private ActivitySearchResultBinding binding;
    private ContentLoadingAndNoDataBinding loadingBinding;
    private SearchResultPresenter presenter;
    /**
     * search is sent to the presenter as its category argument, and filter as its sort argument.
     */
    private String search = "", filter = "";
    /**
     * The current page, counted from 1. searchKey resets it, and each load-more increments it
     * before the request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        loadingBinding = binding.loadingContent;
        setContentView(binding.getRoot());
        ini();
    }

    private void ini() {
        mActivity = this;

        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgNotification.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, NotificationActivity.class, false));
        presenter = new SearchResultPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);

        iniAdapters();
        iniItems();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                search = bundle.getString("SEARCH_STRING");
                // fillData runs only when the intent carries the bundle. Otherwise nothing loads
                // until the user searches.
                fillData();
            }
        }
    }

    private void iniItems() {
        binding.tvChangeLocation.setOnClickListener(v -> {
            StaticMethods.openActivityForResult(mActivity, LocationListActivity.class, Constants.LOCATION_REQUEST_CODE, false);
        });
        binding.imgFilter.setOnClickListener(v -> {
            FilterBSFragment bottomSheet = new FilterBSFragment();
            bottomSheet.showNow(getSupportFragmentManager(), "");
        });
        // Only the keyboard search action is handled. Returning false leaves other actions to
        // default handling.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.editSearch.getText().toString();
                searchKey();
                return true;
            }
            return false;
        });
    }

    private void searchKey() {
        page = 1;
        // Clearing first keeps pages of an earlier search from mixing with the new results. The
        // progress view stays shown until onFinishBranchRequest hides it.
        merchantList.clear();
        merchantAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.VISIBLE);
        presenter.getBranchesMain(false, page, search, filter);
    }

    private void fillData() {
        binding.editSearch.setText(search);
        // page is still 1 here, because fillData runs only once, from ini, before any other
        // request.
        presenter.getBranchesMain(false, page, search, filter);
        if (preferenceClass.getMyAddress() != null) {
            binding.tvChangeLocation.setText(preferenceClass.getMyAddress().getAddress());
        }
    }

    private void iniAdapters() {
        merchantList = new ArrayList<>();
        merchantAdapter = new MerchantAdapter(mActivity, merchantList, binding.rvItems);
        binding.rvItems.setAdapter(merchantAdapter);

    }

    @Override
    public void onBranchResult(ResponseObject responseObject, ArrayList<Branch> branchArrayList) {
        // Page 1 replaces the list, and later pages are appended to it.
        if (page == 1)
            merchantList.clear();
        merchantList.addAll(branchArrayList);
        merchantAdapter.notifyDataSetChanged();

        // The no-data text shows only when the whole list, not just this page, is empty.
        loadingBinding.txtNoData.setVisibility(merchantList.size() == 0 ? View.VISIBLE : View.GONE);

        // The load-more listener is set only when the page that came back holds 15 items. A
        // shorter page is the last one.
        merchantAdapter.setOnLoadMoreListener(null);
        if (branchArrayList.size() >= 15) {
            // Each load-more waits 700 ms, appends a null item, then asks for the next page with
            // isMore true.
            merchantAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                if (mActivity != null) {
                    merchantList.add(null);
                    merchantAdapter.notifyItemInserted(merchantList.size() - 1);
                    presenter.getBranchesMain(true, ++page, search, filter);
                }
            }, 700));
        }
    }

    @Override
    public void onBranchResultFailed(String msg) {
        // The server or network message replaces the no-data text.
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
        loadingBinding.txtNoData.setText(msg);
    }

    @Override
    public void onFinishBranchRequest(boolean isMore) {
        loadingBinding.progress.setVisibility(View.GONE);
        loadingBinding.txtNoData.setVisibility(View.GONE);
        // With isMore, the last item is taken to be the null placeholder and is removed, and the
        // size check skips removal when the list holds one item or none. Example: a list of 16
        // with the placeholder drops to 15, and notifyItemRemoved gets index 15.
        if (isMore && this.merchantList.size() - 1 > 0) {
            this.merchantList.remove(this.merchantList.size() - 1);
            merchantAdapter.notifyItemRemoved(this.merchantList.size());

            merchantAdapter.setLoaded();
        }
    }

    @Override
    public void onSelect(Object object, int reqCode) {
        // The selected object must be a SortBy, or this throws ClassCastException. Its value
        // becomes the sort filter and the search restarts. No choice (null) changes nothing.
        SortBy sortBy = (SortBy) object;
        if (sortBy != null) {
            filter = sortBy.getValue();
            searchKey();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the location picker restarts the search. A cancel keeps
        // the current list.
        if (requestCode == Constants.LOCATION_REQUEST_CODE && resultCode == RESULT_OK) {
            searchKey();
        }
    }
}
