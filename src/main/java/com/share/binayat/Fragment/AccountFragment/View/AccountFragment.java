/*
 * Account screen. On creation it builds the presenter and preferences, shows rows for a logged-in
 * or guest user, wires clicks and asks for profile data. Stored preferences drive what is shown.
 * fillData re-reads the user, language and notification flag in onCreateView and onResume, and
 * after the sign-in or mobile sheets report back. User actions go to the presenter, and its
 * results come back through the AccountFragmentView methods. A successful logout clears topics and
 * preferences and opens the splash screen.
 */
package com.share.binayat.Fragment.AccountFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.share.binayat.Activities.EditProfileActivity.View.EditProfileActivity;
import com.share.binayat.Activities.JoinUsActivity.View.JoinUsActivity;
import com.share.binayat.Activities.NotificationActivity.View.NotificationActivity;
import com.share.binayat.Activities.SplashActivity.View.SplashActivity;
import com.share.binayat.Activities.SupportActivity.View.SupportActivity;
import com.share.binayat.Activities.TermsConditionActivity.View.TermsConditionActivity;
import com.share.binayat.Activities.WishlistActivity.View.WishListActivity;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.BottomSheets.UpdateMobile.View.UpdateMobileBSFragment;
import com.share.binayat.Fragment.AccountFragment.Presenter.AccountFragmentPresenter;
import com.share.binayat.General.ShowDialogListener;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.FragmentAccountBinding;

public class AccountFragment extends Fragment implements AccountFragmentView{

    private Activity mActivity;
    private PreferenceClass preferenceClass;
    private FragmentAccountBinding binding;
    private AccountFragmentPresenter presenter;

    public AccountFragment() {
        // Required empty public constructor
    }

    /**
     * The binding must exist before ini, because fillData and iniItems write to it. Because
     * onResume also requests the profile, the first display sends two profile requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        ini();
        presenter.getProfileData();
        return binding.getRoot();
    }

    private void ini(){
        // ini is called only from onCreateView, so the presenter and preferences are null until
        // the view is created, and every later use relies on that order.
        mActivity = getActivity();
        presenter = new AccountFragmentPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        FirebaseApp.initializeApp(mActivity);
        fillData();
        iniItems();
    }

    private void fillData(){
        // A stored user means logged in. Without one, only the sign-in entry is shown and the
        // language flag and notification switch keep their layout defaults.
        if (preferenceClass.getUser() != null){

            // Any stored language other than "ar" is treated as English. For example, "en" shows
            // the US flag and the offer to switch to Arabic. getLang must not return null here.
            if (preferenceClass.getLang().equals("ar")){
                binding.imgLangFlag.setImageResource(R.drawable.ic_flag_sa);
                binding.tvChangeLanguage.setText(mActivity.getString(R.string.change_to_english));
            }else {
                binding.imgLangFlag.setImageResource(R.drawable.ic_usa);
                binding.tvChangeLanguage.setText(mActivity.getString(R.string.change_to_arabic));
            }

            binding.switchNotification.setChecked(preferenceClass.getNotificationAllType());
            showAndHide(true);
        }else{
            showAndHide(false);
        }
    }

    /**
     * Exactly one of sign-in and sign-out is visible, and the logged-in block follows sign-out.
     */
    private void showAndHide(boolean isLogin){
        binding.relativeWithLogin.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.tvSignOut.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.tvSignIn.setVisibility(!isLogin ? View.VISIBLE : View.GONE);
    }

