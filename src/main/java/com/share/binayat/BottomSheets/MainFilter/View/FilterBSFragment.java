package com.share.binayat.BottomSheets.MainFilter.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.share.binayat.General.OnBottomSheetSelect;
import com.share.binayat.GeneralAdapter.SortByAdapter;
import com.share.binayat.Models.SortBy;
import com.share.binayat.R;
import com.share.binayat.databinding.BottomSheetFilterBinding;

import java.util.ArrayList;

/**
 * Bottom sheet for choosing a sort order. It returns the choice to a target fragment or to the
 * host activity.
 */
public class FilterBSFragment extends BottomSheetDialogFragment {
    private BottomSheetFilterBinding binding;
    private OnBottomSheetSelect onBottomSheetSelect;
    private ArrayList<SortBy> sortByArrayList;
    private Activity mActivity;
    private SortByAdapter sortByAdapter;
    private SortBy sortBy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetFilterBinding.inflate(inflater, container, false);
        ini();
        binding.btnRequest.setOnClickListener(view -> {
            // With a target fragment, the result goes back as request code 98, with the adapter's
            // selection as JSON under "item_object". Otherwise the adapter's selection goes
            // through onSelect.
            if (getTargetFragment() != null) {
                Intent intent = new Intent();
                intent.putExtra("item_object", new Gson().toJson(sortByAdapter.getItemSelected()));
                getTargetFragment().onActivityResult(98, Activity.RESULT_OK, intent);
            } else
                onBottomSheetSelect.onSelect(sortByAdapter.getItemSelected(), 0);
            dismiss();
        });
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        iniAdapters();
        fillSortBy();

    }

    private void iniAdapters() {
        sortByArrayList = new ArrayList<>();
        sortByAdapter = new SortByAdapter(mActivity, sortByArrayList);
        binding.rvSortBy.setAdapter(sortByAdapter);
    }

    /**
     * Four fixed options, in display order. The adapter is notified once, after all four are
     * added.
     */
    private void fillSortBy() {
        SortBy sortBy = new SortBy();
        sortBy.setId(1);
        sortBy.setName(mActivity.getString(R.string.most_ordered));
        sortBy.setValue("orders");
        sortByArrayList.add(sortBy);

        SortBy sortBy1 = new SortBy();
        sortBy1.setId(2);
        sortBy1.setName(mActivity.getString(R.string.rating));
        sortBy1.setValue("rating");
        sortByArrayList.add(sortBy1);

        SortBy sortBy2 = new SortBy();
        sortBy2.setId(3);
        sortBy2.setName(mActivity.getString(R.string.a_2_z));
        sortBy2.setValue("a-z");
        sortByArrayList.add(sortBy2);

        SortBy sortBy3 = new SortBy();
        sortBy3.setId(4);
        sortBy3.setName(mActivity.getString(R.string.min_price));
        sortBy3.setValue("price");
        sortByArrayList.add(sortBy3);
        sortByAdapter.notifyDataSetChanged();
        // A click keeps the chosen item for the onSelect path and shows its name.
        sortByAdapter.setOnItemClickListener((view, isDeletedClick, position, object) -> {
            this.sortBy = (SortBy) object;
            binding.tvSortName.setText(this.sortBy.getName());
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host activity implements OnBottomSheetSelect.
        if (context instanceof OnBottomSheetSelect) {
            onBottomSheetSelect = (OnBottomSheetSelect) context;
        }
    }
}
