/*
 * Support screen that asks its presenter for contact data on creation, then fills the phone and
 * email texts and four social icons from the returned Support. The activity is its own
 * SupportActivityView, so the presenter's callbacks land back here. Failures show as an error
 * toast, and the finish callback does nothing.
 */
package com.share.binayat.Activities.SupportActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.SupportActivity.Presenter.SupportActivityPresenter;
import com.share.binayat.Models.Support;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivitySupportBinding;

public class SupportActivity extends BaseActivity implements SupportActivityView {
    private ActivitySupportBinding binding;
    private Activity mActivity;
    private SupportActivityPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // Runs right after ini, which creates the presenter; calling it any earlier would use a
        // null presenter.
        presenter.getSupportData();

    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, Support item) {
        // A null Support leaves the screen as inflated, with no texts filled and no icon listeners
        // set here.
        if (item!=null){
            setResultData(item);
        }
    }

    private void setResultData(Support item) {
        binding.tvPhone.setText(item.getMobile());
        binding.tvMail.setText(item.getEmail());
        // Each listener captures this item, so a click uses the link values from the result that
        // set it.
        binding.imgFb.setOnClickListener(view -> {
            StaticMethods.getOpenFacebookIntent(item.getFacebook(),mActivity);
        });
        binding.imgInst.setOnClickListener(view -> {
            StaticMethods.openInstagram(item.getInstagram(),mActivity);
        });binding.imgTwitter.setOnClickListener(view -> {
            StaticMethods.openTwitter(item.getTwitter(),mActivity);
        });binding.imgWhats.setOnClickListener(view -> {
            StaticMethods.openWhatsApp(item.getWhatsApp(),mActivity);
        });

    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg,mActivity);
    }

    @Override
    public void onFinishRequest() {

    }

    private void ini() {
        mActivity=this;
        presenter = new SupportActivityPresenter(this,this);
        setOnImgBackClickListener(this::finish);
    }
    @Override
    protected View getLayoutView() {
        // The binding is created here rather than in ini. setResultData and the icon listeners
        // read it, so this must have run before any result arrives.
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.support);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }
}
