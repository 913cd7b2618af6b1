/*
 * Lists the user's orders in pages, filtered by the selected tab (its index is sent as the order
 * type) and by the search text, and drives the rate, re-order and details actions on each row.
 * onCreateView inflates the bindings, runs ini and asks for page 1. Tab changes and search edits
 * go through getOrders(), which resets to page 1 before asking again. The presenter answers
 * through the PickUpFragmentView callbacks. Re-ordering runs a confirm dialog, sendReOrder, a
 * result dialog, reOrderAddToCart and finally opens the cart.
 */
package com.share.binayat.Fragment.PickUpFragment.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.share.binayat.Activities.CartActivity.View.CartActivity;
import com.share.binayat.Activities.PickupDetailsActivity.View.PickupDetailsActivity;
import com.share.binayat.Activities.RatingOrderActivity.View.RatingOrderActivity;
import com.share.binayat.BottomSheets.RateOrderDialog.RateOrderBSFragment;
import com.share.binayat.Fragment.PickUpFragment.Presenter.PickUpFragmentPresenter;
import com.share.binayat.General.ShowDialogListener;
import com.share.binayat.GeneralAdapter.OrdersAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ApiConstants;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;
import com.share.binayat.databinding.FragmentPickupBinding;

import java.util.ArrayList;

public class PickupFragment extends Fragment implements PickUpFragmentView {
    //binding
    private FragmentPickupBinding binding;
    private ContentLoadingAndNoDataBinding loadingBinding;

    //general
    private Activity mActivity;
    /**
     * page is the 1-based number of the last page requested; itemPosition is the row opened for
     * details, -1 until one is opened; type is the selected tab index.
     */
    private int page = 1, itemPosition = -1, type = 0;
    private String search = "";

    //presenter
    private PickUpFragmentPresenter presenter;

