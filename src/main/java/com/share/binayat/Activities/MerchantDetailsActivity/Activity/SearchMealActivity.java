/*
 * Searches the commodities of one branch, page by page, and lets the user add, change or remove
 * them in the local cart. The branch is decoded from the launching intent's bundle, and a first
 * page is requested at once with an empty search key. An IME search action resets to page 1 and
 * requests again with the typed key. Results arrive through the SearchMealView callbacks. A page
 * of 15 or more items enables load-more, which adds a null placeholder row, advances the page and
 * requests with isLoadingMore true. onRequestFinish then removes the placeholder. Cart changes go
 * to the presenter, which writes to the database and triggers a toast.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Presenter.SearchMealPresenter;
import com.share.binayat.Activities.MerchantDetailsActivity.View.SearchMealView;
import com.share.binayat.GeneralAdapter.CommodityAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Commodity;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivitySearchCommodityBinding;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;

import java.util.ArrayList;

public class SearchMealActivity extends BaseActivity implements SearchMealView {

    private Activity mActivity;
    private ActivitySearchCommodityBinding binding;
    private ContentLoadingAndNoDataBinding loadingBinding;
    private CommodityAdapter commodityAdapter;
    private ArrayList<Commodity> commodityArrayList;
    /**
     * One-based page of the current search; reset to 1 whenever a new key is searched.
     */
    private int page = 1;
    private Branch mBranch;
    /**
     * Current search key; the empty initial value is what the first automatic request sends.
     */
    private String search = "";
    private SearchMealPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ini() uses binding and loadingBinding, which only getLayoutView assigns, so that method
        // must have run before this point.
        ini();
    }

    private void ini() {
        mActivity = this;
        presenter = new SearchMealPresenter(this, this);
        setOnImgBackClickListener(this::finish);
        // The adapter and its list are created before any request, so onSuccessResult always has a
        // list to fill.
        iniAdapters();
        iniItems();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                mBranch = new Gson().fromJson(bundle.getString("item_object"), Branch.class);
                if (mBranch != null) {
                    presenter.getSearchCommodities(false,page,mBranch.getId(),search);
                } else {
                    StaticMethods.showToastError(getString(R.string.error), mActivity);
                }
            }
        }
    }

    private void iniAdapters() {
        commodityArrayList = new ArrayList<>();
        commodityAdapter = new CommodityAdapter(mActivity, commodityArrayList, binding.rvItems);
        binding.rvItems.setAdapter(commodityAdapter);
        binding.rvItems.setHasFixedSize(true);
        // Plus and minus store the new quantity, delete removes the row, and request inserts with
        // quantity 1. Update and insert also attach the current branch to the item first.
        commodityAdapter.setOnItemClickListener((view, type, position, quantity, item) -> {
            if (type == Constants.CART_PLUS || type == Constants.CART_MINUS) {
                item.setMerchant(mBranch);
                item.setQuantity(quantity);
                presenter.updateItemToDB(item);
            } else if (type == Constants.ITEM_DELETE) {
                presenter.deleteItemFromDB(item);
            } else if (type == Constants.ITEM_REQUEST) {
                item.setMerchant(mBranch);
                item.setQuantity(1);
                presenter.insertItemToDB(item);
            }

        });
    }

    private void iniItems() {
        binding.editSearch.setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The key is captured only on the search action, so typing alone does not trigger
                // a request.
                search = binding.editSearch.getText().toString();
                searchKey();
                return true;
            }
            // Returning false leaves other editor actions to their default handling.
            return false;
        });
    }

    private void searchKey() {
        // Without a branch (the error toast was shown) there is nothing to search.
        if (mBranch == null) {
            return;
        }
        page = 1;
        // Old results are cleared and the spinner shown before the request, so stale rows never
        // mix with the new key's first page.
        commodityArrayList.clear();
        commodityAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.VISIBLE);
        presenter.getSearchCommodities(false, page, mBranch.getId(), search);
    }

    @Override
    protected View getLayoutView() {
        // Inflates the layout and keeps the nested loading and no-data views for the callbacks.
        binding = ActivitySearchCommodityBinding.inflate(getLayoutInflater());
        loadingBinding = binding.loadingContent;
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.branch_menu);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Commodity> data) {
        // Page 1 replaces the list and later pages append. For example, a search on page 1 with 15
        // results leaves exactly those 15 rows.
        if (page == 1) commodityArrayList.clear();
        commodityArrayList.addAll(data);
        commodityAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(commodityArrayList.size() == 0 ? View.VISIBLE : View.GONE);
        // The listener is cleared first, so a page shorter than 15 stops further loading.
        commodityAdapter.setOnLoadMoreListener(null);
        // 15 is treated as a full page. With 15 results load-more is armed; with 9 it stays off.
        if (data.size() >= 15) {
            commodityAdapter.setOnLoadMoreListener(() -> {
                // After a 700 ms delay a null row is appended as a loading placeholder. The page
                // is then incremented before the request, so the next call asks for page 2, 3 and
                // so on.
                new Handler().postDelayed(() -> {
                    if (mActivity != null) {
                        commodityArrayList.add(null);
                        commodityAdapter.notifyItemInserted(commodityArrayList.size() - 1);
                        page += 1;
                        presenter.getSearchCommodities(true, page, mBranch.getId(), search);
                    }
                }, 700);
            });
        }
    }

    @Override
    public void onFailedResult(String message) {
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestFinish(boolean isLoadingMore) {
        loadingBinding.progress.setVisibility(View.GONE);
        loadingBinding.txtNoData.setVisibility(View.GONE);
        // The last row is removed only for load-more requests and only when the list has at least
        // two entries. For example, 15 items plus the placeholder makes a size of 16, so index 15
        // is removed and notifyItemRemoved receives 15, the new size.
        if (isLoadingMore && commodityArrayList.size() - 1 > 0) {
            commodityArrayList.remove(commodityArrayList.size() - 1);
            commodityAdapter.notifyItemRemoved(commodityArrayList.size());
            commodityAdapter.setLoaded();
        }
    }

    @Override
    public void onItemToDB(boolean isInsert) {
        // Insert and update both report true and show added_to_cart; delete shows items_deleted.
        StaticMethods.showToastSuccess(getString(isInsert ? R.string.added_to_cart : R.string.items_deleted), mActivity);
    }
}
