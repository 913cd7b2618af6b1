/*
 * Asks the user to rate an order from a bottom sheet. The order id comes in through the "ITEM_ID"
 * argument. Pressing the button sends that id under the same key to RatingOrderActivity and
 * dismisses the sheet.
 */
package com.share.binayat.BottomSheets.RateOrderDialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.share.binayat.Activities.RatingOrderActivity.View.RatingOrderActivity;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.BottomSheetRateOrderBinding;

public class RateOrderBSFragment extends BottomSheetDialogFragment {

    private BottomSheetRateOrderBinding binding;
    private Activity mActivity;
    private int orderId;


    public RateOrderBSFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetRateOrderBinding.inflate(inflater,container,false);
        ini();
        // orderId is read when the button is clicked, after ini has run, so the id from the
        // arguments, or 0, is the one forwarded.
        binding.btnRequest.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID",orderId);
            StaticMethods.openActivityWithData(mActivity, RatingOrderActivity.class,bundle,false);
            dismiss();
        });
        return binding.getRoot();

    }

    private void ini() {
        mActivity = getActivity();
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, and orderId also stays 0 when there are
            // no arguments.
            orderId  = getArguments().getInt("ITEM_ID");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }


    /**
     * Builds a new fragment and never uses this. The id is stored in the arguments under
     * "ITEM_ID", the key ini reads back.
     */
    public RateOrderBSFragment fragmentInstance(int orderId) {


        RateOrderBSFragment fragment = new RateOrderBSFragment();
        Bundle args = new Bundle();
        args.putInt("ITEM_ID",orderId);
        fragment.setArguments(args);
        return fragment;
    }

}
