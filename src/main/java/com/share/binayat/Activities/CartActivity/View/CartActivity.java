/*
 * Shows the cart's items and lets the user delete them, change quantities, redeem a coupon and
 * change the address, then hands the order to checkout. onCreate builds the presenter and the UI,
 * then asks for the items. The presenter answers through the CartActivityView callbacks, which
 * refill the list and the merchant header. A quantity change reloads the whole list, while a
 * delete removes one row and closes the screen with RESULT_OK once no rows remain. sendCheckout
 * packs the saved address, the coupon text and the note into an OrderRequest and passes it as JSON
 * to CheckOutActivity.
 */
package com.share.binayat.Activities.CartActivity.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.CartActivity.Presenter.CartActivityPresenter;
import com.share.binayat.Activities.CheckOutActivity.View.CheckOutActivity;
import com.share.binayat.Activities.LocationListActivity.View.LocationListActivity;
import com.share.binayat.GeneralAdapter.CommodityAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.Coupon;
import com.share.binayat.Models.OrderRequest;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityCartBinding;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity implements CartActivityView {
    private CartActivityPresenter presenter;
    /**
     * Merchant of the first loaded item; it is attached to every item whose quantity changes
     * before that item is sent for update.
     */
    private Branch branch;
    private ActivityCartBinding binding;
    /**
     * Rows for the list, refilled in place on each load and trimmed by position on delete.
     */
    private ArrayList<Commodity> commodityArrayList;
    private CommodityAdapter commodityAdapter;
    private Activity mActivity;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ini creates the presenter, so it has to run before getAllDeals.
        ini();
        presenter.getAllDeals();
    }

    private void ini() {
        mActivity = this;
        preferenceClass = new PreferenceClass(this);
        presenter = new CartActivityPresenter(mActivity, this);
        setOnImgBackClickListener(this::finish);
        fillAddress();
        iniAdapters();
        iniItems();
    }

    private void iniItems() {
        // The request code is matched in onActivityResult to reload the address once a location is
        // picked.
        binding.tvChange.setOnClickListener(view -> StaticMethods.openActivityForResult(mActivity, LocationListActivity.class,Constants.LOCATION_REQUEST_CODE,false));
        binding.btnRequest.setOnClickListener(view -> sendCheckout());
    }

    private void sendCheckout() {
        // Checkout needs an address; without a saved one the user is asked to pick it first.
        if (preferenceClass.getMyAddress() == null) {
            StaticMethods.showToastError(getString(R.string.please_select_address), mActivity);
            return;
        }
        Bundle bundle = new Bundle();
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setAddress(preferenceClass.getMyAddress());
        orderRequest.setAddress_id(preferenceClass.getMyAddress().getId());
        // A blank coupon or note field becomes an empty string. The coupon is whatever text is in
        // the field when the button is tapped, whether or not Redeem was pressed.
        orderRequest.setCoupon(!Strings.isNullOrEmpty(binding.editCoupon.getText().toString()) ? binding.editCoupon.getText().toString() : "");
        orderRequest.setNote(!Strings.isNullOrEmpty(binding.editNote.getText().toString())?binding.editNote.getText().toString():"");
        // The order travels as JSON under item_object, which CheckOutActivity parses back into an
        // OrderRequest.
        bundle.putString("item_object", new Gson().toJson(orderRequest));
        StaticMethods.openActivityWithData(mActivity, CheckOutActivity.class, bundle,false);
    }

    private void iniAdapters() {
        commodityArrayList = new ArrayList<>();
        commodityAdapter = new CommodityAdapter(mActivity, commodityArrayList);
        binding.rvCartItems.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener((view, action, adapterPosition, count, food) -> {
            // Delete passes the row position so that onDeleteItemFromDB can remove that row. Plus
            // and minus both send the new count, and any other action is ignored.
            if (action == Constants.ITEM_DELETE) {
                presenter.deleteItem(adapterPosition, food);
            } else if (action == Constants.CART_PLUS || action == Constants.CART_MINUS) {
                // The item gets the header's merchant and the adapter's count, for example a count
                // of 3 after tapping plus at 2; the reply reloads the whole list.
                food.setMerchant(branch);
                food.setQuantity(count);
                presenter.updateItem(food);
            }
        });
    }


    /**
     * Fills the header from one item's merchant, so the screen treats all cart items as coming
     * from that merchant.
     */
    private void fillItemsData(Commodity commodity) {
        branch = commodity.getMerchant();
        binding.tvName.setText(commodity.getMerchant().getName());
        binding.tvDistance.setText(StaticMethods.decimalNumber(commodity.getMerchant().getDistance(),1)+ " "+mActivity.getString(R.string.km_from_you));
        StaticMethods.LoadImage(commodity.getMerchant().getImage(), binding.imgPlace, false);
        // The label shows the item's stored coupon code and is hidden when the item has none.
        binding.tvCurrentCoupon.setText(commodity.getCoupon() != null ? commodity.getCoupon().getCode() : "");
        binding.tvCurrentCoupon.setVisibility(commodity.getCoupon() == null ? View.GONE : View.VISIBLE);

        // The listener is bound again on every load and sends the merchant id with the raw field
        // text. The presenter answers with onEmptyCouponCode, onSuccessCouponResponse or
        // onFailCouponResponse.
        binding.tvRedeem.setOnClickListener(view -> presenter.checkCodeCoupon(commodity.getMerchant().getId(), binding.editCoupon.getText().toString()));
    }

    @Override
    public void onGetDataFromDB(List<Commodity> foods) {
        // With items, the first one sets the header and the count reads, for example, "3 items".
        // With none, the content is hidden and the empty message is shown.
        if (foods.size()>0) {
            fillItemsData(foods.get(0));
            commodityArrayList.clear();
            commodityArrayList.addAll(foods);
            commodityAdapter.notifyDataSetChanged();
            binding.tvItems.setText(foods.size() + " " + getString(R.string.items));
        }
        else {
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleteItemFromDB(int adapterPosition) {
        // adapterPosition must still match the list. After the last row goes, RESULT_OK tells the
        // caller that the cart emptied.
        commodityArrayList.remove(adapterPosition);
        commodityAdapter.notifyItemRemoved(adapterPosition);
        binding.tvItems.setText(commodityArrayList.size() + " " + getString(R.string.items));
        if (commodityArrayList.size()==0){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onUpdateItemFromDB() {
        // An update reloads everything, so the header, the rows and the count all come from fresh
        // data.
        presenter.getAllDeals();
    }

    @Override
    public void onSuccessCouponResponse(ResponseObject responseObject, Coupon code) {
        // A null coupon hides the label instead of showing an empty one.
        binding.tvCurrentCoupon.setText(code != null ? code.getCode() : "");
        binding.tvCurrentCoupon.setVisibility(code != null ?View.VISIBLE :View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the location picker reloads the address; a cancel keeps the
        // address already shown.
        if (requestCode==Constants.LOCATION_REQUEST_CODE && resultCode== Activity.RESULT_OK)
            fillAddress();

    }

    private void fillAddress() {
        // With no saved address the labels keep their layout text, and a missing city shows "-".
        if (preferenceClass.getMyAddress()!=null) {
            binding.tvAddress.setText(preferenceClass.getMyAddress().getAddress());
            binding.tvCity.setText(preferenceClass.getMyAddress().getCity()!=null?preferenceClass.getMyAddress().getCity().getName():"-");
        }
    }

    @Override
    public void onFailCouponResponse(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onEmptyCouponCode() {
        binding.editCoupon.setError(getString(R.string.empty_code));
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCartBinding.inflate(getLayoutInflater());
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
        return getString(R.string.pickup_cart);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
