/*
 * Covers the location screens under Robolectric with a geocoder shadow that names every point
 * STREET, so screen text can be asserted. MyLocationActivity geocodes the device fix and either
 * saves it and goes to main, or for a signed-in user opens the sheet that names the address and
 * saves it on the server. LocationListActivity loads, previews, deletes and picks the server's
 * addresses and adds new ones through the same sheet. The setup before each test places the device
 * at LAT, LNG; individual tests swap in a geocoder with no answer or a map that is ready late.
 * Server state is seeded and checked through AppTestSupport.call with the user's access token.
 */
package com.share.binayat;

import static com.share.binayat.AppTestSupport.LAT;
import static com.share.binayat.AppTestSupport.LNG;
import static com.share.binayat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.share.binayat.Activities.LocationListActivity.View.LocationListActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.MyLocationActivity.View.MyLocationActivity;
import com.share.binayat.BottomSheets.AddNewLocation.View.AddNewLocationBSFragment;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.PreferenceClass;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Jobs 2, 3 and 4: pick my location, save a named address, the address list; issue 8 mend 3; issue 19. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationJobsTest.StreetGeocoder.class)
public class LocationJobsTest {
    /**
     * The one answer every look-up gets, so any screen showing an address shows this text.
     */
    private static final String STREET = "King Fahd Rd, Riyadh";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceClass prefs = new PreferenceClass(app);

    @Before
    public void device() {
        // Runs before each test so screens that read the device location find LAT, LNG.
        AppTestSupport.deviceAt(app, LAT, LNG);
    }

