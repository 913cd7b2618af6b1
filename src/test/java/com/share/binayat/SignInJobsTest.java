/*
 * Robolectric tests of the sign-in sheet opened from the Account page of MainActivity. The flow is
 * a mobile number, then a one-time code, and, for a number with no account, a registration step
 * with name and gender. openSheet must run first, since it sets the main and sheet fields that the
 * other helpers read; sendMobile then waits until the code step is visible. The code comes from
 * AppTestSupport.SERVER.getOtp for the same mobile. Results are checked on screen, in the user
 * saved through PreferenceClass, and in the profile the server returns.
 */
package com.share.binayat;

import static com.share.binayat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 21: sign in / register by mobile + OTP from the Account tab; issue 8 mend 3 (the opener is told). */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openSheet, and null in a test until that has run.
     */
    private MainActivity main;
    private Dialog sheet;

    /** A guest on the Account tab opens the sign-in sheet. */
    private void openSheet() {
        AppTestSupport.saveAddress(app);
        main = AppTestSupport.launch(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the view pager is the Account page, where a guest sees the sign-in link.
        main.findViewById(R.id.tv_sign_in).performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
    }

    private void type(int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    private void next() {
        // The same button sends the number, checks the code and submits the registration,
        // depending on the step shown.
        sheet.findViewById(R.id.btn_request).performClick();
    }

    private void sendMobile(String mobile) {
        type(R.id.edit_mobile, mobile);
        next();
        waitUntil(() -> sheet.findViewById(R.id.relative_verify).getVisibility() == View.VISIBLE);
        // The code step shows the typed number with +966 in front.
        assertEquals("+966" + mobile, ((TextView) sheet.findViewById(R.id.tv_mobile)).getText().toString());
    }

    private void assertAccountSignedIn() {
        // Signed in means the sheet has closed and the Account page has switched state: sign-out
        // and the signed-in block shown, sign-in hidden.
        waitUntil(() -> !sheet.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_sign_out).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_sign_in).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_with_login).getVisibility());
    }

    @Test
    public void customerSignsInWithOtpAndAccountRefreshes() {
        openSheet();
        sendMobile(AppTestSupport.CUSTOMER_MOBILE);
        type(R.id.otp_view, AppTestSupport.SERVER.getOtp(AppTestSupport.CUSTOMER_MOBILE));
        next();
        assertAccountSignedIn();
        assertEquals("Welcome back!", ShadowToast.getTextOfLatestToast());
        User user = new PreferenceClass(app).getUser();
        assertEquals("Sara Ali", user.getName());
        TextView wallet = main.findViewById(R.id.tv_wallet_balance);
        // The wallet balance fills in after sign-in, so the test waits until it ends with " SAR".
        waitUntil(() -> wallet.getText().toString().endsWith(" SAR"));
    }

    @Test
    public void newNumberRegistersWithNameAndGender() {
        // A number with no account, so a correct code leads to the registration step instead of
        // signing in.
        String mobile = AppTestSupport.newMobile();
        openSheet();
        sendMobile(mobile);
        type(R.id.otp_view, AppTestSupport.SERVER.getOtp(mobile));
        next();
        waitUntil(() -> sheet.findViewById(R.id.linear_register).getVisibility() == View.VISIBLE);
        EditText registerMobile = sheet.findViewById(R.id.edit_mobile_register);
        assertEquals(mobile, registerMobile.getText().toString());
        // The registration step carries over the verified number without +966 and locks the field.
        assertFalse(registerMobile.isEnabled());

        next();
        assertEquals(app.getString(R.string.empty_name), ((EditText) sheet.findViewById(R.id.edit_name)).getError().toString());
        type(R.id.edit_name, "Huda Test");
        sheet.findViewById(R.id.tv_female).performClick();
        next();
        assertAccountSignedIn();

        User user = new PreferenceClass(app).getUser();
        JsonObject profile = AppTestSupport.call("GET", "user/profile", null, user.getAccess_token()).getAsJsonObject("data");
        // The server's profile must hold the typed name, the gender picked by the female option
        // and the mobile with +966 in front.
        assertEquals("Huda Test", profile.get("name").getAsString());
        assertEquals("female", profile.get("gender").getAsString());
        assertEquals("+966" + mobile, profile.get("mobile").getAsString());
    }

    @Test
    public void mistakesKeepTheSheetOnItsStep() {
        openSheet();
        // With nothing typed, the number is refused on the field and the code step stays hidden.
        next();
        assertEquals(app.getString(R.string.empty_mobile), ((EditText) sheet.findViewById(R.id.edit_mobile)).getError().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.relative_verify).getVisibility());

        type(R.id.edit_mobile, "123");
        next();
        waitUntil(() -> "Enter a valid mobile number".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused number the button is enabled again, so the user can try another.
        assertTrue(sheet.findViewById(R.id.btn_request).isEnabled());

        sendMobile(AppTestSupport.CUSTOMER_MOBILE);
        next();
        assertEquals(app.getString(R.string.empty_code), ShadowToast.getTextOfLatestToast());
        String code = AppTestSupport.SERVER.getOtp(AppTestSupport.CUSTOMER_MOBILE);
        // Picks a code that differs from the real one: 1111 if the real code is 0000, otherwise
        // 0000.
        type(R.id.otp_view, code.equals("0000") ? "1111" : "0000");
        next();
        waitUntil(() -> "The code is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet.isShowing());
        // After the wrong code, no user has been saved.
        assertNull(new PreferenceClass(app).getUser());
    }
}
