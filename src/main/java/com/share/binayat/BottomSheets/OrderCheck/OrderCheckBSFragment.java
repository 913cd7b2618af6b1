/*
 * Shows one order in a bottom sheet with its pickup date, order number and a four-step progress
 * track, and lets the user open directions to the merchant. The order arrives as Gson JSON under
 * the "item_object" argument, which fragmentInstance writes. onCreateView inflates the binding,
 * then ini decodes the order and fillData paints the views. ini must run before fillData, because
 * fillData and fillSteps read order and mActivity and ini sets them.
 */
package com.share.binayat.BottomSheets.OrderCheck;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.share.binayat.Models.Orders;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.BottomSheetOrderCheckBinding;

public class OrderCheckBSFragment extends BottomSheetDialogFragment {

    private BottomSheetOrderCheckBinding binding;
    private Activity mActivity;
    /**
     * Stays null when there are no arguments or the stored JSON is null, because Gson returns null
     * for null input; fillData and the track button both check for that case.
     */
    private Orders order;

    public OrderCheckBSFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetOrderCheckBinding.inflate(inflater, container, false);
        ini();
        fillData();
        return binding.getRoot();
    }

    /**
     * Without an order, the date, number and step views keep the values defined in the layout.
     */
    private void fillData() {
        if (order != null) {
            binding.tvOrderDate.setText(StaticMethods.changeDateFormat6(order.getPick_up_time()));
            binding.tvOrderNo.setText(order.getUuid());
            fillSteps();
        }
    }

    /**
     * Each numbered status marks steps 1 through N as done and turns on the N-1 lines between
     * them. Anything later keeps its layout appearance. For "2", steps 1 and 2 get the check icon
     * and color_step text and path 1 becomes active, while path 2, step 3, path 3 and step 4 are
     * left unchanged. Expects a non-null status, since a switch on a null String throws
     * NullPointerException.
     */
    private void fillSteps() {
        switch (order.getStatus()) {
            case "1": {
                binding.imgStep1.setImageResource(R.drawable.ic_order_check);
                binding.tvStep1.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                break;
            }
            case "2": {
                binding.imgStep1.setImageResource(R.drawable.ic_order_check);
                binding.tvStep1.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                binding.imgStepPath1.setImageResource(R.drawable.ic_active_line);

                binding.imgStep2.setImageResource(R.drawable.ic_order_check);
                binding.tvStep2.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                break;
            }
            case "3": {
                binding.imgStep1.setImageResource(R.drawable.ic_order_check);
                binding.tvStep1.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                binding.imgStepPath1.setImageResource(R.drawable.ic_active_line);

                binding.imgStep2.setImageResource(R.drawable.ic_order_check);
                binding.tvStep2.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                binding.imgStepPath2.setImageResource(R.drawable.ic_active_line);

                binding.imgStep3.setImageResource(R.drawable.ic_order_check);
                binding.tvStep3.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                break;
            }

            case "4": {
                binding.imgStep1.setImageResource(R.drawable.ic_order_check);
                binding.tvStep1.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                binding.imgStepPath1.setImageResource(R.drawable.ic_active_line);

                binding.imgStep2.setImageResource(R.drawable.ic_order_check);
                binding.tvStep2.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                binding.imgStepPath2.setImageResource(R.drawable.ic_active_line);

                binding.imgStep3.setImageResource(R.drawable.ic_order_check);
                binding.tvStep3.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                binding.imgStepPath3.setImageResource(R.drawable.ic_active_line);

                binding.imgStep4.setImageResource(R.drawable.ic_order_check);
                binding.tvStep4.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_step));
                break;
            }

            // Any other value, such as "0" or "5", sets every step to unchecked with
            // color_not_step text and every path to the inactive line.
            default: {
                binding.imgStep1.setImageResource(R.drawable.ic_order_uncheck);
                binding.tvStep1.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_not_step));
                binding.imgStepPath1.setImageResource(R.drawable.ic_inactive_line);

                binding.imgStep2.setImageResource(R.drawable.ic_order_uncheck);
                binding.tvStep2.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_not_step));
                binding.imgStepPath2.setImageResource(R.drawable.ic_inactive_line);

                binding.imgStep3.setImageResource(R.drawable.ic_order_uncheck);
                binding.tvStep3.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_not_step));
                binding.imgStepPath3.setImageResource(R.drawable.ic_inactive_line);

                binding.imgStep4.setImageResource(R.drawable.ic_order_uncheck);
                binding.tvStep4.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_not_step));
                break;
            }
        }
    }

    private void ini() {
        mActivity = getActivity();
        if (getArguments() != null) {
            String jsonObj = getArguments().getString("item_object");
            order = new Gson().fromJson(jsonObj, Orders.class);

        }
        iniItems();
    }

    private void iniItems() {
        // order is read when the view is clicked, not when the listener is set, so a missing order
        // gives the order_null toast instead of opening directions.
        binding.tvGoogleTrack.setOnClickListener(view -> {
            if (order != null) {
                StaticMethods.openDirection(mActivity, order.getMerchant().getLat(), order.getMerchant().getLng());
            } else Toast.makeText(mActivity, mActivity.getString(R.string.order_null), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment builds its dialog after onCreate, so
        // a later call would not affect the dialog.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    /**
     * Never touches this; it builds a new fragment whose order is stored as JSON in the arguments,
     * which the fragment framework keeps when it recreates the fragment.
     */
    public OrderCheckBSFragment fragmentInstance(Orders order) {
        OrderCheckBSFragment fragment = new OrderCheckBSFragment();
        Bundle args = new Bundle();
        args.putString("item_object", new Gson().toJson(order));
        fragment.setArguments(args);
        return fragment;
    }
}
