/*
 * Lets the user choose between picking up now and picking up at a scheduled time, then hands the
 * result to the hosting CheckOutActivity through setTime and closes. The caller can pass an
 * earlier date string and schedule flag as arguments, and ini uses them to restore the picker and
 * the selected option. The type field links the two option rows, which set it through showAndHide,
 * to sendData, which reads it to decide how the date is built.
 */
package com.share.binayat.BottomSheets.PickupTime.View;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.base.Strings;
import com.share.binayat.Activities.CheckOutActivity.View.CheckOutActivity;
import com.share.binayat.General.OnBottomSheetSelect;
import com.share.binayat.General.OnSelectListener;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.BottomSheetPickupTimeBinding;

import java.util.Calendar;
import java.util.Date;

public class PickupTimeBSFragment extends BottomSheetDialogFragment {

    private BottomSheetPickupTimeBinding binding;
    private FragmentActivity mActivity;
    private OnSelectListener onSelectListener;
    private Date selectDate;

    // 0 = pick up now, 1 = scheduled time
    private int type = 0;


    public PickupTimeBSFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetPickupTimeBinding.inflate(inflater, container, false);
        ini();
        binding.btnRequest.setOnClickListener(view -> {
            sendData();
        });
        return binding.getRoot();
    }

    private void sendData() {
        // The host activity must be a CheckOutActivity, or this cast throws ClassCastException.
        CheckOutActivity checkOutActivity = (CheckOutActivity) getActivity();
        String date = "";
        if (type==0){
            // For pick up now, the current time is used and the picker's value is ignored.
            date=StaticMethods.getTimeNow();
        }else{
            // When compareTime rejects the picked date, an error toast about the 30-minute rule is
            // shown and the sheet stays open with the earlier choice kept.
            if (StaticMethods.compareTime(binding.singleDayPicker.getDate())){
                StaticMethods.showToastErrorBS(mActivity.getString(R.string.please_select_time_after_30min),mActivity);
                return;
            }else{
                date =StaticMethods.changeDateFormat(binding.singleDayPicker.getDate());
            }
        }
        // The second argument is true only for a scheduled time.
        checkOutActivity.setTime(false, type == 1, date);
        dismiss();
    }

    private void ini() {
        mActivity = getActivity();
        // iniItems runs first, so the picker's minimum date is already set when a stored date is
        // selected below.
        iniItems();
        if (getArguments() != null) {
            String date = getArguments().getString("MY_SELECT_DATE");
            boolean isSchedule = getArguments().getBoolean("IS_SELECT_DATE");
            // A null or empty date string leaves the picker at its default date.
            if (!Strings.isNullOrEmpty(date)) {
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(StaticMethods.parseDateTime(date));
                binding.singleDayPicker.selectDate(selectedDate);
            }

            // Without arguments this is not called, so type stays 0 and the option icons and
            // picker visibility keep their layout state.
            showAndHide(isSchedule);
        }

    }

    private void iniItems() {
        binding.singleDayPicker.setMinDate(StaticMethods.getTimeNow2());
        binding.relativeSchedule.setOnClickListener(view -> {
            showAndHide(true);
        });
        binding.relativeTimeNow.setOnClickListener(view -> {
            showAndHide(false);
        });
    }

    /**
     * This is the only place type changes. The "now" case sets the picker to GONE, so it is hidden
     * and takes no space in the layout.
     */
    private void showAndHide(boolean isSchedule) {
        if (isSchedule) {
            type = 1;
            binding.imgSchedule.setImageResource(R.drawable.ic_check_select);
            binding.imgTimeNow.setImageResource(R.drawable.ic_check_unselect);
            binding.singleDayPicker.setVisibility(View.VISIBLE);
        } else {
            type = 0;
            binding.imgSchedule.setImageResource(R.drawable.ic_check_unselect);
            binding.imgTimeNow.setImageResource(R.drawable.ic_check_select);
            binding.singleDayPicker.setVisibility(View.GONE);

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }


    /**
     * Builds a new fragment and never uses this. Its arguments carry the earlier date and schedule
     * flag that ini reads back.
     */
    public PickupTimeBSFragment fragment(String date, boolean isSchedule) {


        PickupTimeBSFragment fragment = new PickupTimeBSFragment();
        Bundle args = new Bundle();
        args.putString("MY_SELECT_DATE", date);
        args.putBoolean("IS_SELECT_DATE", isSchedule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // onSelectListener is assigned only when the host implements OnBottomSheetSelect, and
        // otherwise stays null.
        if (context instanceof OnBottomSheetSelect) {
            onSelectListener = (OnSelectListener) context;
        }
    }
}
