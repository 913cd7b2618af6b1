package com.share.binayat;

import static com.share.binayat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.share.binayat.Activities.EditProfileActivity.View.EditProfileActivity;
import com.share.binayat.Activities.JoinUsActivity.View.JoinUsActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.MyLocationActivity.View.MyLocationActivity;
import com.share.binayat.Activities.NotificationActivity.View.NotificationActivity;
import com.share.binayat.Activities.SplashActivity.View.SplashActivity;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.LocaleManager;
import com.share.binayat.Utilities.PreferenceClass;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import apistub.ApiServer;

/**
 * Jobs 22-24 and 27-33 from the Account tab and the screens it opens; issue 8 mends 9 (the bell)
 * and 10 (a 401 ends the stored sign-in); LocaleManager's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preference store that the app's screens write, so assertions see the user,
     * language and address that they stored.
     */
    private final PreferenceClass prefs = new PreferenceClass(app);

    private static JsonObject profile(User user) {
        return AppTestSupport.call("GET", "user/profile", null, user.getAccess_token());
    }

    /**
     * Stores the fixed address before each launch, so every test opens MainActivity with an
     * address in place, then moves the pager to page index 2, the Account tab.
     */
    private MainActivity accountTab() {
        AppTestSupport.saveAddress(app);
        MainActivity main = AppTestSupport.launch(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        return main;
    }

    /**
     * The cast to TextView also covers EditText, which extends it, so form fields can be read this
     * way.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountShowsTheSignedInViewAndWalletBalance() {
        // The seeded customer is stored as signed in, so the tab shows the signed-in layout and
        // fetches that customer's wallet.
        AppTestSupport.signIn(app);
        MainActivity main = accountTab();
        waitUntil(() -> text(main, R.id.tv_wallet_balance).equals("150 SAR")); // as the server gives it
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_with_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_sign_out).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_sign_in).getVisibility());
        assertEquals("Change to Arabic", text(main, R.id.tv_change_language));
    }

    @Test
    public void bellOpensNotifications() {
        // No one is signed in here, so the bell must open notifications for a guest as well.
        MainActivity main = accountTab();
        main.findViewById(R.id.img_top_notification).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the bell opens nothing", next);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void editProfileSavesNameEmailGenderAndCity() {
        // The new customer is registered with the name Tester and no email, which is what the form
        // first shows.
        AppTestSupport.newCustomer(app);
        EditProfileActivity edit = AppTestSupport.launch(EditProfileActivity.class, null);
        PowerSpinnerView city = edit.findViewById(R.id.spinner_city);
        waitUntil(() -> city.getSpinnerAdapter().getItemCount() == 3);
        assertEquals("Tester", text(edit, R.id.edit_name));
        ((EditText) edit.findViewById(R.id.edit_name)).setText("Maha Test");
        ((EditText) edit.findViewById(R.id.edit_email)).setText("maha@example.com");
        edit.findViewById(R.id.tv_female).performClick();
        city.selectItemByIndex(1);
        edit.findViewById(R.id.btn_request).performClick();
        waitUntil(edit::isFinishing);

        assertEquals("Your profile has been updated", ShadowToast.getTextOfLatestToast());
        // The locally stored user is refreshed too; the server copy is checked separately through
        // profile.
        User stored = prefs.getUser();
        assertEquals("Jeddah", stored.getCity().getName());
        JsonObject saved = profile(stored).getAsJsonObject("data");
        assertEquals("Maha Test", saved.get("name").getAsString());
        assertEquals("maha@example.com", saved.get("email").getAsString());
        assertEquals("female", saved.get("gender").getAsString());
        assertEquals(2, saved.get("city_id").getAsInt());
    }

    @Test
    public void editProfileMistakesAreShownOnTheForm() {
        AppTestSupport.newCustomer(app);
        EditProfileActivity edit = AppTestSupport.launch(EditProfileActivity.class, null);
        EditText name = edit.findViewById(R.id.edit_name), email = edit.findViewById(R.id.edit_email);
        // The registered customer has a name but no email, so the first press fails on the email
        // field.
        edit.findViewById(R.id.btn_request).performClick();
        assertEquals(app.getString(R.string.empty_email), email.getError().toString());
        // With a valid email and an empty name, the next press fails on the name instead.
        name.setText("");
        email.setText("maha@example.com");
        edit.findViewById(R.id.btn_request).performClick();
        assertEquals(app.getString(R.string.empty_name), name.getError().toString());
        name.setText("Maha");
        email.setText("not-an-email");
        edit.findViewById(R.id.btn_request).performClick();
        // The format error arrives asynchronously and is looked for anywhere on screen, not only
        // in the field's error.
        waitUntil(() -> AppTestSupport.textsOnScreen(edit).contains("Enter a valid email"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changeMobileWithOtpRefreshesTheAccount() {
        User user = AppTestSupport.newCustomer(app);
        MainActivity main = accountTab();
        main.findViewById(R.id.relative_mobile_number).performClick();
        // The mobile sheet is a dialog, so its views are found on it rather than on the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText mobile = sheet.findViewById(R.id.edit_mobile);
        sheet.findViewById(R.id.btn_request).performClick();
        assertEquals(app.getString(R.string.empty_mobile), mobile.getError().toString());

        // Drops the four characters of "+966": a stored "+966560000001" becomes "560000001", the
        // customer's own number.
        mobile.setText(user.getMobile().substring(4));
        sheet.findViewById(R.id.btn_request).performClick();
        waitUntil(() -> "This is already your mobile".equals(ShadowToast.getTextOfLatestToast()));

        String number = AppTestSupport.newMobile();
        mobile.setText(number);
        sheet.findViewById(R.id.btn_request).performClick();
        waitUntil(() -> sheet.findViewById(R.id.relative_verify).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.otp_view)).setText(AppTestSupport.SERVER.getOtp(number));
        // The same button now submits the code instead of the number.
        sheet.findViewById(R.id.btn_request).performClick();
        waitUntil(() -> !sheet.isShowing());

        // Both the stored and the server copy carry the +966 prefix that the typed number lacks.
        assertEquals("+966" + number, prefs.getUser().getMobile());
        assertEquals("+966" + number, profile(prefs.getUser()).getAsJsonObject("data").get("mobile").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_sign_out).getVisibility());
    }

    @Test
    public void supportShowsTheContactsAndOpensLinks() throws Exception {
        MainActivity main = accountTab();
        main.findViewById(R.id.relative_contact_us).performClick();
        Activity support = AppTestSupport.followNext(main);
        // The contacts load asynchronously, so the test waits for the phone number before checking
        // the rest.
        waitUntil(() -> text(support, R.id.tv_phone).equals("+966500000000"));
        assertEquals("support@example.com", text(support, R.id.tv_mail));
        support.findViewById(R.id.img_twitter).performClick();
        // The Twitter button starts an intent whose data is a link for the Twitter app.
        assertEquals("twitter://user?screen_name=example", shadowOf(support).getNextStartedActivity().getDataString());
    }

    @Test
    public void termsShowTheRenderedText() throws Exception {
        MainActivity main = accountTab();
        main.findViewById(R.id.relative_terms).performClick();
        Activity terms = AppTestSupport.followNext(main);
        waitUntil(() -> text(terms, R.id.tv_terms).contains("Orders are picked up by the customer"));
        // The terms are rendered from HTML, so no raw tags may remain in the text.
        assertFalse(text(terms, R.id.tv_terms).contains("<p>"));
    }

    @Test
    public void joinUsSendsTheTwoStepFormWithPinAndPhotos() throws Exception {
        AppTestSupport.saveAddress(app);
        // The location fix and permissions serve the map pin; camera and storage permissions serve
        // the photo picker.
        AppTestSupport.deviceAt(app, AppTestSupport.LAT, AppTestSupport.LNG);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = accountTab();
        main.findViewById(R.id.relative_join_us).performClick();
        JoinUsActivity join = (JoinUsActivity) AppTestSupport.followNext(main);
        PowerSpinnerView city = join.findViewById(R.id.spinner_city), type = join.findViewById(R.id.spinner_merchant_type),
                bank = join.findViewById(R.id.spinner_bank_account);
        waitUntil(() -> city.getSpinnerAdapter().getItemCount() > 0 && type.getSpinnerAdapter().getItemCount() > 0
                && bank.getSpinnerAdapter().getItemCount() > 0);

        // Pressing next and then send with nothing filled ends on the name error of step one.
        join.findViewById(R.id.btn_next).performClick();
        join.findViewById(R.id.btn_request).performClick();
        assertEquals(app.getString(R.string.empty_name), ((EditText) join.findViewById(R.id.edit_name)).getError().toString());
        // The home button goes back a step rather than closing the screen.
        shadowOf(join).clickMenuItem(android.R.id.home);
        assertFalse(join.isFinishing());
        assertEquals(View.VISIBLE, join.findViewById(R.id.scrollView_step1).getVisibility());

        // A fresh mobile in the store name makes it unique, so joinRequest finds only this test's
        // request.
        String store = "TE Store " + AppTestSupport.newMobile();
        ((EditText) join.findViewById(R.id.edit_name)).setText("Omar Test");
        ((EditText) join.findViewById(R.id.edit_email)).setText("omar@example.com");
        ((EditText) join.findViewById(R.id.edit_mobile_register)).setText(AppTestSupport.newMobile());
        city.selectItemByIndex(1);
        join.findViewById(R.id.tv_pin_map).performClick();
        // The map is started for a result; the test launches it itself and hands its result back
        // to the join screen.
        ShadowActivity.IntentForResult toMap = shadowOf(join).getNextStartedActivityForResult();
        Activity map = AppTestSupport.launch(MyLocationActivity.class, toMap.intent);
        // Runs the map screen's pending main-looper tasks before its button is pressed.
        idle();
        map.findViewById(R.id.btn_request).performClick();
        shadowOf(join).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals(app.getString(R.string.address_selected), text(join, R.id.tv_pin_map));

        join.findViewById(R.id.btn_next).performClick();
        ((EditText) join.findViewById(R.id.edit_merchant_name)).setText(store);
        // Server ids here are list index plus one: city 1 gives "2", type 2 gives "3", bank 0
        // gives "1".
        type.selectItemByIndex(2);
        ((EditText) join.findViewById(R.id.edit_id_number)).setText("1012345678");
        pickPhoto(join, R.id.tv_id_licence);
        pickPhoto(join, R.id.tv_upload_comm_register);
        ((EditText) join.findViewById(R.id.edit_comm_register_no)).setText("7001234567");
        bank.selectItemByIndex(0);
        ((EditText) join.findViewById(R.id.edit_iban)).setText("SA0380000000608010167519");
        join.findViewById(R.id.btn_request).performClick();
        waitUntil(join::isFinishing);
        assertEquals("Your request has been sent, we will contact you soon", ShadowToast.getTextOfLatestToast());
        JsonObject request = joinRequest(store);
        assertEquals("2", request.get("city_id").getAsString());
        assertEquals("3", request.get("merchant_type_id").getAsString());
        assertEquals("1", request.get("bank_id").getAsString());
        // The latitude came from the pinned map, so it must not be the default 0.0.
        assertNotEquals("0.0", request.get("lat").getAsString());
        assertTrue(request.get("id_file").getAsString().startsWith("/images/upload_"));
        assertTrue(request.get("comm_registration_file").getAsString().startsWith("/images/upload_"));
    }

    /** Taps the label, lets the image picker stand-in take a JPEG from the system and hands its result back. */
    private void pickPhoto(Activity join, int label) throws Exception {
        // A real 40 by 30 JPEG is written to the cache, so the picker's result points at a
        // readable file.
        File photo = new File(app.getCacheDir(), "photo" + label + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The label's text is kept because a successful pick appends a space and the chosen marker
        // to it.
        String before = text(join, label);
        join.findViewById(label).performClick();
        // Lets the click's start-for-result reach the shadow before it is read.
        idle();
        ShadowActivity.IntentForResult toPicker = shadowOf(join).getNextStartedActivityForResult();
        // The picker built from the join screen's intent starts its own activity for a result,
        // which is answered with RESULT_OK and the file's Uri.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Forwards the picker's result code and intent to the join screen, as Android would on
        // return.
        shadowOf(join).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(before + " " + app.getString(R.string.choosed), text(join, label));
    }

    /** The join request the stand-in keeps for the store (it has no endpoint that lists them). */
    private static JsonObject joinRequest(String store) throws Exception {
        Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonArray requests = ((JsonObject) db.get(AppTestSupport.SERVER)).getAsJsonArray("join_requests");
        for (JsonElement request : requests) {
            // Returns the first request whose merchant_name matches; the unique store name keeps
            // this to one.
            if (request.getAsJsonObject().get("merchant_name").getAsString().equals(store)) {
                return request.getAsJsonObject();
            }
        }
        throw new AssertionError("no join request for " + store);
    }

    @Test
    public void languageSwitchRestartsFromSplashAndTellsTheServer() {
        User user = AppTestSupport.newCustomer(app);
        MainActivity main = accountTab();
        // Switching from English stores Arabic at once, before any restart.
        main.findViewById(R.id.relative_language).performClick();
        assertEquals("ar", prefs.getLang());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Clearing the task leaves Splash as the only screen, so no English screen stays behind.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        // The new language reaches the server asynchronously, so the test waits for the profile to
        // show it.
        waitUntil(() -> profile(user).getAsJsonObject("data").get("language").getAsString().equals("ar"));

        // The restarted splash applies the stored language: Arabic locale and right-to-left
        // layout.
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, restart);
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getResources().getConfiguration().getLayoutDirection());

        MainActivity arabic = accountTab();
        assertEquals("التغيير إلى الإنجليزية", text(arabic, R.id.tv_change_language));
        arabic.findViewById(R.id.relative_language).performClick();
        // Switching back stores English, and a fresh tab then offers Arabic again.
        assertEquals("en", prefs.getLang());
        assertEquals("Change to Arabic", text(accountTab(), R.id.tv_change_language));
    }

    @Test
    public void localeManagerKeepsAndAppliesTheLanguage() {
        LocaleManager manager = new LocaleManager(app);
        // setNewLocale both stores the language and returns a right-to-left context for Arabic.
        Context arabic = manager.setNewLocale(app, "ar");
        assertEquals("ar", prefs.getLang());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
        // The application's own resources are updated in place as well, not only the returned
        // context.
        assertEquals("ar", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // clearAll keeps the language, while clear removes it, so setLocale refills it from the
        // system locale, English here.
        prefs.clearAll();
        assertEquals("ar", prefs.getLang());
        prefs.clear();
        Context system = manager.setLocale(app);
        assertEquals("en", prefs.getLang());
        assertEquals(View.LAYOUT_DIRECTION_LTR, system.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void notificationSwitchTellsTheServerAndTopics() {
        FirebaseApp.clearInstancesForTest(); // it keeps the app of an earlier test in this JVM
        User user = AppTestSupport.newCustomer(app);
        MainActivity main = accountTab();
        SwitchButton toggle = main.findViewById(R.id.switch_notification);
        assertTrue(toggle.isChecked()); // the server starts a new customer at 1
        // Each toggle flips the switch once: first off, then back on below.
        toggle.toggle(false);
        waitUntil(() -> profile(user).getAsJsonObject("data").get("notification").getAsInt() == 0);
        toggle.toggle(false);
        waitUntil(() -> profile(user).getAsJsonObject("data").get("notification").getAsInt() == 1);
        String id = "user_" + user.getId();
        // The Firebase topic queue kept in shared preferences must end with U! entries for the
        // user's topic and users from the switch-off, then S! entries for both from the switch-on.
        waitUntil(() -> app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")
                .endsWith(",U!" + id + ",U!users,S!" + id + ",S!users"));
    }

    /** Issue 20 find 11: the tab opens showing the setting last switched to. */
    @Test
    public void notificationSwitchShowsTheStoredSetting() {
        // Each test must start its own Firebase app for the topic calls.
        FirebaseApp.clearInstancesForTest();
        User user = AppTestSupport.newCustomer(app);
        ((SwitchButton) accountTab().findViewById(R.id.switch_notification)).toggle(false);
        waitUntil(() -> profile(user).getAsJsonObject("data").get("notification").getAsInt() == 0);
        SwitchButton reopened = accountTab().findViewById(R.id.switch_notification);
        assertFalse(reopened.isChecked());
        // Switching on from the reopened tab must still reach the server.
        reopened.toggle(false);
        waitUntil(() -> profile(user).getAsJsonObject("data").get("notification").getAsInt() == 1);
    }

    @Test
    public void logOutAfterConfirmEndsTheSessionAndClearsTheCart() {
        User user = AppTestSupport.signIn(app);
        // A cart item is stored first, so the test can check that signing out empties the cart.
        new DBUtilities(app).insertCommodity(new Gson().fromJson(
                "{id:101,name:'Classic Burger',quantity:2,types:{id:1011,name:'Single',price:18},merchant:{id:1}}", Commodity.class));
        MainActivity main = accountTab();
        main.findViewById(R.id.tv_sign_out).performClick();
        // Lets the confirmation dialog show before it is read.
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.are_you_sure), ((TextView) confirm.findViewById(R.id.tx_content)).getText().toString());
        // Cancelling closes the dialog and keeps the stored user.
        confirm.findViewById(R.id.btn_negative).performClick();
        assertFalse(confirm.isShowing());
        assertNotNull(prefs.getUser());

        main.findViewById(R.id.tv_sign_out).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        waitUntil(() -> prefs.getUser() == null);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, new DBUtilities(app).getAllCommodities().size());
        assertEquals(401, profile(user).get("status").getAsInt());
    }

    @Test
    public void expiredSessionIsToldAndSignedOutKeepingTheLanguage() {
        User user = AppTestSupport.newCustomer(app);
        AppTestSupport.call("POST", "user/logout", null, user.getAccess_token());
        prefs.setLang("ar");
        // Opening the tab fetches the profile, whose 401 signs the device out.
        accountTab();
        waitUntil(() -> prefs.getUser() == null);
        assertEquals(app.getString(R.string.session_ended), ShadowToast.getTextOfLatestToast());
        // Signing out on a 401 keeps the chosen language.
        assertEquals("ar", prefs.getLang());
    }

    @Test
    public void guestIsLeftAloneOnA401() {
        // With no stored user the profile request also gets a 401, which must not sign anyone out.
        MainActivity main = accountTab();
        waitUntil(() -> main.findViewById(R.id.tv_sign_in).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.relative_with_login).getVisibility());
        // The refusal is only logged under the profile tag; no toast is shown and the stored
        // address stays.
        waitUntil(() -> ShadowLog.getLogsForTag("jsonGetProfile").stream().anyMatch(log -> log.msg.contains("Please sign in first")));
        assertNull(ShadowToast.getLatestToast());
        assertNotNull(prefs.getMyAddress());
    }
}
