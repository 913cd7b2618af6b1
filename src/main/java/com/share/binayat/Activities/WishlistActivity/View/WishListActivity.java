/*
 * Wishlist screen listing favorite branches, with pull-to-refresh and page-by-page loading. The
 * activity keeps the current page number and the list the adapter shows, and asks its presenter
 * for a page. The result callback either replaces or appends items and decides whether more pages
 * may follow. During a load-more fetch a null entry sits at the end of the list, and the finish
 * callback removes it and tells the adapter loading is over.
 */
package com.share.binayat.Activities.WishlistActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.WishlistActivity.Presenter.WishLisActivityPresenter;
import com.share.binayat.GeneralAdapter.MerchantAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.databinding.ActivityWishListBinding;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;

import java.util.ArrayList;

public class WishListActivity extends BaseActivity implements WishListActivityView {
    private ActivityWishListBinding binding;
    private ContentLoadingAndNoDataBinding loadingBinding;
    private Activity mActivity;
    private MerchantAdapter merchantAdapter;
    private ArrayList<Branch> merchantArrayList;
    private WishLisActivityPresenter presenter;
    /**
     * Next page to request, starting at 1. refreshData resets it, and each load-more step raises
     * it by one.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // onResume runs after onCreate on every start, and it calls refreshData, which requests
        // page 1 as well.
        presenter.jsonFavorites(page,false);
    }

    private void ini() {
        mActivity=this;
        setOnImgBackClickListener(this::finish);
        presenter=new WishLisActivityPresenter(mActivity,this);
        iniAdapters();
        iniItems();
    }

    private void iniItems() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    private void refreshData() {
        page=1;
        // The list is emptied and the progress shown before the request, so the screen shows
        // loading rather than stale items while page 1 is fetched.
        merchantArrayList.clear();
        merchantAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.VISIBLE);
        presenter.jsonFavorites(page,false);
    }

    private void iniAdapters() {
        merchantArrayList = new ArrayList<>();
        // ini calls this before iniItems and before any request, because refreshData and
        // onFavoriteResult use both merchantArrayList and merchantAdapter.
        merchantAdapter = new MerchantAdapter(mActivity, merchantArrayList, binding.rvItems);
        binding.rvItems.setAdapter(merchantAdapter);
    }

    @Override
    public void onFavoriteResult(ResponseObject responseObject, ArrayList<Branch> branches) {
        // Page 1 replaces the list; later pages are appended to it.
        if (page == 1) {
            merchantArrayList.clear();
        }
        merchantArrayList.addAll(branches);
        merchantAdapter.notifyDataSetChanged();
        // An empty list shows the no-data text; any items hide it.
        loadingBinding.txtNoData.setVisibility(merchantArrayList.size() == 0 ? View.VISIBLE : View.GONE);

        // Paging is armed only when this result holds 15 items. With fewer, it is the last page
        // and the load-more listener is removed.
        merchantAdapter.setOnLoadMoreListener(null);
        if (branches.size() >= 15) {
            merchantAdapter.setOnLoadMoreListener(() -> {
                new Handler().postDelayed(() -> {
                    if (mActivity != null) {
                        // A null entry is appended at the end while the next page is fetched.
                        // onFinishFavoriteRequest removes the last entry when loadmore is true.
                        merchantArrayList.add(null);
                        merchantAdapter.notifyItemInserted(merchantArrayList.size() - 1);

                        // Example: after a page 1 result of 15 items this requests page 2. If page
                        // 2 brings 7 items, no listener is set again and paging stops.
                        page++;
                        presenter.jsonFavorites(page, true);
                    }
                }, 700);
            });
        }
    }
    @Override
    public void onFavoriteResultFailed(String msg) {
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
        loadingBinding.txtNoData.setText(msg);
    }

    @Override
    public void onFinishFavoriteRequest(boolean loadmore) {
        // Runs for success and failure alike, hiding the refresh spinner, the progress view and
        // the no-data text.
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progress.setVisibility(View.GONE);
        loadingBinding.txtNoData.setVisibility(View.GONE);
        // The last entry is removed only for load-more requests and only when the list holds at
        // least two entries; setLoaded runs on the same path.
        if (loadmore && ((merchantArrayList.size() - 1) > 0)) {
            merchantArrayList.remove(merchantArrayList.size() - 1);
            merchantAdapter.notifyItemRemoved(merchantArrayList.size());
            merchantAdapter.setLoaded();
        }

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityWishListBinding.inflate(getLayoutInflater());
        // binding and loadingBinding are set here. iniAdapters reads binding.rvItems, so this must
        // have run before ini.
        loadingBinding = binding.loadingContent;
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.wishlist);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }
}
