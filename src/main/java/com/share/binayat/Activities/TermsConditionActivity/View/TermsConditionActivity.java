/*
 * Terms screen that requests the terms text on creation and shows it in a single text view after
 * passing it through StaticMethods.parseHtml. The activity acts as its own TermsConditionView. An
 * error message is written into the same text view instead of a toast, and the finish callback
 * does nothing.
 */
package com.share.binayat.Activities.TermsConditionActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.TermsConditionActivity.Presenter.TermsConditionPresenter;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityTermsConditionBinding;

public class TermsConditionActivity extends BaseActivity implements TermsConditionView {
    private ActivityTermsConditionBinding binding;
    private Activity mActivity;
    private TermsConditionPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // Must follow ini, since ini builds the presenter this call uses.
        presenter.getTermData();

    }

    private void ini() {
        mActivity=this;
        presenter = new TermsConditionPresenter(this,this);
        setOnImgBackClickListener(this::finish);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, String terms) {
        // The text goes through parseHtml before display instead of being set as received.
        binding.tvTerms.setText(StaticMethods.parseHtml(terms));
    }

    @Override
    public void onFailedResult(String msg) {
        binding.tvTerms.setText(msg);

    }

    @Override
    public void onFinishRequest() {

    }

    @Override
    protected View getLayoutView() {

        // binding is assigned here, and both result callbacks write to binding.tvTerms, so it must
        // exist before the request returns.
        binding = ActivityTermsConditionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.terms_condition);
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
