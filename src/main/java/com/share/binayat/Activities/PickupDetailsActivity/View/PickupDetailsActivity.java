/*
 * Shows a single pickup order and lets the user cancel it, reorder it, rate it or check it,
 * depending on its status. The order id comes from the launching intent in ini. onCreate then asks
 * the presenter for the details, and the result arrives in onSuccessResult, which fills every
 * section through the fill methods. Buttons are shown or hidden by changeTextStatus, and each
 * action asks for confirmation through a dialog before calling the presenter. A successful reorder
 * goes through two steps: the server result, then the cart fill, then the cart screen opens.
 */
package com.share.binayat.Activities.PickupDetailsActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Strings;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.CartActivity.View.CartActivity;
import com.share.binayat.Activities.PickupDetailsActivity.Presenter.PickUpDetailsPresenter;
import com.share.binayat.Activities.RatingOrderActivity.View.RatingOrderActivity;
import com.share.binayat.BottomSheets.OrderCheck.OrderCheckBSFragment;
import com.share.binayat.BottomSheets.RateOrderDialog.RateOrderBSFragment;
import com.share.binayat.General.ShowDialogListener;
import com.share.binayat.GeneralAdapter.CheckOutFoodsAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Models.OrderCommodity;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityPickupDetailsBinding;

import java.util.ArrayList;
import java.util.Objects;

public class PickupDetailsActivity extends BaseActivity implements PickUpDetailsView {

    private Activity mActivity;
    private ActivityPickupDetailsBinding binding;
    private PickUpDetailsPresenter presenter;
    /**
     * Set once in ini from the intent. It stays 0 when neither intent source is present, and every
     * button action uses this field.
     */
    private int orderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ini();

