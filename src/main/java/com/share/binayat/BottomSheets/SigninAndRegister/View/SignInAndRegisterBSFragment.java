/*
 * Runs a bottom-sheet mobile sign-in flow driven by the step field. The single request button
 * sends step 1 to presenter.SignIn, step 2 to presenter.verify and step 3 to presenter.register,
 * and the presenter answers through the SignInRegisterView callbacks. A successful sign-in, or a
 * verification of an unregistered number, calls nextStep, which swaps the visible panel and
 * advances step. A registered verification or a completed registration stores the user, notifies
 * the opener and dismisses the sheet. onSuccessValidation puts a spinner on the button and
 * disables it, and each finish callback re-enables it with a label.
 */
package com.share.binayat.BottomSheets.SigninAndRegister.View;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.FirebaseApp;
import com.share.binayat.BottomSheets.SigninAndRegister.Presenter.SignInRegisterPresenter;
import com.share.binayat.General.OnBottomSheetSelect;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.BottomSheetSigninRegisterBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Bottom sheet that signs a user in by mobile number in up to three steps: request an OTP, verify
 * it, and register if the number has no account. On success it stores the user and tells the
 * opener (see notifySignedIn).
 */
public class SignInAndRegisterBSFragment extends BottomSheetDialogFragment implements SignInRegisterView {

    private BottomSheetSigninRegisterBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;

    /**
     * Gender sent with registration; it stays "male" unless the female option is tapped, and
     * changeGenderType keeps it matched to the highlighted option.
     */
    private String gender = "male";

    /**
     * Current stage of the flow: 1 sign-in, 2 OTP entry, 3 registration. Only nextStep advances
     * it, one stage per call, and both the request button and onEmptyMobile branch on it.
     */
    private int step = 1;
    /**
     * Read from the SIGN_FROM argument in ini; it stays 0 when the fragment has no arguments.
     */
    private int type;
    private SignInRegisterPresenter presenter;

