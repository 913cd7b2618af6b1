/*
 * Shows one branch's details: phone, address, a direction link with distance, an image gallery and
 * working hours. onCreateView inflates the binding, and ini then creates the presenter and
 * adapters and reads the branch id from the ITEM_ID argument before the details are requested.
 * onBranchResult fills the text views and tappable links and appends the gallery and hour entries
 * to the adapters' lists.
 */
package com.share.binayat.Fragment.MerchantDetailFragment.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.share.binayat.Fragment.MerchantDetailFragment.Presenter.MerchantInfoDetailsPresenter;
import com.share.binayat.GeneralAdapter.ImageGalleryAdapter;
import com.share.binayat.GeneralAdapter.WorkingHoursAdapter;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.Models.ImageGallery;
import com.share.binayat.Models.WorkingHours;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.FragmentMerchantDetailBinding;

import java.util.ArrayList;

public class MerchantDetailFragment extends Fragment implements MerchantInfoDetailsView {
    private MerchantInfoDetailsPresenter presenter;
    private FragmentActivity mActivity;
    private ImageGalleryAdapter imageGalleryAdapter;
    private WorkingHoursAdapter hourAdapter;
    private ArrayList<ImageGallery> imageGalleryArrayList;
    private ArrayList<WorkingHours> workHourArrayList;
    private FragmentMerchantDetailBinding binding;
    /**
     * Read from the ITEM_ID argument, and stays 0 when the fragment has no arguments.
     */
    private int branch_id;



    public MerchantDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMerchantDetailBinding.inflate(inflater, container, false);
        // ini must run first, because it creates the presenter and sets branch_id, and the request
        // on the next line uses both.
        ini();
        presenter.getBranchesDetails(branch_id);
        return binding.getRoot();

    }

    private void ini() {
        mActivity = getActivity();
        presenter = new MerchantInfoDetailsPresenter(mActivity, this);
        iniAdapter();
        if (getArguments() != null) {
            branch_id = getArguments().getInt("ITEM_ID");
        }

    }



    private void fillInfoData(BranchDetails item) {
        if (item != null) {
            binding.tvMobile.setText(item.getMerchant().getMobile());
            binding.tvAddress.setText(item.getMerchant().getAddress());
            // The label is the localized text, then " -  ", then the merchant's distance.
            binding.tvDirection.setText(mActivity.getString(R.string.get_direction) + " -  " + item.getMerchant().getDistance());
            // Both listeners use the item captured here, so taps open directions to its lat and
            // lng or dial its mobile number.
            binding.tvDirection.setOnClickListener(view -> StaticMethods.openDirection(mActivity,item.getMerchant().getLat(), item.getMerchant().getLng()));
            binding.tvMobile.setOnClickListener(view -> StaticMethods.openDial(mActivity, item.getMerchant().getMobile()));

        }
    }

    private void iniAdapter() {
        imageGalleryArrayList = new ArrayList<>();
        imageGalleryAdapter = new ImageGalleryAdapter(mActivity, imageGalleryArrayList);
        binding.rvGallery.setAdapter(imageGalleryAdapter);
        workHourArrayList = new ArrayList<>();
        hourAdapter = new WorkingHoursAdapter(mActivity, workHourArrayList);
        binding.rvWorkingHour.setAdapter(hourAdapter);
    }

   /**
    * The end of the request needs no work on this screen.
    */
   @Override
    public void onFinishBranchRequest() {

    }


    @Override
    public void onBranchResult(ResponseObject response, BranchDetails merchantInfo) {
        if (merchantInfo != null) {
            fillInfoData(merchantInfo);
            // Entries are appended without clearing. Each view creation starts from the new empty
            // lists made in iniAdapter.
            imageGalleryArrayList.addAll(merchantInfo.getGalleries());
            imageGalleryAdapter.notifyDataSetChanged();
            workHourArrayList.addAll(merchantInfo.getWork_hors());
            hourAdapter.notifyDataSetChanged();

        }
    }
    @Override
    public void onBranchResultFailed(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }
    /**
     * Builds a new fragment, not this one, with itemId stored under ITEM_ID, which ini later reads
     * back. getInstance(7) leads to a request for branch 7.
     */
    public MerchantDetailFragment getInstance(int itemId) {
        MerchantDetailFragment fragment = new MerchantDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ITEM_ID", itemId);
        fragment.setArguments(arguments);

        return fragment;
    }

}
