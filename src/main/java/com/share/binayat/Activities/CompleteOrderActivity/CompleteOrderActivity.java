/*
 * Shows the outcome of a placed order. The order arrives as JSON in an intent bundle and is parsed
 * back into Orders, and that result decides whether the success panel or the failure panel is
 * shown. Both buttons return to MainActivity, and the check-order link opens a bottom sheet with
 * the same parsed order.
 */
package com.share.binayat.Activities.CompleteOrderActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.BottomSheets.OrderCheck.OrderCheckBSFragment;
import com.share.binayat.Models.Orders;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityCompleteOrderBinding;

public class CompleteOrderActivity extends LangBaseActivity {

    private ActivityCompleteOrderBinding binding;
    private Activity mActivity;
    private Orders orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
    }

    private void ini() {
        mActivity = this;
        //get Extra
        if (getIntent() != null) {
            Bundle args = getIntent().getBundleExtra("bundle_extra");
            if (args != null) {
                // Gson returns null when item_object is missing, so a bundle without it reaches
                // the failure branch of fillData.
                orders = new Gson().fromJson(args.getString("item_object"), Orders.class);
                // fillData runs only when the bundle exists. With no bundle, neither panel is
                // toggled and the layout's own visibility stands.
                fillData();
            }
        }
        iniItems();

    }

    private void fillData() {
        // A parsed order means the order was sent, and its uuid is shown as the order number. A
        // null order shows the rejected state instead.
        if (orders != null) {
            binding.linearSuccess.setVisibility(View.VISIBLE);
            binding.linearFail.setVisibility(View.GONE);
            binding.tvOrderNo.setText(orders.getUuid());
            binding.tvTitle.setText(getString(R.string.order_sent));
            binding.img.setImageResource(R.drawable.ic_success_order);

        } else {
            binding.linearFail.setVisibility(View.VISIBLE);
            binding.linearSuccess.setVisibility(View.GONE);
            binding.img.setImageResource(R.drawable.ic_fail_order);
            binding.tvTitle.setText(getString(R.string.order_rejected));
        }
    }

    private void iniItems() {
        binding.btnFinish.setOnClickListener(v -> {
            StaticMethods.openActivity(mActivity, MainActivity.class, true);
        });
        binding.btnRequest.setOnClickListener(v -> {
            StaticMethods.openActivity(mActivity, MainActivity.class, true);
        });
        binding.tvCheckOrder.setOnClickListener(v -> {
            new OrderCheckBSFragment().fragmentInstance(orders).showNow(getSupportFragmentManager(), "");
        });
    }
}