    private void iniItems() {
        binding.relativeTerms.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, TermsConditionActivity.class, false));

        binding.imgTopNotification.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, NotificationActivity.class, false));

        binding.relativeWishlist.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, WishListActivity.class, false));

        binding.relativeEditAccount.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, EditProfileActivity.class, false));

        binding.relativeContactUs.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, SupportActivity.class, false));

        binding.relativeJoinUs.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, JoinUsActivity.class, false));

        binding.tvSignIn.setOnClickListener(view -> openSignInDialog());

        binding.tvSignOut.setOnClickListener(view -> logoutDialog());

        binding.relativeMobileNumber.setOnClickListener(view -> openUpdateMobileDialog());

        // fillData runs once before this listener exists, so the first setChecked does not trigger
        // it. Later fillData calls from onResume or sheet results do trigger it whenever the
        // stored value differs from the switch's current state, which also sends a server update.
        binding.switchNotification.setOnCheckedChangeListener((view, isChecked) -> {
            // The server gets 1 or 0, and the stored setting and local topic subscriptions follow
            // the same checked state.
            presenter.jsonUpdateNotifications(isChecked ? 1 : 0);
            preferenceClass.setNotificationAllType(isChecked);
            StaticMethods.setTopics(preferenceClass, isChecked);
        });

        binding.relativeLanguage.setOnClickListener(view -> {
            // Toggles between two codes: "ar" becomes "en", and anything else becomes "ar". The
            // locale is applied locally first. The server is told only when a user is stored, so
            // guests switch language without a request.
            String lang = preferenceClass.getLang().equals("ar") ? "en" : "ar";
            StaticMethods.setNewLocale(lang, mActivity);
            if (preferenceClass.getUser() != null){
                presenter.jsonUpdateLanguage(lang);
            }
        });

    }

    private void openSignInDialog(){
        SignInAndRegisterBSFragment bottomSheetFragment = new SignInAndRegisterBSFragment();
        bottomSheetFragment.showNow(getChildFragmentManager(), "");
        // The listener is tied to the view lifecycle, and registering again under the same key
        // replaces the earlier one, so repeated taps do not stack listeners. The refresh runs only
        // when a result is set under "OPEN_SIGN_IN" on this child fragment manager.
        getChildFragmentManager().setFragmentResultListener("OPEN_SIGN_IN", getViewLifecycleOwner(), (requestKey,
                                                                                                     result) -> {
            if (requestKey.equals("OPEN_SIGN_IN")){
                fillData();
                presenter.getProfileData();
            }
        });
    }

    private void openUpdateMobileDialog(){
        UpdateMobileBSFragment bottomSheetFragment = new UpdateMobileBSFragment();
        bottomSheetFragment.showNow(getChildFragmentManager(), "");
        // Same pattern as sign-in, keyed on "OPEN_UPDATE_MOBILE"; a result re-reads stored data
        // and requests the profile again.
        getChildFragmentManager().setFragmentResultListener("OPEN_UPDATE_MOBILE", getViewLifecycleOwner(), (requestKey,
                                                                                                        result) -> {
            if (requestKey.equals("OPEN_UPDATE_MOBILE")){
                fillData();
                presenter.getProfileData();
            }
        });
    }

    private void logoutDialog(){
        // Logout starts only from the positive button; the negative handler is empty.
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.logout), mActivity.getString(R.string.are_you_sure), mActivity.getString(R.string.logout), mActivity.getString(R.string.cancel), new ShowDialogListener() {
            @Override
            public void onPositive() {
                presenter.jsonLogout();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void onProfileResult(ResponseObject responseObject, User user) {
        if (user != null){
            // The balance is joined with the suffix from getRial. A null user leaves the previous
            // text in place.
            binding.tvWalletBalance.setText(user.getWallet_balance() + StaticMethods.getRial(mActivity));
        }
    }

    @Override
    public void onProfileFailedResult(String msg) {
        // Profile failures are only logged under the tag "error"; the screen keeps what it already
        // shows.
        Log.v("error", msg);
    }

    @Override
    public void onFinishProfileRequest() {

    }

    @Override
    public void onLogoutFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onLogoutSuccessRequest() {
        // setTopics gets preferenceClass before clear() empties it. The splash screen then opens
        // with true.
        StaticMethods.setTopics(preferenceClass, false);
        preferenceClass.clear();
        StaticMethods.openActivity(mActivity, SplashActivity.class, true);
    }

    @Override
    public void onFinishSuccessRequest(String msg) {
    }

    @Override
    public void onFinishLangFailedResult(String msg) {
        // Both language and notification update failures end up here as a short toast.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads preferences and the profile each time the screen comes back into view, so
        // values stored elsewhere show up here.
        fillData();
        presenter.getProfileData();
    }
}
