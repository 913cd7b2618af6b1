/*
 * Shows one branch's rating and its list of reviews. onCreateView inflates the layout, runs ini to
 * read the branch id, build the presenter and attach the adapter, then asks the presenter for the
 * reviews. The presenter reports back through the three MerchantReviewsView methods, which fill
 * the rating bar, average and count, replace the list, or put a message in the shared
 * loading/no-data layout.
 */
package com.share.binayat.Fragment.MerchantReviewsFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.share.binayat.Fragment.MerchantReviewsFragment.Presenter.MerchantReviewsPresenter;
import com.share.binayat.GeneralAdapter.ReviewsAdapter;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.Models.Reviews;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;
import com.share.binayat.databinding.FragmentMerchantReviewsBinding;

import java.util.ArrayList;

public class MerchantReviewsFragment extends Fragment implements MerchantReviewsView {
    //binding
    private FragmentMerchantReviewsBinding binding;
    private ContentLoadingAndNoDataBinding loadingBinding;

    private Activity mActivity;
    /**
     * Read from the "ITEM_ID" argument; it stays 0 when the fragment has no arguments, and 0 is
     * then sent as the branch id.
     */
    private int branchId;
    //presenter
    private MerchantReviewsPresenter presenter;

    //rv adapter
    private ReviewsAdapter reviewsAdapter;
    private ArrayList<Reviews> reviewsArrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = FragmentMerchantReviewsBinding.inflate(inflater, container, false);
        loadingBinding = binding.loadingContent;
        ini();
        // ini must run first, because it creates the presenter and sets the branchId used here.
        presenter.getBranchesReviews(branchId);
        return binding.getRoot();
    }

    private void ini() {
        //get activity
        mActivity = getActivity();

        //ini the presenter
        presenter = new MerchantReviewsPresenter(mActivity, this);

        //ini the adapter
        iniAdapters();

        //get the bundle
        if (getArguments() != null) {
            branchId = getArguments().getInt("ITEM_ID");
        }
    }


    private void iniAdapters() {
        //ini the array list
        reviewsArrayList = new ArrayList<>();

        //ini the table adapter
        reviewsAdapter = new ReviewsAdapter(mActivity, reviewsArrayList);
        // The adapter holds reviewsArrayList itself, so results are shown by clearing and
        // refilling that same list and notifying, never by replacing the field.
        binding.rvItems.setAdapter(reviewsAdapter);
        binding.rvItems.setHasFixedSize(true);

    }

    //api response
    @Override
    public void onBranchResult(ResponseObject responseObject, BranchDetails branchDetails) {
        // A null payload leaves every view as it was.
        if (branchDetails != null) {
            //bottom info
            binding.rbarReview.setRating((float) branchDetails.getMerchant().getRate());
            binding.tvAverage.setText(branchDetails.getMerchant().getRate() + "");
            // Joins the out_off string, the number of ratings and the reviews string with single
            // spaces; with 12 ratings the middle part reads 12.
            binding.tvReviewsCount.setText(mActivity.getString(R.string.out_off) + " " + branchDetails.getRatings().size()
                    + " " + mActivity.getString(R.string.reviews));

            //notify adapter
            reviewsArrayList.clear();
            reviewsArrayList.addAll(branchDetails.getRatings());
            reviewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBranchResultFailed(String msg) {
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
        // The failure message itself is what the no-data label shows.
        loadingBinding.txtNoData.setText(msg);
    }

    @Override
    public void onFinishBranchRequest() {
        // Hides the label and the progress indicator together.
        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.GONE);
    }

    /**
     * Instance method that builds a new fragment rather than setting up this one; the id goes
     * under "ITEM_ID", the key ini reads.
     */
    public MerchantReviewsFragment getInstance(int branchId) {
        MerchantReviewsFragment fragment = new MerchantReviewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ITEM_ID", branchId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
