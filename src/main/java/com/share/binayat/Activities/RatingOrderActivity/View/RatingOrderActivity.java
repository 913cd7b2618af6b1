/*
 * Screen where a user rates an order with a star bar and a comment. The order id comes from the
 * "bundle_extra" bundle of the launching intent. The request button passes the id, the star count
 * truncated to int and the comment text to RateOrderPresenter, which calls back into this activity
 * through RateOrderView. A successful rating shows the server message and closes the screen, and
 * failures show an error toast.
 */
package com.share.binayat.Activities.RatingOrderActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.RatingOrderActivity.Presenter.RateOrderPresenter;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityRatingOrderBinding;

public class RatingOrderActivity extends BaseActivity implements RateOrderView {

    private ActivityRatingOrderBinding binding;
    private int orderId;
    private Activity mActivity;
    private RateOrderPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        binding.btnRequest.setOnClickListener(v -> {
            // The cast drops any fraction, so a rating of 3.5 is sent as 3 and then needs a
            // comment.
            presenter.rateOrder(orderId, (int) binding.starBar.getRating(), binding.editComment.getText().toString());
        });
    }

    private void ini() {
        mActivity = this;
        presenter = new RateOrderPresenter(this, this);
        setOnImgBackClickListener(this::finish);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                // Without this bundle, orderId keeps its default of 0 and the rating is sent for
                // order 0.
                orderId = bundle.getInt("ITEM_ID");
            }
        }
        iniItems();
    }

    private void iniItems() {
        binding.tvBackToHome.setOnClickListener(v -> {
            StaticMethods.openActivity(mActivity, MainActivity.class, true);
        });
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject) {
        StaticMethods.showToastSuccess(
                responseObject.getMessage(), mActivity);
        // The screen closes only on success, so after a failure the user can correct the input and
        // retry.
        finish();
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onFinishRequest() {

    }

    @Override
    public void onEmptyComment() {
        binding.editComment.setError(getString(R.string.empty_comment));
    }

    @Override
    public void onEmptyRating() {
        StaticMethods.showToastError(getString(R.string.please_rate), mActivity);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, and every other use of binding in this class depends on
        // this having run first.
        binding = ActivityRatingOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return "";
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