    private BottomSheetBehavior sheetBehavior;
    /**
     * The OTP countdown, cancelled when the sheet's view is destroyed.
     */
    private CountDownTimer counter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = BottomSheetSigninRegisterBinding.inflate(inflater, container, false);
        // ini runs here rather than in onCreate because iniItems needs the binding that was just
        // inflated.
        ini();
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new SignInRegisterPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        // Initializes Firebase with the host activity before the button can start any request.
        FirebaseApp.initializeApp(mActivity);
        iniItems();
        if (getArguments() != null) {
            type = getArguments().getInt("SIGN_FROM");
        }
    }

    private void iniItems() {

        // Step 1: sign in, step 2: verify the OTP, step 3: register
        binding.btnRequest.setOnClickListener(view -> {
            if (step == 1) {
                // The typed text is passed as is; the +966 shown later in tvMobile is added only
                // to that label.
                presenter.SignIn(binding.editMobile.getText().toString());
            } else if (step == 2) {
                presenter.verify(binding.editMobile.getText().toString(), binding.otpView.getOTP());
            } else {
                // editMobileRegister was filled from editMobile and disabled in nextStep, so
                // registration uses the same number that was verified.
                presenter.register(binding.editMobileRegister.getText().toString(), gender, binding.editName.getText().toString());
            }
        });

        binding.tvMale.setOnClickListener(view -> changeGenderType(true));

        binding.tvFemale.setOnClickListener(view -> changeGenderType(false));
    }

    /**
     * Highlights the chosen option with the selected background and white text, clears the other
     * option's background and greys its text, and records the matching gender string.
     */
    private void changeGenderType(boolean isMale) {
        if (isMale) {
            gender = "male";
            binding.tvMale.setBackgroundResource(R.drawable.shape_text_type_name);
            binding.tvFemale.setBackgroundResource(0);

            binding.tvMale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.white));
            binding.tvFemale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.unselect_gender));
        } else {
            gender = "female";
            binding.tvFemale.setBackgroundResource(R.drawable.shape_text_type_name);
            binding.tvMale.setBackgroundResource(0);

            binding.tvFemale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.white));
            binding.tvMale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.unselect_gender));
        }
    }

    /**
     * Advances one stage per call: 1 to 2 shows the OTP panel, and 2 to 3 shows the registration
     * panel and relabels the button. At step 3 it changes nothing, so an extra call has no effect.
     */
    private void nextStep() {
        Log.v("myStep", "" + step);
        if (step == 1) {
            binding.relativeVerify.setVisibility(View.VISIBLE);
            binding.linearLogin.setVisibility(View.GONE);
            binding.linearRegister.setVisibility(View.GONE);
            binding.tvText1.setText(mActivity.getString(R.string.please_type));
            binding.tvText2.setText(mActivity.getString(R.string.otp));
            binding.tvText3.setText(mActivity.getString(R.string.sent_on));
            // For the input 501234567 the label reads +966501234567.
            binding.tvMobile.setText("+966" + binding.editMobile.getText().toString());
            step = 2;
        } else if (step == 2) {
            binding.linearRegister.setVisibility(View.VISIBLE);
            binding.relativeVerify.setVisibility(View.GONE);
            binding.linearLogin.setVisibility(View.GONE);

            binding.editMobileRegister.setText(binding.editMobile.getText().toString());
            binding.editMobileRegister.setEnabled(false);
            binding.btnRequest.setText(mActivity.getString(R.string.sign_up));

            binding.tvText1.setText(mActivity.getString(R.string.please));
            binding.tvText2.setText(mActivity.getString(R.string.sign_up_2));
            binding.tvText3.setText(mActivity.getString(R.string.to_continue));
            step = 3;
        }
    }

    @Override
    public void onSignInSuccessResult(ResponseObject responseObject, User user, boolean isRegistered) {
        nextStep();
        startCounter();
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
    }

    @Override
    public void onSignInFailedResult(String msg) {
        StaticMethods.showToastErrorBS(msg, mActivity);
    }

    @Override
    public void onSignInFinishRequest() {
        showProgressCenter(binding.btnRequest, false, R.string.next);
    }

    @Override
    public void onVerifySuccessResult(ResponseObject responseObject, User user, boolean isRegistered) {
        if (isRegistered) {
            // The user is stored before notifySignedIn runs, so anything the opener reads from
            // preferences already holds it.
            preferenceClass.setUser(user);
            StaticMethods.setTopics(preferenceClass, true);
            StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
            notifySignedIn(user);
            dismiss();
        } else {
            showProgressCenter(binding.btnRequest, false, R.string.sign_up);
            nextStep();
        }
    }

    @Override
    public void onVerifyFailedResult(String msg) {
        StaticMethods.showToastErrorBS(msg, mActivity);
    }

    @Override
    public void onVerifyFinishRequest() {
        showProgressCenter(binding.btnRequest, false, R.string.next);
    }

    @Override
    public void onRegisterSuccessResult(ResponseObject responseObject, User user) {
        preferenceClass.setUser(user);
        StaticMethods.setTopics(preferenceClass, true);
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        notifySignedIn(user);
        dismiss();
    }

    /**
     * Tells the opener of the success: a target fragment, a listener for the fragment result
     * Constants.OPEN_SIGN_IN, and a host activity that implements OnBottomSheetSelect.
     */
    private void notifySignedIn(User user) {
        // The Intent and Bundle sent here are empty, so these receivers learn only that sign-in
        // succeeded; only the activity path also gets the user.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
        }
        getParentFragmentManager().setFragmentResult(Constants.OPEN_SIGN_IN, new Bundle());
        if (mActivity instanceof OnBottomSheetSelect) {
            ((OnBottomSheetSelect) mActivity).onSelect(user, 0);
        }
    }

    @Override
    public void onRegisterFailedResult(String msg) {
        StaticMethods.showToastErrorBS(msg, mActivity);
    }

    @Override
    public void onRegisterFinishRequest() {
        showProgressCenter(binding.btnRequest, false, R.string.sign_up);
    }

    @Override
    public void onEmptyMobile() {
        // At step 2 both mobile fields are hidden, so an empty-mobile report sets no error.
        if (step == 1) {
            binding.editMobile.setError(mActivity.getString(R.string.empty_mobile));
        } else if (step == 3) {
            binding.editMobileRegister.setError(mActivity.getString(R.string.empty_mobile));
        }
    }

    @Override
    public void onEmptyCode() {
        StaticMethods.showToastErrorBS(mActivity.getString(R.string.empty_code), mActivity);
    }

    @Override
    public void onEmptyName() {
        binding.editName.setError(mActivity.getString(R.string.empty_name));
    }


    @Override
    public void onSuccessValidation() {
        // The title 0 is passed only to fill the parameter; the show branch never reads it.
        showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-frame style and the
        // bottom-sheet theme to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    /**
     * While the spinner shows, the button is disabled so a second tap cannot send another request;
     * hiding re-enables it and replaces the spinner with the title string resource.
     */
    private void showProgressCenter(final Button button,
                                    boolean isShow,
                                    int title
    ) {
        if (isShow) {
            DrawableButtonExtensionsKt.showProgress(button, progressParams -> {
                progressParams.setProgressColor(Color.WHITE);
                progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            });
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(button, title);
        }
    }

    /**
     * Builds and returns a new instance instead of configuring this one; ini later reads the
     * SIGN_FROM value back into type.
     */
    public SignInAndRegisterBSFragment fragmentInstance(int type) {
        SignInAndRegisterBSFragment fragment = new SignInAndRegisterBSFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SIGN_FROM", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startCounter() {
        // Runs for 90 seconds with a tick every second, then hides the counter label.
        counter = new CountDownTimer(90000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows minutes, then the leftover seconds: at 75000 ms this gives 1 and 75 - 60 =
                // 15, shown as "1 : 15 ". Seconds are not zero-padded, so 65000 ms shows "1 : 5 ".
                // The fixed Locale.UK keeps the digits from following the device locale.
                binding.tvCounter.setText(String.format(Locale.UK, "%d : %d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                );
            }

            @Override
            public void onFinish() {
                binding.tvCounter.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from touching the binding after the view is gone;
        // counter is still null if sign-in never succeeded.
        if (counter != null) {
            counter.cancel();
        }
    }

}
