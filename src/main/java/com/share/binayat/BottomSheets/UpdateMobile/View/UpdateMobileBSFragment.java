/*
 * Runs a two-step phone change inside a bottom sheet. The click handler sends either the new
 * number or the number plus code to the presenter, depending on step. The presenter answers
 * through the ChangeMobileView callbacks, which switch the layout, re-enable the button or close
 * the sheet. The button is disabled on every tap and comes back only through a failure, finish or
 * empty-input callback, or when a verify success dismisses the sheet.
 */
package com.share.binayat.BottomSheets.UpdateMobile.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.share.binayat.BottomSheets.UpdateMobile.Presnter.ChangeMobilePresenter;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.BottomSheetChangeMobileBinding;

/**
 * Bottom sheet that changes the signed-in user's mobile in two steps: the new number, then the
 * one-time code sent to it. On success it stores the user and sets the fragment result
 * "OPEN_UPDATE_MOBILE".
 */
public class UpdateMobileBSFragment extends BottomSheetDialogFragment implements ChangeMobileView {

    private BottomSheetChangeMobileBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;
    /**
     * Created in onCreateView with this fragment as its view, so its callbacks can touch binding
     * directly.
     */
    private ChangeMobilePresenter presenter;

    /**
     * 1 (new mobile), then 2 (code).
     */
    private int step = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetChangeMobileBinding.inflate(inflater, container, false);
        mActivity = getActivity();
        preferenceClass = new PreferenceClass(mActivity);
        presenter = new ChangeMobilePresenter(mActivity, this);
        binding.btnRequest.setOnClickListener(view -> {
            // Disabled at once so a second tap cannot send a duplicate request while one is
            // pending.
            binding.btnRequest.setEnabled(false);
            if (step == 1) {
                // Step 1 sends only the typed number; the step-1 success callback moves the sheet
                // to step 2.
                presenter.changeMobile(binding.editMobile.getText().toString());
            } else {
                // Step 2 sends the number again together with the code, read from the same field
                // as in step 1.
                presenter.verify(binding.editMobile.getText().toString(), binding.otpView.getOTP());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built, which
        // happens before onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onChangeSuccessResult(ResponseObject responseObject, User user) {
        // Swaps the number form for the code form and shows where the code was sent.
        binding.relativeVerify.setVisibility(View.VISIBLE);
        binding.linearLogin.setVisibility(View.GONE);
        binding.tvText1.setText(mActivity.getString(R.string.please_type));
        binding.tvText2.setText(mActivity.getString(R.string.otp));
        binding.tvText3.setText(mActivity.getString(R.string.sent_on));
        // The +966 prefix is added only to this label; the number sent to the presenter is the raw
        // field text.
        binding.tvMobile.setText("+966" + binding.editMobile.getText().toString());
        // From now on the same button verifies instead of requesting a new code.
        step = 2;
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
    }

    @Override
    public void onChangeFailedResult(String msg) {
        StaticMethods.showToastErrorBS(msg, mActivity);
    }

    @Override
    public void onChangeInFinishRequest() {
        binding.btnRequest.setEnabled(true);
    }

    @Override
    public void onVerifySuccessResult(ResponseObject responseObject, User user) {
        // The returned user replaces the stored one before the result is sent, so listeners that
        // read preferences see the new number.
        preferenceClass.setUser(user);
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        // Listeners registered on the parent manager for this key learn that the change finished;
        // the bundle carries no data.
        getParentFragmentManager().setFragmentResult("OPEN_UPDATE_MOBILE", new Bundle());
        dismiss();
    }

    @Override
    public void onVerifyFailedResult(String msg) {
        StaticMethods.showToastErrorBS(msg, mActivity);
    }

    @Override
    public void onVerifyFinishRequest() {
        binding.btnRequest.setEnabled(true);
    }

    @Override
    public void onEmptyMobile() {
        // No request went out, so the button disabled on tap is turned back on here.
        binding.btnRequest.setEnabled(true);
        binding.editMobile.setError(mActivity.getString(R.string.empty_mobile));
    }

    @Override
    public void onEmptyCode() {
        // Like onEmptyMobile, this undoes the disable from the tap, then shows a toast instead of
        // a field error.
        binding.btnRequest.setEnabled(true);
        StaticMethods.showToastErrorBS(mActivity.getString(R.string.empty_code), mActivity);
    }
}
