/*
 * Drives the app's ordering screens under Robolectric, from a merchant's menu through meal search,
 * the size picker, the cart and checkout to a placed order. Each test launches an activity with an
 * intent built by with(), waits for the asynchronously loaded list, then clicks rows found by
 * their visible text through row() and click(). Results are read three ways: from the screen's
 * texts, from the cart database through the shared DBUtilities, and from intents the shadow
 * activity records instead of starting. A run-on flow either feeds the recorded intent back with
 * receiveResult or follows it with AppTestSupport.followNext to reach the next screen.
 */
package com.share.binayat;

import static com.share.binayat.AppTestSupport.launch;
import static com.share.binayat.AppTestSupport.textsOnScreen;
import static com.share.binayat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.share.binayat.Activities.CartActivity.View.CartActivity;
import com.share.binayat.Activities.CheckOutActivity.View.CheckOutActivity;
import com.share.binayat.Activities.CompleteOrderActivity.CompleteOrderActivity;
import com.share.binayat.Activities.LocationListActivity.View.LocationListActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Activity.CustomFoodActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Activity.MerchantDetailsActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.Activity.SearchMealActivity;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Jobs 9, 13, 14, 15 and 16: from a merchant's menu through the cart to a placed order. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tests seed the cart and check what the screens stored through this helper, so screen state
     * and database state can be asserted side by side.
     */
    private final DBUtilities cart = new DBUtilities(context);

    /** Job 9. */
    @Test
    public void merchantMenuFillsTheCartBar() {
        // Merchant id 1 is the burger merchant whose menu has the Burgers and Sides
        // classifications.
        MerchantDetailsActivity menu = launch(MerchantDetailsActivity.class, with(MerchantDetailsActivity.class, "ITEM_ID", 1));
        RecyclerView list = menu.findViewById(R.id.rv_items);
        // The menu loads asynchronously, so nothing is clicked until the adapter holds at least
        // one row.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(textsOnScreen(menu).containsAll(List.of("Burger Yard", "Burgers", "Sides")));

        // Checkout on an empty cart must only toast; assertNull proves no screen was started.
        menu.findViewById(R.id.tv_check_out).performClick();
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Two burgers at 18 and one fries at 7 give 2 × 18 + 7 = 43.0; the count reads "2 items"
        // because it counts cart rows, not units.
        click(row(list, "Classic Burger"), R.id.img_plus);
        click(row(list, "Classic Burger"), R.id.img_plus);
        click(row(list, "Fries"), R.id.img_plus);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.relative_bottom_cart).getVisibility());
        assertEquals("2 items", text(menu, R.id.tv_cart_count));
        assertEquals("43.0 SAR", text(menu, R.id.tv_cart_total));
        // Taking the fries back to zero removes their row, leaving one row worth 2 × 18 = 36.0.
        click(row(list, "Fries"), R.id.img_minus);
        assertEquals("1 items", text(menu, R.id.tv_cart_count));
        assertEquals("36.0 SAR", text(menu, R.id.tv_cart_total));

        // With something in the cart the same button now opens the cart screen.
        menu.findViewById(R.id.tv_check_out).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Deleting the whole cart hides the bottom bar and also empties the database, not just the
        // view.
        menu.findViewById(R.id.img_delete_cart).performClick();
        assertEquals(View.GONE, menu.findViewById(R.id.relative_bottom_cart).getVisibility());
        assertEquals("All items deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(cart.getAllCommodities().isEmpty());
    }

    /** Issue 19 find 4: a classification's tab brings its section's header to the top of the menu. */
    @Test
    public void menuTabMovesItsSectionToTheTop() {
        // Same burger menu as the test above; its short length is what the visible-position check
        // below relies on.
        MerchantDetailsActivity menu = launch(MerchantDetailsActivity.class, with(MerchantDetailsActivity.class, "ITEM_ID", 1));
        RecyclerView list = menu.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        ((TabLayout) menu.findViewById(R.id.tabs)).getTabAt(1).select();
        // The tab's scroll is posted, so the main looper is drained before the layout manager is
        // asked.
        shadowOf(Looper.getMainLooper()).idle();
        // the Sides header (row 4) moves up as far as the short menu lets it: its rows are all in view
        assertEquals(6, ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition());
    }

    /** Job 13, and issue 8 mend 1: + and - on a found meal act on the cart. */
    @Test
    public void searchedMealGoesIntoTheCart() {
        // The search screen takes the merchant as a JSON string under item_object; the lenient
        // Gson and org.json parsers accept its unquoted keys and single quotes.
        SearchMealActivity search = launch(SearchMealActivity.class, with(SearchMealActivity.class, "item_object", "{id:1,name:'Burger Yard'}"));
        RecyclerView list = search.findViewById(R.id.rv_items);
        // Before any query the merchant's five meals are listed; the search for "burger" cuts them
        // to three.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        EditText field = search.findViewById(R.id.edit_search);
        field.setText("burger");
        // The query only runs on the keyboard's search action, not on each typed letter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // The first + adds the meal with a toast; later taps change the quantity of that same row,
        // which only() checks is the sole row with meal id 101.
        click(row(list, "Classic Burger"), R.id.img_plus);
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        click(row(list, "Classic Burger"), R.id.img_plus);
        assertEquals(2, only(101).getQuantity());
        click(row(list, "Classic Burger"), R.id.img_minus);
        assertEquals(1, only(101).getQuantity());
        // A minus at quantity 1 deletes the row instead of going to zero, and the row then hides
        // its minus button.
        click(row(list, "Classic Burger"), R.id.img_minus);
        assertEquals("Item removed", ShadowToast.getTextOfLatestToast());
        assertTrue(cart.getAllCommodities().isEmpty());
        assertEquals(View.GONE, row(list, "Classic Burger").findViewById(R.id.img_minus).getVisibility());
    }

    /**
     * Job 14, and issue 8 mend 7: the next meal starts at its own first size. The menu row that
     * opened the meal shows its count and goes on from it.
     */
    @Test
    public void customisedMealGoesIntoTheCartAndTheNextMealStartsAtItsFirstSize() {
        // Merchant id 3 serves the Latte, a meal with several sizes, so tapping its row opens the
        // size picker for a result rather than adding it straight away.
        MerchantDetailsActivity menu = launch(MerchantDetailsActivity.class, with(MerchantDetailsActivity.class, "ITEM_ID", 3));
        RecyclerView menuList = menu.findViewById(R.id.rv_items);
        waitUntil(() -> menuList.getAdapter().getItemCount() > 0);
        row(menuList, "Latte").performClick();
        // The shadow records the for-result start instead of running it; the test launches the
        // picker itself from that intent so it can later hand the result back.
        ShadowActivity.IntentForResult opened = shadowOf(menu).getNextStartedActivityForResult();
        CustomFoodActivity latte = launch(CustomFoodActivity.class, opened.intent);
        RecyclerView sizes = latte.findViewById(R.id.rv_sizes);
        waitUntil(() -> sizes.getAdapter().getItemCount() == 3);
        // Three sizes are loaded and the first is priced 14.0; this screen formats prices with two
        // spaces before SAR, unlike the menu's cart bar.
        assertTrue(textsOnScreen(latte).containsAll(List.of("Latte", "Double shot with steamed milk", "14.0  SAR")));
        // Large at quantity 2 shows 38.0, so Large costs 19.0 each.
        row(sizes, "Large").performClick();
        latte.findViewById(R.id.img_plus).performClick();
        assertEquals("2", text(latte, R.id.tv_counter));
        assertEquals("38.0  SAR", text(latte, R.id.tv_total));
        // Request stores the chosen size and quantity in the cart, then finishes with RESULT_OK
        // for the menu.
        latte.findViewById(R.id.btn_request).performClick();
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        assertTrue(latte.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(latte).getResultCode());
        assertEquals("Large", only(301).getTypes().getName());
        assertEquals(2, only(301).getQuantity());
        // Handing the picker's result to the menu makes it refresh the Latte row from the cart, so
        // the row shows 2.
        shadowOf(menu).receiveResult(opened.intent, shadowOf(latte).getResultCode(), shadowOf(latte).getResultIntent());
        assertEquals("2", ((TextView) row(menuList, "Latte").findViewById(R.id.tv_counter)).getText().toString());
        // The row's + continues from the stored quantity: 3 × 19 = 57.0 on the cart bar.
        click(row(menuList, "Latte"), R.id.img_plus);
        assertEquals(3, only(301).getQuantity());
        assertEquals("57.0 SAR", text(menu, R.id.tv_cart_total));

        // Meal 105 has a single size; opening it right after the Latte shows that the picker
        // starts on this meal's own first size, not on Large.
        CustomFoodActivity cola = launch(CustomFoodActivity.class, with(CustomFoodActivity.class, "ITEM_ID", 105));
        waitUntil(() -> ((RecyclerView) cola.findViewById(R.id.rv_sizes)).getAdapter().getItemCount() == 1);
        // One unit of its only size gives 4.0.
        assertEquals("4.0  SAR", text(cola, R.id.tv_total));
        cola.findViewById(R.id.btn_request).performClick();
        // The cola is added as a second row after the Latte, holding its own size, Can.
        assertEquals("Can", cart.getAllCommodities().get(1).getTypes().getName());
    }

    /** Issue 19 find 3: the request button of a meal that failed to load adds nothing. */
    @Test
    public void mealThatFailedToLoadIsNotAdded() {
        // Meal id 999 is not served, so the screen shows its not-available text and loads no size.
        CustomFoodActivity meal = launch(CustomFoodActivity.class, with(CustomFoodActivity.class, "ITEM_ID", 999));
        waitUntil(() -> textsOnScreen(meal).contains("This item is not available"));
        // With no meal loaded, request must neither finish the screen nor write to the cart.
        meal.findViewById(R.id.btn_request).performClick();
        assertFalse(meal.isFinishing());
        assertTrue(cart.getAllCommodities().isEmpty());
    }

    /** Job 15. */
    @Test
    public void cartChangesQuantitiesChecksTheCouponAndGoesToCheckout() throws Exception {
        // The saved address is what the cart screen shows as "Riyadh" and what it sends as
        // address_id until it is changed.
        AppTestSupport.saveAddress(context);
        // Cart rows are seeded directly, so the cart screen opens with two rows worth 18 and 7.
        cart.insertCommodity(item(101, "Classic Burger", 1011, "Single", 18, 1));
        cart.insertCommodity(item(104, "Fries", 1041, "Small", 7, 1));
        // A null intent launches the screen with no extras, since the cart is read from the
        // database.
        CartActivity screen = launch(CartActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_cart_items);
        assertTrue(textsOnScreen(screen).containsAll(List.of("Burger Yard", "2 items", "Riyadh")));

        // + on the burger raises its stored quantity from 1 to 2; it is the first row because rows
        // keep insertion order.
        click(row(list, "Classic Burger"), R.id.img_plus);
        assertEquals(2, cart.getAllCommodities().get(0).getQuantity());
        // Minus on the fries at quantity 1 removes its row from both the database and the adapter,
        // and the item count follows.
        click(row(list, "Fries"), R.id.img_minus);
        assertEquals(1, cart.getAllCommodities().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1 items", text(screen, R.id.tv_items));

        EditText coupon = screen.findViewById(R.id.edit_coupon);
        // An empty code is refused locally with a field error, before any server call.
        screen.findViewById(R.id.tv_redeem).performClick();
        assertEquals("Please enter the code", String.valueOf(coupon.getError()));
        // An unknown code reaches the server and comes back with the invalid-coupon message; only
        // an accepted code is shown as the current coupon.
        coupon.setText("NOPE");
        screen.findViewById(R.id.tv_redeem).performClick();
        waitUntil(() -> textsOnScreen(screen).contains("This coupon is not valid"));
        coupon.setText("BURGER20");
        screen.findViewById(R.id.tv_redeem).performClick();
        waitUntil(() -> screen.findViewById(R.id.tv_current_coupon).isShown());
        assertEquals("BURGER20", text(screen, R.id.tv_current_coupon));

        // Change opens the address list; since that screen is not run here, the test writes the
        // chosen address to preferences and returns RESULT_OK, which is what the cart screen
        // reacts to.
        screen.findViewById(R.id.tv_change).performClick();
        assertEquals(LocationListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The address has id 2, which the checkout request must then carry as address_id.
        MyAddress office = new Gson().fromJson("{id:2,address:'Olaya, Riyadh',city:{id:1,name:'Riyadh'}}", MyAddress.class);
        new PreferenceClass(context).setMyAddress(office);
        // On RESULT_OK the cart screen reloads the address from preferences and shows it.
        shadowOf(screen).receiveResult(new Intent(screen, LocationListActivity.class), Activity.RESULT_OK, null);
        assertEquals("Olaya, Riyadh", text(screen, R.id.tv_address));

        ((EditText) screen.findViewById(R.id.edit_note)).setText("No onions");
        // Request passes everything to checkout as one JSON string in the bundle under
        // item_object.
        screen.findViewById(R.id.btn_request).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), next.getComponent().getClassName());
        // Coupon, note and address id are all checked in that request, so each earlier step must
        // have reached it.
        JsonObject request = new Gson().fromJson(next.getBundleExtra("bundle_extra").getString("item_object"), JsonObject.class);
        assertEquals("BURGER20", request.get("coupon").getAsString());
        assertEquals("No onions", request.get("note").getAsString());
        assertEquals(2, request.get("address_id").getAsInt());

        // Two minus taps take the burger from 2 to 0, emptying the cart; an empty cart closes the
        // screen with RESULT_OK.
        click(row(list, "Classic Burger"), R.id.img_minus);
        click(row(list, "Classic Burger"), R.id.img_minus);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Issue 19 find 1: with no saved address, the request button asks for one. */
    @Test
    public void cartWithoutAnAddressAsksForOne() {
        // No address is saved in this test, unlike the cart test above.
        cart.insertCommodity(item(101, "Classic Burger", 1011, "Single", 18, 1));
        CartActivity screen = launch(CartActivity.class, null);
        screen.findViewById(R.id.btn_request).performClick();
        // The prompt is posted, so the looper is drained before the screen's texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textsOnScreen(screen).contains("Please select an address"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Job 16, and issue 8 mend 6: a too-early scheduled time keeps the sheet open with the
     * earlier choice. A new customer's empty wallet is refused; visa places the order.
     */
    @Test
    public void checkoutShowsTotalsTakesAPickupTimeAndPlacesTheOrder() throws Exception {
        // A newly registered customer has an empty wallet, which the wallet payment below relies
        // on; its access token is used to fetch the placed order.
        User user = AppTestSupport.newCustomer(context);
        AppTestSupport.saveAddress(context);
        // One row of quantity 2 at 18 gives the 36.0 subtotal checked below.
        cart.insertCommodity(item(101, "Classic Burger", 1011, "Single", 18, 2));
        CartActivity cartScreen = launch(CartActivity.class, null);
        ((EditText) cartScreen.findViewById(R.id.edit_note)).setText("Extra napkins");
        cartScreen.findViewById(R.id.btn_request).performClick();
        // followNext launches the activity the cart screen recorded, here checkout with the cart's
        // request.
        CheckOutActivity checkout = (CheckOutActivity) AppTestSupport.followNext(cartScreen);
        // Totals come from the server, so the test waits for the total to be filled in.
        waitUntil(() -> text(checkout, R.id.tv_total).length() > 0);
        assertEquals("2", text(checkout, R.id.tv_quantity));
        assertEquals("36.0 SAR", text(checkout, R.id.tv_sub_total));
        // VAT 5.4 is 15% of 36.0, and 36.0 + 5.4 = 41.4.
        assertEquals("5.4 SAR", text(checkout, R.id.tv_vat));
        assertEquals("41.4 SAR", text(checkout, R.id.tv_total));
        assertEquals("0 SAR", text(checkout, R.id.tv_wallet_balance));

        // Choosing the wallet with a balance of 0 must be refused with a message and start no
        // screen.
        checkout.findViewById(R.id.relative_wallet).performClick();
        checkout.findViewById(R.id.btn_request).performClick();
        waitUntil(() -> textsOnScreen(checkout).contains("Your wallet balance is not enough"));
        assertNull(shadowOf(checkout).getNextStartedActivity());

        // The pickup text before the sheet opens is kept to prove a refused time leaves it
        // unchanged.
        String before = text(checkout, R.id.tv_time);
        DialogFragment sheet = openPickupSheet(checkout);
        // Choosing schedule without moving the picker submits its starting time, 20 minutes ahead
        // per CartRulesTest, which breaks the 30-minute rule, so the sheet must stay open.
        sheet.requireView().findViewById(R.id.relative_schedule).performClick();
        sheet.requireView().findViewById(R.id.btn_request).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please choose a time at least 30 minutes from now", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
        assertEquals(before, text(checkout, R.id.tv_time));
        // Two hours ahead is well past the 30-minute minimum; seconds are zeroed so the expected
        // text ends in :00.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 2);
        later.set(Calendar.SECOND, 0);
        ((SingleDateAndTimePicker) sheet.requireView().findViewById(R.id.single_day_picker)).selectDate(later);
        sheet.requireView().findViewById(R.id.btn_request).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        // The screen shows the time in the server's yyyy-MM-dd HH:mm:ss form; Locale.UK fixes the
        // digits and names regardless of the default locale.
        String pickUp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).format(later.getTime());
        assertEquals(pickUp, text(checkout, R.id.tv_time));

        // Visa is accepted, so placing the order starts the completion screen once the server
        // answers.
        checkout.findViewById(R.id.relative_visa_mada).performClick();
        checkout.findViewById(R.id.btn_request).performClick();
        waitUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        // The cart is emptied as soon as the order is placed.
        assertTrue(cart.getAllCommodities().isEmpty());
        FragmentActivity done = (FragmentActivity) AppTestSupport.followNext(checkout);
        assertEquals(CompleteOrderActivity.class, done.getClass());
        // The screen shows the order number; the test subtracts 100000 from it to get the id it
        // fetches the order by.
        String uuid = text(done, R.id.tv_order_no);
        // The stored order must carry the payment type, the picked time and the note typed on the
        // cart screen, so each screen's input is checked end to end.
        JsonObject order = AppTestSupport.call("GET", "user/order/" + (Integer.parseInt(uuid) - 100000), null, user.getAccess_token())
                .getAsJsonObject("data");
        assertEquals("visa", order.get("paid_type").getAsString());
        assertEquals(pickUp, order.get("pick_up_time").getAsString());
        assertEquals("Extra napkins", order.get("note").getAsString());

        // Check order opens a fragment, which is taken as the first in the manager once the looper
        // is drained.
        done.findViewById(R.id.tv_check_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View check = done.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(uuid, ((TextView) check.findViewById(R.id.tv_order_no)).getText().toString());
        // The check view shows the pickup time as a short English date such as 02 May 01:40 PM.
        assertEquals(new SimpleDateFormat("dd MMM hh:mm a", Locale.UK).format(later.getTime()),
                ((TextView) check.findViewById(R.id.tv_order_date)).getText().toString());
    }

    private static DialogFragment openPickupSheet(FragmentActivity activity) {
        // Tapping the time opens the pickup sheet; draining the looper lets the fragment
        // transaction finish.
        activity.findViewById(R.id.tv_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is taken as the activity's first fragment, so this holds only while no other
        // fragment is attached.
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static Commodity item(int id, String name, int priceId, String size, double price, int quantity) {
        // Builds the cart row from lenient JSON for merchant 1, Burger Yard; a name or size with a
        // single quote would break the JSON.
        return new Gson().fromJson("{id:" + id + ",name:'" + name + "',quantity:" + quantity + ",types:{id:" + priceId
                + ",name:'" + size + "',price:" + price + "},merchant:{id:1,name:'Burger Yard',distance:1.2}}", Commodity.class);
    }

    /**
     * Fails unless the cart holds exactly one row and that row is the given meal, then returns it.
     */
    private Commodity only(int id) {
        List<Commodity> all = cart.getAllCommodities();
        assertEquals(1, all.size());
        assertEquals(id, all.get(0).getId());
        return all.get(0);
    }

    private static Intent with(Class<?> type, String key, Object value) {
        Bundle bundle = new Bundle();
        // Integers go in with putInt and everything else is cast to String; the screens read their
        // arguments from the bundle stored under bundle_extra.
        if (value instanceof Integer) bundle.putInt(key, (Integer) value);
        else bundle.putString(key, (String) value);
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("bundle_extra", bundle);
    }

    /** The shown row of a list whose texts include the given one (the list laid out in full). */
    private static View row(RecyclerView list, String name) {
        // Measuring the list at 1080 by 20000 pixels lays out every row of these short lists as a
        // child, so rows below the screen's fold can still be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The first child with a matching text wins; no match fails the test and names the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (hasText(child, name)) return child;
        }
        throw new AssertionError("no row shows " + name);
    }

    private static boolean hasText(View view, String text) {
        // Matches the whole text exactly, not a substring, and covers TextView subclasses such as
        // buttons and edit fields.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        // Groups are searched depth first, so a text anywhere inside a row counts.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        // Clicks often post their updates, so the main looper is drained before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