    //rv adapter
    private OrdersAdapter ordersAdapter;
    private ArrayList<Orders> orderList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = FragmentPickupBinding.inflate(inflater, container, false);
        loadingBinding = binding.loadingContent;
        ini();
        // The first load uses the field defaults: page 1, type 0 and an empty search.
        presenter.getOrders(false, page, type, search);
        return binding.getRoot();
    }

    private void ini() {
        //get activity
        mActivity = getActivity();

        //ini the presenter
        presenter = new PickUpFragmentPresenter(mActivity, this);

        //ini the adapter
        iniAdapters();

        //ini items
        iniItems();
    }

    private void iniItems() {
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's position is used directly as the order type, so tab order must match
                // the server's type values.
                type = tab.getPosition();
                getOrders();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit posts its own delayed task and none is cancelled, so typing three
                // letters quickly triggers three reloads; each reads s when it runs, so all three
                // search the current text.
                new Handler().postDelayed(() -> {
                    search = s.toString();
                    getOrders();
                }, 500);
            }
        });
    }


    private void iniAdapters() {
        //ini the array list
        orderList = new ArrayList<>();


        // The adapter shares orderList, so every change below is made on that list and followed by
        // a notify call.
        ordersAdapter = new OrdersAdapter(mActivity, orderList, binding.rvItems);
        binding.rvItems.setAdapter(ordersAdapter);
        ordersAdapter.setOnItemClickListener((view, viewType, position, order) -> {
            // 10: rate button, 11: re-order button, anything else: open details
            if (viewType == Constants.ITEM_RATE) {
                // A rated order cannot be rated again; otherwise RatingOrderActivity opens with
                // the order id under "ITEM_ID".
                if (order.isRated())
                    StaticMethods.showToastError(mActivity.getString(R.string.you_cant_rate_twice), mActivity);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ITEM_ID", order.getId());
                    StaticMethods.openActivityWithData(mActivity, RatingOrderActivity.class, bundle, false);
                }

            } else if (viewType == Constants.ITEM_REORDER) {
                // Re-ordering is offered only for rated orders; an unrated one opens the rating
                // sheet instead.
                if (order.isRated())
                    setReOrderRequest(order.getId(), order.getMerchant());
                else openRateDialog(order.getId());
            } else {
                // Remembered so onActivityResult knows which row to drop if the details screen
                // reports a cancel.
                itemPosition = position;
                Bundle bundle = new Bundle();
                bundle.putInt("ITEM_ID", order.getId());
                StaticMethods.openActivityForResultWithData(mActivity, PickupDetailsActivity.class, bundle, Constants.CANCEL_ORDER_REQUEST_CODE, false);
            }
        });
    }

    private void openRateDialog(int id) {
        new RateOrderBSFragment().fragmentInstance(id).showNow(getChildFragmentManager(), "");
    }

    private void setReOrderRequest(int id, Branch branch) {
        // Only the positive button sends the re-order request; the negative one does nothing.
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.re_order),
                mActivity.getString(R.string.are_you_sure),
                mActivity.getString(R.string.re_order),
                mActivity.getString(R.string.cancel), new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.sendReOrder(id, branch);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * Clearing and notifying before the request removes rows from the previous tab or search at
     * once, while the progress indicator shows until onFinishRequest.
     */
    private void getOrders() {
        //reset the variables and adapter
        page = 1;
        orderList.clear();
        ordersAdapter.notifyDataSetChanged();
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.VISIBLE);

        presenter.getOrders(false, page, type, search);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Orders> orders, int type) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1)
            orderList.clear();
        orderList.addAll(orders);
        ordersAdapter.notifyDataSetChanged();
        // The no-data label depends on the merged list, not on the size of this page.
        loadingBinding.txtNoData.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);

        // The load-more listener is installed only when the page that came back holds 15 orders.
        // A shorter page is the last one and removes it.
        ordersAdapter.setOnLoadMoreListener(null);
        if (orders.size() >= ApiConstants.PAGING_COUNT) {
            // After a full page the next scroll to the end waits 700 ms, adds a null placeholder
            // row and asks for the next page with isLoadingMore true; after page 1 that request is
            // for page 2.
            ordersAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                if (mActivity != null) {
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    orderList.add(null);
                    // size - 1 is the index the placeholder was just added at.
                    ordersAdapter.notifyItemInserted(orderList.size() - 1);
                    presenter.getOrders(true, ++page, type, search);
                }
            }, 700));
        }
    }

    @Override
    public void onFailedResult(String msg) {
        // Only shows the label; msg is not put into it.
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishRequest(boolean isLoadingMore) {
        // Runs for first loads and load-more alike, so both indicators are hidden either way.
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.GONE);

        if (isLoadingMore)//if loading more then remove loader item and notify the adapter
            if (orderList.size() - 1 > 0) {
                orderList.remove(orderList.size() - 1);
                ordersAdapter.notifyItemRemoved(orderList.size());
                ordersAdapter.setLoaded();
            }
    }

    //reOrder
    @Override
    public void onReOrderSuccessResult(ResponseObject responseObject, ArrayList<CommodityDetails> commodityDetails, Branch branch) {
        // The dialog shows the server's message, and its positive button is what stores the items
        // in the cart.
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.re_order),
                responseObject.getMessage(),
                mActivity.getString(R.string.go_to_cart),
                "", new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.reOrderAddToCart(commodityDetails, branch);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void onReOrderFailedResult(String msg) {
        // Re-order errors appear as a toast, not in the no-data label.
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onReOrderFinishRequest() {

    }

    @Override
    public void onReOrderFilledToDB() {
        // Opens the cart only after every re-ordered item has been inserted.
        StaticMethods.openActivityWithoutData(mActivity, CartActivity.class, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from the details screen removes the row at itemPosition; if row 3 was opened,
        // row 3 goes, and the no-data label appears when the list is left empty.
        if (requestCode == Constants.CANCEL_ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            orderList.remove(itemPosition);
            ordersAdapter.notifyItemRemoved(itemPosition);
            binding.loadingContent.txtNoData.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