    /**
     * Robolectric's ShadowGeocoder keeps its answers per instance, and the app makes a new Geocoder
     * for each look-up: this one names every point STREET.
     */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Reports a geocoder as present, so the app takes the look-up path.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Whatever point is asked for, one address with that point's coordinates and STREET as
            // its only line is returned.
            Address address = new Address(Locale.ENGLISH);
            address.setLatitude(lat);
            address.setLongitude(lng);
            address.setAddressLine(0, STREET);
            return Collections.singletonList(address);
        }
    }

    /** A geocoder with no answer at all, as Geocoder may give when it has no backend. */
    @Implements(Geocoder.class)
    public static class NoGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Null rather than an empty list, which the app must handle without failing.
            return null;
        }
    }

    /** A map that is ready only a second after it is asked for, as a real one can be. */
    @Implements(SupportMapFragment.class)
    public static class SlowMap {
        @RealObject
        private SupportMapFragment real;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // Postpones the real getMapAsync by one second; reflector with @Direct calls the
            // unshadowed method, so the map still becomes ready, only late.
            new Handler(Looper.getMainLooper()).postDelayed(() -> reflector(Real.class, real).getMapAsync(callback), 1000);
        }

        @ForType(SupportMapFragment.class)
        interface Real {
            @Direct
            void getMapAsync(OnMapReadyCallback callback);
        }
    }

    @Test
    public void guestSavesTheGeocodedFixAndGoesToMain() {
        // A guest has no user in preferences, so request saves the fix locally and goes to main
        // with no sheet.
        MyLocationActivity activity = myLocationShown();
        activity.findViewById(R.id.btn_request).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MyAddress saved = prefs.getMyAddress();
        // The saved address takes the geocoded line and the device latitude.
        assertEquals(STREET, saved.getAddress());
        assertEquals(LAT, saved.getLat(), 1e-9);
    }

    @Test
    public void signedInNamesTheAddressInTheSheetAndTheStandInKeepsIt() {
        User user = AppTestSupport.registerCustomer();
        // With a user stored, request opens the naming sheet instead of going straight to main.
        prefs.setUser(user);
        MyLocationActivity activity = myLocationShown();
        activity.findViewById(R.id.btn_request).performClick();
        AddNewLocationBSFragment sheet = sheet(activity, AddNewLocationBSFragment.class);
        // The sheet is prefilled with the geocoded line.
        assertEquals(STREET, text(sheet, R.id.tv_address));
        // City index 1 in the spinner is expected to be stored as city_id 2; tv_work sets the type
        // to work.
        fillAndSave(sheet, "Office", R.id.tv_work, 1);

        // The save goes through the server, so main starts only after it answers.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject stored = addressesOf(user).get(0).getAsJsonObject();
        assertEquals("Office", stored.get("name").getAsString());
        assertEquals("work", stored.get("type").getAsString());
        assertEquals(2, stored.get("city_id").getAsInt());
        assertEquals(STREET, stored.get("address").getAsString());
        // Besides the server copy, the named address also becomes the current address in
        // preferences.
        assertEquals("Office", prefs.getMyAddress().getName());
    }

    @Test
    public void sheetRefusesAnAddressWithoutNameOrCity() {
        User user = AppTestSupport.registerCustomer();
        prefs.setUser(user);
        MyLocationActivity activity = myLocationShown();
        activity.findViewById(R.id.btn_request).performClick();
        AddNewLocationBSFragment sheet = sheet(activity, AddNewLocationBSFragment.class);
        // Cities load from the server, so the save attempts wait until the spinner has items.
        waitUntil(() -> ((PowerSpinnerView) sheet.requireView().findViewById(R.id.spinner_city)).getSpinnerAdapter().getItemCount() > 0);

        View save = sheet.requireView().findViewById(R.id.btn_request);
        // With no name the save is refused on the field itself.
        save.performClick();
        EditText name = sheet.requireView().findViewById(R.id.edit_location_name);
        assertEquals(activity.getString(R.string.please_add_name), String.valueOf(name.getError()));

        name.setText("Gym");
        // With a name but no city chosen the save is refused with a message, and the server stores
        // nothing.
        save.performClick();
        waitUntil(() -> AppTestSupport.textsOnScreen(activity).contains(activity.getString(R.string.please_choose_city)));
        assertEquals(0, addressesOf(user).size());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void listPreviewsDeletesAndChoosesAddresses() {
        User user = AppTestSupport.registerCustomer();
        // Two addresses are posted to the server; Club, the later one, sits 24.7 latitude, apart
        // from Home.
        addAddress(user, "Home", LAT);
        addAddress(user, "Club", 24.7);
        prefs.setUser(user);
        LocationListActivity activity = AppTestSupport.launch(LocationListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_items);
        // Waiting on the child count as well as the item count makes sure both rows have views
        // before row() looks them up by position.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(AppTestSupport.textsOnScreen(activity).containsAll(Arrays.asList("Home", "Club")));

        // Newest first: Club, then Home. Tapping Club previews it on the map and offers its delete.
        MyAddress club = new Gson().fromJson(addressesOf(user).get(0), MyAddress.class);
        // Tapping a row moves the camera to it at zoom 14 and puts one marker there.
        row(list, 0).performClick();
        GoogleMap map = map(activity);
        assertEquals(club.getLat(), map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(14, map.getCameraPosition().zoom, 0);
        assertEquals(club.getLat(), map.getMarkers().get(0).getPosition().latitude, 1e-9);
        // Delete removes the address on the server and reloads the list, leaving Home as row 0.
        row(list, 0).findViewById(R.id.img_del).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, addressesOf(user).size());
        assertFalse(AppTestSupport.textsOnScreen(activity).contains("Club"));

        // Selecting saves the address as current in preferences and closes the list with RESULT_OK
        // for its caller.
        row(list, 0).findViewById(R.id.img_select).performClick();
        assertEquals("Home", prefs.getMyAddress().getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addingFromTheListReloadsIt() {
        User user = AppTestSupport.registerCustomer();
        prefs.setUser(user);
        LocationListActivity activity = AppTestSupport.launch(LocationListActivity.class, null);
        // A user with no addresses sees the no-data text.
        View noData = activity.findViewById(R.id.txt_no_data);
        waitUntil(noData::isShown);
        activity.findViewById(R.id.btn_request).performClick();
        // From the list, saving the sheet reloads the list instead of going to main; city index 0
        // and tv_other are used.
        fillAndSave(sheet(activity, AddNewLocationBSFragment.class), "Beach", R.id.tv_other, 0);

        RecyclerView list = activity.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppTestSupport.textsOnScreen(activity).contains("Beach"));
        // The list stays open with nothing started, and the no-data text hides once an address
        // exists.
        assertFalse(noData.isShown());
        assertEquals("other", addressesOf(user).get(0).getAsJsonObject().get("type").getAsString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Issue 8 mend 3: a guest signs in from the list's sign-in sheet, and the list loads. */
    @Test
    public void guestSignsInFromTheListAndItLoads() {
        User user = AppTestSupport.registerCustomer();
        addAddress(user, "Home", LAT);
        // The sheet takes the number without the +966 prefix, and the same string looks up the
        // code the test server sent.
        String mobile = user.getMobile().replace("+966", "");
        LocationListActivity activity = AppTestSupport.launch(LocationListActivity.class, null);
        View addresses = activity.findViewById(R.id.bottom_sheet_address);
        // A guest's list of addresses is hidden until sign-in.
        assertFalse(addresses.isShown());

        activity.findViewById(R.id.btn_request).performClick();
        SignInAndRegisterBSFragment sheet = sheet(activity, SignInAndRegisterBSFragment.class);
        ((EditText) sheet.requireView().findViewById(R.id.edit_mobile)).setText(mobile);
        // The first request asks for a code; the verify part shows once the server has answered.
        sheet.requireView().findViewById(R.id.btn_request).performClick();
        waitUntil(() -> sheet.requireView().findViewById(R.id.relative_verify).getVisibility() == View.VISIBLE);
        ((EditText) sheet.requireView().findViewById(R.id.otp_view)).setText(AppTestSupport.SERVER.getOtp(mobile));
        // The second request signs in with the code, after which the list loads the user's one
        // address and shows.
        sheet.requireView().findViewById(R.id.btn_request).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(addresses.isShown());
        assertTrue(AppTestSupport.textsOnScreen(activity).contains("Home"));
    }

    /** Issue 19 finds 5 and 22: the fix comes before the map, and is shown once the map is ready. */
    @Test
    @Config(shadows = SlowMap.class)
    public void myLocationWaitsForASlowMap() {
        MyLocationActivity activity = AppTestSupport.launch(MyLocationActivity.class, null);
        // The fix arrives before the one-second map, and its address must still be shown once the
        // map is ready.
        AppTestSupport.settle();
        assertEquals(STREET, ((TextView) activity.findViewById(R.id.tv_location_address)).getText().toString());
    }

    /** Issue 19 find 21: the same on the address list. */
    @Test
    @Config(shadows = SlowMap.class)
    public void locationListWaitsForASlowMap() {
        LocationListActivity activity = AppTestSupport.launch(LocationListActivity.class, null);
        AppTestSupport.settle();
        assertEquals(STREET, ((TextView) activity.findViewById(R.id.tv_location_address)).getText().toString());
    }

    /** Issue 19 find 39: with location off and no answer from the geocoder, the list's map can be panned. */
    @Test
    @Config(shadows = NoGeocoder.class)
    public void locationListPansWithoutAGeocoderAnswer() {
        // Every provider is turned off so no device fix is found, and NoGeocoder gives no address
        // either.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        LocationListActivity activity = AppTestSupport.launch(LocationListActivity.class, null);
        GoogleMap map = map(activity);
        // Panning the map must still move the marker to the new centre even without a geocoded
        // address.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(24.7, LNG), 18));
        AppTestSupport.settle();
        assertEquals(24.7, map.getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    /** Issue 19 find 33: join us's pin map opens on the address that it passes, and gives it back. */
    @Test
    public void joinUsPinMapKeepsThePassedAddress() {
        Bundle bundle = new Bundle();
        // The join-us flag makes the screen start from the passed point rather than the device
        // fix.
        bundle.putBoolean("ITEM_JOIN_US", true);
        bundle.putString("item_object", "{lat:24.7,lng:" + LNG + ",address:'Picked'}");
        MyLocationActivity activity = AppTestSupport.launch(MyLocationActivity.class,
                new Intent(app, MyLocationActivity.class).putExtra("bundle_extra", bundle));
        AppTestSupport.settle();
        activity.findViewById(R.id.btn_request).performClick();
        // The address comes back in the result intent as JSON under item_object, with the passed
        // latitude.
        MyAddress back = new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("item_object"), MyAddress.class);
        assertEquals(24.7, back.getLat(), 1e-9);
    }

    /** Issue 19 find 40: a point picked on the map stays when the screen comes back. */
    @Test
    public void pickedPointStaysWhenTheScreenResumes() {
        // The controller lets the test pause and resume the same activity.
        ActivityController<MyLocationActivity> controller = Robolectric.buildActivity(MyLocationActivity.class).setup();
        MyLocationActivity activity = controller.get();
        TextView shown = activity.findViewById(R.id.tv_location_address);
        waitUntil(() -> STREET.contentEquals(shown.getText()));
        map(activity).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(24.7, LNG), 18));
        // Pausing and resuming must not reset the map to the device fix; the saved address keeps
        // the panned latitude.
        controller.pause().resume();
        AppTestSupport.settle();
        activity.findViewById(R.id.btn_request).performClick();
        assertEquals(24.7, prefs.getMyAddress().getLat(), 1e-9);
    }

    /** MyLocationActivity once it shows the device fix's geocoded address. */
    private static MyLocationActivity myLocationShown() {
        MyLocationActivity activity = AppTestSupport.launch(MyLocationActivity.class, null);
        TextView shown = activity.findViewById(R.id.tv_location_address);
        // Waits until the geocoded fix is shown, so the request button acts on a known address.
        waitUntil(() -> STREET.contentEquals(shown.getText()));
        return activity;
    }

    private void fillAndSave(AddNewLocationBSFragment sheet, String name, int type, int city) {
        View view = sheet.requireView();
        PowerSpinnerView cities = view.findViewById(R.id.spinner_city);
        // The city spinner fills from the server before an index can be selected.
        waitUntil(() -> cities.getSpinnerAdapter().getItemCount() > 0);
        ((EditText) view.findViewById(R.id.edit_location_name)).setText(name);
        view.findViewById(type).performClick();
        // Selects by position in the loaded list, not by city id.
        cities.selectItemByIndex(city);
        view.findViewById(R.id.btn_request).performClick();
    }

    private static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> true);
        // Returns the first attached fragment of the asked type, or fails naming that type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row without a view, so callers first
        // wait until the row is laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static GoogleMap map(FragmentActivity activity) {
        // A one-element array holds the map because the callback lambda cannot assign a local
        // variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitUntil(() -> map[0] != null);
        return map[0];
    }

    private static void addAddress(User user, String name, double lat) {
        // Posts a home address in city 1 at the given latitude and the shared longitude.
        AppTestSupport.call("POST", "user/address", "name=" + name + "&address=Riyadh&lat=" + lat + "&lng=" + LNG
                + "&type=home&city_id=1", user.getAccess_token());
    }

    private static JsonArray addressesOf(User user) {
        // The server's address list from the data array, newest first as the list test relies on.
        return AppTestSupport.call("GET", "user/address", null, user.getAccess_token()).getAsJsonArray("data");
    }
}
