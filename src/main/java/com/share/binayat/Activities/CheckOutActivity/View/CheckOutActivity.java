/*
 * Shows the order summary, the server totals, the payment choice and the pickup time, then places
 * the order. ini reads the OrderRequest JSON from the launching bundle, shows its note and address
 * and asks the presenter for the cart. The returned items trigger a totals check, and its reply
 * fills the amounts. For a signed-in user, the order button copies the payment type and pickup
 * time into the request and sends it. A successful order clears the cart and opens
 * CompleteOrderActivity with the order as JSON.
 */
package com.share.binayat.Activities.CheckOutActivity.View;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.CheckOutActivity.Presenter.CheckOutPresenter;
import com.share.binayat.Activities.CompleteOrderActivity.CompleteOrderActivity;
import com.share.binayat.BottomSheets.PickupTime.View.PickupTimeBSFragment;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.GeneralAdapter.CommodityCheckoutAdapter;
import com.share.binayat.Models.CartTotal;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.OrderRequest;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityCheckOutBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckOutActivity extends BaseActivity implements CheckoutView {
    private ActivityCheckOutBinding binding;
    private FragmentActivity mActivity;
    private CheckOutPresenter presenter;
    private CommodityCheckoutAdapter commodityCheckoutAdapter;
    private ArrayList<Commodity> foodArrayList;
    /**
     * Sent as paid_type; it stays "visa" until the wallet row is tapped.
     */
    private String payType = "visa";
    private PreferenceClass preferenceClass;
    /**
     * Pickup time chosen in the time sheet; it is empty until setTime stores one.
     */
    private String dateTime = "";
    /**
     * Last selection flag from setTime, handed back to the time sheet whenever it reopens.
     */
    private boolean isSelect;
    /**
     * Sum of item quantities, shown as the quantity total.
     */
    private int totalItem;
    private OrderRequest orderRequest;
    /**
     * Id of the placed order, set from the checkout reply.
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    private void ini() {
        mActivity = this;
        setOnImgBackClickListener(this::finish);
        presenter = new CheckOutPresenter(mActivity, this);
        preferenceClass= new PreferenceClass(mActivity);
        iniAdapters();
        iniItem();
        // Without the bundle or its order JSON, the note, address and items are not loaded.
        if (getIntent()!=null){
            Bundle args = getIntent().getBundleExtra("bundle_extra");
            if (args!=null){
                orderRequest = new Gson().fromJson(args.getString("item_object"),OrderRequest.class);
                fillData();
                fillAddress();
                presenter.getAllDeals();
            }
        }
    }

    private void fillData() {
        binding.tvNote.setText(Strings.isNullOrEmpty(orderRequest.getNote())?getString(R.string.no_thing_found):orderRequest.getNote());
    }

    private void iniAdapters() {
        foodArrayList = new ArrayList<>();
        commodityCheckoutAdapter = new CommodityCheckoutAdapter(mActivity, foodArrayList);
        binding.rvCartItems.setAdapter(commodityCheckoutAdapter);

    }

    @Override
    public void onGetDataFromDB(List<Commodity> foods) {
        if (foods.size()>0) {
            // This needs the address carried in the request; the totals reply arrives later
            // through onSuccessResponse.
            presenter.checkOrder(orderRequest.getCoupon(),orderRequest.getAddress().getId());
            getTotalItems(foods);
            // Items are appended rather than replacing earlier rows.
            foodArrayList.addAll(foods);
            commodityCheckoutAdapter.notifyDataSetChanged();
            binding.tvItems.setText(foods.size() + " " + getString(R.string.items));
        }
    }

    private void getTotalItems(List<Commodity> list) {
        // Adds each quantity to totalItem, so quantities 2 and 3 raise it by 5.
        for (int i = 0;i<list.size();i++){
            totalItem=totalItem+list.get(i).getQuantity();
        }
    }


    @Override
    public void onSuccessResponse(ResponseObject responseObject, CartTotal responseItem) {
        // A null total leaves the amount labels unchanged.
        if (responseItem!=null) {
            Log.v("itemsTotal",new Gson().toJson(responseItem));
            fillTotal(responseItem);
        }
    }

    @Override
    public void onFailResponse(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onCheckoutSuccessResponse(ResponseObject responseObject, Orders responseItem) {
        orderId = responseItem.getId();
        completeOrder(responseObject.getMessage(), responseItem);
    }

    @Override
    public void onCheckoutFailResponse(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onConfirmOrderSuccessResponse(ResponseObject responseObject, Orders responseItem) {
        completeOrder(responseObject.getMessage(), responseItem);
    }

    /**
     * Clears the stored cart before leaving, then shows the server message and opens the
     * completion screen with the order as JSON under item_object.
     */
    private void completeOrder(String message, Orders responseItem) {
        presenter.deleteAllDeals();
        StaticMethods.showToastSuccess(message,mActivity);
        Bundle bundle=new Bundle();
        bundle.putString("item_object",new Gson().toJson(responseItem));
        StaticMethods.openActivityData(mActivity,CompleteOrderActivity.class,bundle,true);
    }

    @Override
    public void onConfirmOrderFailResponse(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }


    @Override
    public void onEmptyDB() {
        StaticMethods.showToastError(getString(R.string.no_items_in_cart),mActivity);
    }

    private void fillTotal(CartTotal cartTotal) {
        // The quantity comes from the local count; every amount comes from the server reply with
        // the getRial suffix appended.
        binding.tvQuantity.setText(""+totalItem);
        binding.tvSubTotal.setText(cartTotal.getSub_total()+StaticMethods.getRial(mActivity));
        binding.tvCoupon.setText(cartTotal.getDiscount()+ StaticMethods.getRial(mActivity));
        binding.tvVat.setText(cartTotal.getTax()+ StaticMethods.getRial(mActivity));
        binding.tvDelivery.setText(cartTotal.getDelivery_price()+ StaticMethods.getRial(mActivity));
        binding.tvTotal.setText(cartTotal.getTotal()+ StaticMethods.getRial(mActivity));
        binding.tvWalletBalance.setText(cartTotal.getWallet_balance()+ StaticMethods.getRial(mActivity));

    }

    private void iniItem() {
        // The two payment rows act as a radio pair: each one swaps the check icons and sets
        // payType.
        binding.relativeWallet.setOnClickListener(view -> {
            binding.imgCheckWallet.setImageResource(R.drawable.ic_visa_check);
            binding.imgCheckVisaMada.setImageResource(R.drawable.ic_visa_unckeck);
            payType = "wallet";
        });
        binding.relativeVisaMada.setOnClickListener(view -> {
            binding.imgCheckVisaMada.setImageResource(R.drawable.ic_visa_check);
            binding.imgCheckWallet.setImageResource(R.drawable.ic_visa_unckeck);
            payType= "visa";
        });

        binding.btnRequest.setOnClickListener(view -> {
            //Ask the user to sign in first if not logged in
            if (preferenceClass.getUser() != null) {
                checkOut();
            } else {
                new SignInAndRegisterBSFragment().showNow(getSupportFragmentManager(), "");
            }
        });
        // Both the time text and its row open the same pickup sheet with the current choice.
        binding.tvTime.setOnClickListener(view -> new PickupTimeBSFragment().fragment(dateTime,isSelect).showNow(getSupportFragmentManager(), ""));
        binding.relativeSelectTime.setOnClickListener(view -> new PickupTimeBSFragment().fragment(dateTime,isSelect).showNow(getSupportFragmentManager(), ""));
    }

    private void checkOut() {
        // The payment type and pickup time are copied in only at send time, so the latest choice
        // is used. If no time was picked, an empty string is sent.
        orderRequest.setPaid_type(payType);
        orderRequest.setPick_up_time(dateTime);
        presenter.checkout(orderRequest);
    }

    public void setTime(boolean isLogin,boolean isSelect, String dateTime) {
        // When isLogin is set, the order is sent at once and the time fields are left as they are.
        // Otherwise the chosen time is stored and shown.
        if (isLogin){
            checkOut();
        }else {
            this.isSelect = isSelect;
            this.dateTime = dateTime;
            binding.tvTime.setText(dateTime);
        }
    }


    private void fillAddress() {
        if (orderRequest!=null && orderRequest.getAddress()!=null) {
            binding.tvAddress.setText(orderRequest.getAddress().getAddress());
            // A missing city shows "-".
            binding.tvCity.setText(orderRequest.getAddress().getCity() != null ? orderRequest.getAddress().getCity().getName() : "-");
        }
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCheckOutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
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
    protected String getToolBarTitle() {
        return getString(R.string.check_out);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