        presenter.getOrderDetails(orderId);

    }

    /*
     * initialize
     * */
    private void ini() {
        mActivity = this;
        setOnImgBackClickListener(this::finish);

        presenter = new PickUpDetailsPresenter(mActivity, this);

        if (getIntent() != null) {

            // Two launch forms are accepted. The first is an int ITEM_ID inside a "bundle_extra"
            // bundle. The second is a string "id" extra parsed as an integer; for example "42"
            // gives 42, and a non-numeric string makes parseInt throw NumberFormatException.
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");

            if (bundle != null) {

                orderId = bundle.getInt("ITEM_ID");

            } else {

                Bundle extras = getIntent().getExtras();
                if (extras != null && extras.getString("id") != null) {
                    String id = extras.getString("id");
                    Objects.requireNonNull(id);
                    orderId = Integer.parseInt(id);
                }

            }

        }

    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, Orders item) {

        // A null order fills nothing, and only the progress is hidden afterwards by
        // onFinishRequest.
        if (item != null) {
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            fillDetailsData(item);

        }

    }

    @Override
    public void onSuccessCancelResult(ResponseObject responseObject, Orders item) {
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        // RESULT_OK is set before finishing, so a caller that started this screen for a result can
        // see that the order was cancelled.
        setResult(RESULT_OK);
        finish();
    }

    private void fillDetailsData(Orders item) {
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        // The toolbar title is replaced by the pickup text followed by the order uuid.
        setTxtTitle(getString(R.string.pickup) + " " + item.getUuid());
        binding.tvPlaceName.setText(item.getMerchant().getName());
        binding.tvOrderDate.setText(StaticMethods.changeDateFormat4(item.getCreated_at()));
        binding.tvOrderNum.setText(item.getUuid());
        binding.tvStatus.setText(item.getStatus_name());
        // Must run on each fill, because it sets which action buttons are visible for this status.
        changeTextStatus(item.getStatus());
        binding.tvItems.setText(item.getPick_up_items() + " " + getString(R.string.items));
        binding.tvNote.setText(!Strings.isNullOrEmpty(item.getNote()) ? item.getNote() : getString(R.string.no_thing_found));

        fillItemData(item.getCommodities());

        fillAddress(item.getAddress());

        binding.tvTime.setText(StaticMethods.changeDateFormat7(item.getPick_up_time()));

        fillTotal(item);

        fillPayment(item.getPaid_type());

        binding.btnCancel.setOnClickListener(v -> setCancelRequest(orderId));

        // The check sheet receives the whole order object rather than the id.
        binding.btnCheck.setOnClickListener(v -> new OrderCheckBSFragment().fragmentInstance(item).showNow(getSupportFragmentManager(), ""));

        binding.btnReorder.setOnClickListener(v -> {
            // Reorder is allowed only for an order that has already been rated; otherwise the
            // rating sheet opens instead.
            if (item.isRated()) {
                setReOrderRequest(orderId, item.getMerchant());
            } else {
                openRateDialog(orderId);
            }
        });

        binding.btnRateOrder.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", orderId);
            StaticMethods.openActivityWithData(mActivity, RatingOrderActivity.class, bundle, false);

        });

    }


    private void fillPayment(String paidType) {

        // Only "visa" and "wallet" reveal a payment block, and any other value leaves both as they
        // were.
        if (paidType.equals("visa")) {

            binding.relativeVisaMada.setVisibility(View.VISIBLE);

        } else if (paidType.equals("wallet")) {
            binding.relativeWallet.setVisibility(View.VISIBLE);
        }
    }

    private void setReOrderRequest(int orderId, Branch branch) {
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.re_order),
                mActivity.getString(R.string.are_you_sure),
                mActivity.getString(R.string.re_order),
                mActivity.getString(R.string.cancel),
                new ShowDialogListener() {
                    @Override
                    public void onPositive() {

                        // The server is contacted only after the user confirms, and the merchant
                        // is passed along for the later cart fill.
                        presenter.sendReOrder(orderId, branch);

                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    private void setCancelRequest(int orderId) {
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.cancel_order),
                mActivity.getString(R.string.are_you_sure),
                mActivity.getString(R.string.yes_cancel),
                mActivity.getString(R.string.cancel),
                new ShowDialogListener() {
                    @Override
                    public void onPositive() {

                        presenter.cancelOrder(orderId);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    private void openRateDialog(int orderId) {
        new RateOrderBSFragment().fragmentInstance(orderId).showNow(getSupportFragmentManager(), "");

    }

    /*
     *   Show Total data details
     * */
    private void fillTotal(Orders item) {
        binding.tvQuantity.setText(item.getPick_up_items());
        // For example, amount 5 gives "5.0" followed by the currency text from getRial.
        binding.tvCoupon.setText((item.getCoupon() != null ? item.getCoupon().getAmount() : "0 ") + StaticMethods.getRial(mActivity));
        // Each amount is converted to a string and followed by the currency text from getRial.
        binding.tvDelivery.setText(String.valueOf(item.getDelivery_price()) + StaticMethods.getRial(mActivity));
        binding.tvVat.setText(String.valueOf(item.getTax()) + StaticMethods.getRial(mActivity));
        binding.tvTotal.setText(String.valueOf(item.getTotal()) + StaticMethods.getRial(mActivity));

    }

    /*
     * Fill Meals Data and set in recycler
     * */
    private void fillItemData(ArrayList<OrderCommodity> meals) {

        CheckOutFoodsAdapter adapter = new CheckOutFoodsAdapter(mActivity, meals);
        binding.rvCartItems.setAdapter(adapter);
        binding.rvCartItems.setHasFixedSize(true);

    }

    /*
     * Fill Address Data And show in textView
     * */
    private void fillAddress(MyAddress address) {
        if (address != null) {
            binding.tvAddress.setText(address.getAddress());
            // A missing city shows "-". A null address leaves both text views untouched.
            binding.tvCity.setText(address.getCity() != null ? address.getCity().getName() : "-");
        }

    }

    /*
     * Change order status Color and icon and show or hide button by status
     * */
    private void changeTextStatus(String status) {

        // Status codes and their buttons: "4" shows rate and reorder; "2" and "3" show check only;
        // "1" shows check and cancel.
        switch (status) {

            case "4":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_complete);
                binding.btnRateOrder.setVisibility(View.VISIBLE);
                binding.btnReorder.setVisibility(View.VISIBLE);
                binding.btnCheck.setVisibility(View.GONE);
                binding.btnCancel.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_accepted);
                binding.btnRateOrder.setVisibility(View.GONE);
                binding.btnReorder.setVisibility(View.GONE);
                binding.btnCheck.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.GONE);
                break;
            case "1":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_pending);
                binding.btnRateOrder.setVisibility(View.GONE);
                binding.btnReorder.setVisibility(View.GONE);
                binding.btnCheck.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.VISIBLE);
                break;
            // Any other status gets the cancelled style and hides linearOrderFinish, without
            // setting each button's visibility.
            default:
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_canceled);
                binding.linearOrderFinish.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onFailedResult(String msg) {

        StaticMethods.showToastError(msg, mActivity);

    }

    @Override
    public void onFinishRequest() {
        // Hides the progress after both the details and the cancel requests, whatever their
        // outcome.
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void onReOrderSuccessResult(ResponseObject responseObject, ArrayList<CommodityDetails> mealsDetail, Branch branch) {

        // The dialog shows the server's message. Confirming writes the items to the cart, and the
        // presenter then calls onReOrderFilledToDB.
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.re_order),
                responseObject.getMessage(),
                mActivity.getString(R.string.go_to_cart),
                getString(R.string.cancel),
                new ShowDialogListener() {
                    @Override
                    public void onPositive() {

                        presenter.reOrderAddToCart(mealsDetail, branch);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void onReOrderFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onReOrderFinishRequest() {

    }

    @Override
    public void onReOrderFilledToDB() {
        // Reached only after every returned commodity has been inserted into the cart.
        StaticMethods.openActivityWithoutData(mActivity, CartActivity.class, false);
    }

    @Override
    protected View getLayoutView() {
        // The binding is assigned here, and every binding access in this activity depends on it.
        binding = ActivityPickupDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.pickup);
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

}
