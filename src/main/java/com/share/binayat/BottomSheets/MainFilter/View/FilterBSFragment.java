/*
 * Bottom sheet listing four fixed sort options and returning the one selected in SortByAdapter.
 * ini creates the adapter over an empty list, then fillSortBy adds the options, refreshes the
 * adapter and hooks item clicks to the sort-name label. The request button delivers the selection
 * and closes the sheet.
 */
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
import com.share.binayat.Utilities.Constants;
import com.share.binayat.databinding.BottomSheetFilterBinding;

import java.util.ArrayList;

public class FilterBSFragment extends BottomSheetDialogFragment {
    private BottomSheetFilterBinding binding;
    /**
     * Assigned in onAttach only when the host context implements OnBottomSheetSelect.
     */
    private OnBottomSheetSelect onBottomSheetSelect;
    private ArrayList<SortBy> sortByArrayList;
    private Activity mActivity;
    private SortByAdapter sortByAdapter;
    /**
     * Only drives the label text. The result sent is the adapter's getItemSelected, not this
     * field.
     */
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
                getTargetFragment().onActivityResult(Constants.FILTER_REQUEST_CODE, Activity.RESULT_OK, intent);
            } else
                onBottomSheetSelect.onSelect(sortByAdapter.getItemSelected(), 0);
            // Dismisses on both delivery paths.
            dismiss();
        });
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        // The adapter must exist first, because fillSortBy adds to the list it holds and then
        // notifies it.
        iniAdapters();
        fillSortBy();

    }

    private void iniAdapters() {
        sortByArrayList = new ArrayList<>();
        sortByAdapter = new SortByAdapter(mActivity, sortByArrayList);
        binding.rvSortBy.setAdapter(sortByAdapter);
    }

    /**
     * Each option pairs a display name from string resources with the value string that identifies
     * the sort. Ids run from 1 to 4 in display order.
     */
    private void fillSortBy() {
        SortBy mostOrdered = new SortBy();
        mostOrdered.setId(1);
        mostOrdered.setName(mActivity.getString(R.string.most_ordered));
        mostOrdered.setValue("orders");
        sortByArrayList.add(mostOrdered);

        SortBy byRating = new SortBy();
        byRating.setId(2);
        byRating.setName(mActivity.getString(R.string.rating));
        byRating.setValue("rating");
        sortByArrayList.add(byRating);

        SortBy aToZ = new SortBy();
        aToZ.setId(3);
        aToZ.setName(mActivity.getString(R.string.a_2_z));
        aToZ.setValue("a-z");
        sortByArrayList.add(aToZ);

        SortBy minPrice = new SortBy();
        minPrice.setId(4);
        minPrice.setName(mActivity.getString(R.string.min_price));
        minPrice.setValue("price");
        sortByArrayList.add(minPrice);
        // Needed because the items are added after the adapter was attached to the RecyclerView.
        sortByAdapter.notifyDataSetChanged();
        sortByAdapter.setOnItemClickListener((view, type, position, item) -> {
            // The clicked SortBy's name is shown in the label.
            this.sortBy = item;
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
        // Without this, the non-target path in the request button has no listener to call.
        if (context instanceof OnBottomSheetSelect) {
            onBottomSheetSelect = (OnBottomSheetSelect) context;
        }
    }
}
