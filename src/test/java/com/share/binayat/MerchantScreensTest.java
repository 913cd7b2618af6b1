/*
 * Robolectric tests drive the discover map, merchant details and info screens, the favourite heart
 * and the wishlist through the launched app. Requests go through AppTestSupport: call sends a
 * request with a customer's access token, and followNext turns the last started intent into a
 * running activity. The text and names helpers come from MerchantJobsTest; names lays a list out
 * at 480 by 4000 before reading its rows, so it sees only rows that fit. details(id) opens a
 * merchant and waits until its name shows, so each test starts from a loaded screen.
 */
package com.share.binayat;

import static com.share.binayat.AppTestSupport.SERVER;
import static com.share.binayat.AppTestSupport.call;
import static com.share.binayat.AppTestSupport.launch;
import static com.share.binayat.AppTestSupport.post;
import static com.share.binayat.AppTestSupport.waitUntil;
import static com.share.binayat.MerchantJobsTest.names;
import static com.share.binayat.MerchantJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.share.binayat.Activities.DiscoverMapActivity.View.DiscoverMapActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Activity.MerchantDetailsActivity;
import com.share.binayat.Activities.WishlistActivity.View.WishListActivity;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 8, 10, 11, 12: the discover map, merchant info, the favourite heart and the wishlist; issue 19. */
@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {

    /** Job 8: a marker per merchant, its bottom sheet, and the merchant opened from it. */
    @Test
    public void discoverMapShowsMerchantSheetAndOpensIt() {
        // The address is saved before launch; the 18 markers counted below are 17 merchants plus
        // one for the user's own place.
        AppTestSupport.saveAddress(RuntimeEnvironment.getApplication());
        DiscoverMapActivity activity = launch(DiscoverMapActivity.class, null);
        // The map comes back through a callback, so the lambda stores it in a holder that the
        // polling condition can read.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        // Picasso batches its results 200 ms apart (on the paused clock); a collection while the
        // marker images load must not lose them
        waitUntil(() -> {
            // Each poll forces a garbage collection, then advances the paused main clock by one
            // 200 ms Picasso batch, so markers are counted only after images have loaded under
            // collection pressure.
            System.gc();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return map.get() != null && map.get().getMarkers().size() == 18; // my place + 17 merchants
        });
        // Markers without a tag, such as the user's place, are skipped; a tagged marker holds its
        // Branch, matched here by name.
        Marker bean = null;
        for (Marker m : map.get().getMarkers()) {
            if (m.getTag() != null && ((Branch) m.getTag()).getName().equals("Bean House")) {
                bean = m;
            }
        }
        // Idling after the click lets the sheet fill in and expand on the main looper before it is
        // read.
        map.get().performMarkerClick(bean);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = activity.findViewById(R.id.bottom_sheet_discover);
        assertEquals("Bean House", text(sheet, R.id.tv_name));
        assertEquals("10 SAR", text(sheet, R.id.tv_min_order));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        sheet.findViewById(R.id.btn_request).performClick();
        // The merchant id, 3 for Bean House, travels under ITEM_ID in the bundle_extra bundle, the
        // same keys details() uses.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getBundleExtra("bundle_extra").getInt("ITEM_ID"));
    }

    /** Issue 19 find 20: branches that the stand-in sends while the map is still loading are drawn. */
    @Test
    @Config(shadows = LocationJobsTest.SlowMap.class)
    public void discoverMapDrawsBranchesOnASlowMap() throws InterruptedException {
        AppTestSupport.saveAddress(RuntimeEnvironment.getApplication());
        DiscoverMapActivity activity = launch(DiscoverMapActivity.class, null);
        // a request made at once is answered here, while the map is still loading
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return map.get() != null && map.get().getMarkers().size() == 18;
        });
    }

    /** Job 10: from the merchant's menu to its info tab (contact, gallery, hours) and reviews tab. */
    @Test
    public void merchantInfoShowsContactGalleryHoursAndReviews() throws Exception {
        // Merchant 5 is Green Bowl; its info screen opens from the tv_info link.
        MerchantDetailsActivity details = details(5);
        details.findViewById(R.id.tv_info).performClick();
        FragmentActivity info = (FragmentActivity) AppTestSupport.followNext(details);
        assertEquals("Green Bowl", text(info, R.id.tv_name));
        assertEquals("Dirab Rd, Riyadh", text(info, R.id.tv_branch));
        // Name and branch are checked at once, but the phone number fills in later, so it is
        // polled.
        waitUntil(() -> "+966511000005".equals(text(info, R.id.tv_mobile)));
        assertEquals("Dirab Rd, Riyadh", text(info, R.id.tv_address));
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
        RecyclerView hours = info.findViewById(R.id.rv_working_hour);
        assertEquals(7, hours.getAdapter().getItemCount());
        // The names helper reads other row ids too; Sunday's row shows Green Bowl's 11:00-16:00
        // hours.
        assertEquals("Sunday", names(hours, R.id.tv_day).get(0));
        assertEquals("11:00-16:00", names(hours, R.id.tv_day_time).get(0));

        TabLayout tabs = info.findViewById(R.id.tabs);
        // Tab 1 holds the reviews, which load after selection, so the page is polled for the
        // review text.
        tabs.getTabAt(1).select();
        waitUntil(() -> AppTestSupport.textsOnScreen(info).contains("Fresh salads."));
        assertTrue(AppTestSupport.textsOnScreen(info).containsAll(Arrays.asList("4.0", "out of 1 reviews", "Omar")));
    }

    /** Job 11: a guest gets the sign-in sheet; signed in, the hearts of both merchant screens toggle it. */
    @Test
    public void favouriteHeartAsGuestThenSignedIn() throws Exception {
        // With no customer saved, the heart opens the sign-in sheet instead of toggling the
        // favourite.
        MerchantDetailsActivity guest = details(2);
        guest.findViewById(R.id.img_favorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guest.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignInAndRegisterBSFragment));

        // newCustomer signs a customer up, so the next details screen is opened signed in; its
        // token is used below to read favourites from the server.
        String token = AppTestSupport.newCustomer(RuntimeEnvironment.getApplication()).getAccess_token();
        MerchantDetailsActivity details = details(2);
        ImageView heart = details.findViewById(R.id.img_favorite);
        assertEquals(R.drawable.ic_favorite, icon(heart));
        // on the info screen, then back on the menu
        details.findViewById(R.id.tv_info).performClick();
        // Peeking leaves the intent queued for followNext, and keeps it so receiveResult can later
        // hand the info screen's result back to the menu.
        Intent request = shadowOf(details).peekNextStartedActivity();
        FragmentActivity info = (FragmentActivity) AppTestSupport.followNext(details);
        ImageView infoHeart = info.findViewById(R.id.img_favorite);
        infoHeart.performClick();
        waitUntil(() -> icon(infoHeart) == R.drawable.ic_favorite_after);
        // The server's favourites list now holds merchant 2.
        assertEquals(2, favourites(token).get(0).getAsJsonObject().get("id").getAsInt());
        info.findViewById(R.id.img_back).performClick();
        // The menu heart changes only after the info screen's result is delivered, as happens on
        // return.
        shadowOf(details).receiveResult(request, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals(R.drawable.ic_favorite_after, icon(heart));
        // infoHeart opens a new info screen, which must show the state set earlier.
        assertEquals(R.drawable.ic_favorite_after, icon(infoHeart(details)));

        // Tapping the menu heart again removes the favourite, leaving the server list empty and a
        // new info screen unfilled.
        heart.performClick();
        waitUntil(() -> icon(heart) == R.drawable.ic_favorite);
        assertEquals(0, favourites(token).size());
        assertEquals(R.drawable.ic_favorite, icon(infoHeart(details)));
    }

    /** Opens the info screen from the menu and gives its heart. */
    private static ImageView infoHeart(MerchantDetailsActivity details) throws Exception {
        details.findViewById(R.id.tv_info).performClick();
        return AppTestSupport.followNext(details).findViewById(R.id.img_favorite);
    }

    /**
     * The icon is compared by the resource id that the shown drawable was created from.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Job 12 and issue 8 mend 4: the wishlist's second page comes below the first; an empty last
     * page keeps the list and asks for nothing more.
     */
    @Test
    public void wishListPagesFavourites() {
        // Fifteen favourites fill exactly one page.
        String token = AppTestSupport.newCustomer(RuntimeEnvironment.getApplication()).getAccess_token();
        for (int id = 1; id <= 15; id++) {
            call("POST", "user/favorite/" + id, "", token);
        }
        WishListActivity full = launch(WishListActivity.class, null);
        RecyclerView fullList = full.findViewById(R.id.rv_items);
        waitUntil(() -> fullList.getAdapter().getItemCount() == 15);
        int mark = AppTestSupport.requestMark();
        // Scrolling to the end of a full page sends exactly one more favorites request; its empty
        // answer keeps the 15 rows and leaves the no-data text hidden.
        fullList.scrollToPosition(14);
        assertEquals(1, AppTestSupport.requestsSince(mark, "favorites").size());
        assertEquals(15, fullList.getAdapter().getItemCount());
        assertFalse(full.findViewById(R.id.txt_no_data).isShown());

        // With 17 favourites the second page holds two.
        call("POST", "user/favorite/16", "", token);
        call("POST", "user/favorite/17", "", token);
        WishListActivity wishList = launch(WishListActivity.class, null);
        RecyclerView list = wishList.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() == 15 && names(list).size() > 0);
        assertEquals("Noodle Bar", names(list).get(0)); // newest favourite first
        list.scrollToPosition(14);
        // Idling one second lets the scroll listener ask for page 2 before the list grows to 17.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 17 && !names(list).isEmpty());
        // Scrolling to the last row lays out page 2's rows, since names reads only rows that are
        // laid out.
        list.scrollToPosition(16);
        assertTrue(names(list).containsAll(Arrays.asList("Shawarma Corner", "Burger Yard")));
    }

    /**
     * The merchant id goes in a bundle under ITEM_ID, wrapped as bundle_extra.
     */
    private static MerchantDetailsActivity details(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ITEM_ID", id);
        MerchantDetailsActivity details = launch(MerchantDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class).putExtra("bundle_extra", bundle));
        // A non-empty name shows that the merchant has loaded.
        waitUntil(() -> text(details, R.id.tv_name).length() > 0);
        return details;
    }

    /**
     * The favourites come back under data.items in the GET response.
     */
    private static com.google.gson.JsonArray favourites(String token) {
        return call("GET", "user/favorites", null, token).getAsJsonObject("data").getAsJsonArray("items");
    }

}
