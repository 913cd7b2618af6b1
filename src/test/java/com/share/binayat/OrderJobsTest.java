/*
 * Robolectric tests for the order screens. They cover the orders tab inside MainActivity, the
 * order details screen with its check sheet, cancelling, rating, re-ordering into the cart, the
 * notification list opened from the bell, and what a received push leads to. Each test signs in or
 * creates a customer through AppTestSupport and places any orders it needs by posting to the
 * checkout path. It then launches a screen and waits with waitUntil on progress views, dialogs or
 * adapter counts before it asserts. Robolectric only records started activities, so a test reads
 * the started intent and launches or follows the next screen itself.
 */
package com.share.binayat;

import static com.share.binayat.AppTestSupport.post;
import static com.share.binayat.AppTestSupport.textsOnScreen;
import static com.share.binayat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.share.binayat.Activities.CartActivity.View.CartActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.NotificationActivity.View.NotificationActivity;
import com.share.binayat.Activities.PickupDetailsActivity.View.PickupDetailsActivity;
import com.share.binayat.Activities.RatingOrderActivity.View.RatingOrderActivity;
import com.share.binayat.BottomSheets.OrderCheck.OrderCheckBSFragment;
import com.share.binayat.BottomSheets.RateOrderDialog.RateOrderBSFragment;
import com.share.binayat.Fragment.AccountFragment.View.AccountFragment;
import com.share.binayat.Fragment.PickUpFragment.View.PickupFragment;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.MyFirebaseMessagingService;
import com.share.binayat.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Jobs 17-20 (orders, follow, rate, re-order), 25 (notifications) and 26 (a push opens a screen). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 17: history, search by number, and the row actions. */
    @Test
    public void ordersTabSearchesHistoryAndActsOnRows() {
        // The signed-in account is expected to already hold finished orders 100001 (not yet rated)
        // and 100002 (rated, from Bean House); the assertions below depend on that data.
        AppTestSupport.signIn(app);
        MainActivity main = openOrders();
        View orders = fragment(main, PickupFragment.class).requireView();
        ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 lists finished orders; a fresh customer with only pending orders sees it empty in
        // the paging test. Searching the order number waits for exactly one row.
        RecyclerView rows = search(orders, "100002", 1);
        assertEquals(List.of("Pickup 100002", "Bean House", "Completed"), texts(row(rows, 0), R.id.tv_number, R.id.tv_place_name, R.id.tv_status));
        // Order 100002 is already rated, so the rate button shows the refusal text on screen
        // instead of opening a rating step.
        row(rows, 0).findViewById(R.id.btn_rate_order).performClick();
        assertTrue(textsOnScreen(main).contains("You can't rate an order twice"));

        search(orders, "100001", 1);
        row(rows, 0).findViewById(R.id.btn_reorder).performClick(); // not rated yet: asks for a rating first
        // The rating sheet goes into PickupFragment's child fragment manager, which the fragment
        // helper does not search; get(0) takes it as the only child there.
        assertTrue(fragment(main, PickupFragment.class).getChildFragmentManager().getFragments().get(0) instanceof RateOrderBSFragment);
        row(rows, 0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(PickupDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id travels inside a bundle under "bundle_extra"; id 1 is order 100001, since the
        // shown order number is 100000 plus the id.
        assertEquals(1, details.getBundleExtra("bundle_extra").getInt("ITEM_ID"));
    }

    /** Job 17: 15 orders a page, the next page on scrolling; an empty tab says so. */
    @Test
    public void ordersListPagesAndShowsNoData() {
        // A new customer, so the 16 orders placed below are the only ones listed: a full page of
        // 15 and a second page of exactly 1.
        String token = AppTestSupport.newCustomer(app).getAccess_token();
        for (int i = 0; i < 16; i++) {
            order(token);
        }
        MainActivity main = openOrders();
        View orders = fragment(main, PickupFragment.class).requireView();
        RecyclerView rows = orders.findViewById(R.id.rv_items);
        // The first page holds 15; running frames may already have asked for the next one.
        assertTrue(rows.getAdapter().getItemCount() >= 15);
        // Scrolling to position 14, the last row of page one, and advancing the clock 700 ms lets
        // the list ask for page two. The wait needs 16 rows, with row 15 of view type 0, the type
        // the countdown test builds an order row with.
        rows.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> rows.getAdapter().getItemCount() == 16 && rows.getAdapter().getItemViewType(15) == 0);

        // a search without match says so and asks for nothing more; cleared, the list pages again
        search(orders, "zzz", 0);
        // The mark is taken after the no-match search has answered, so an empty list of "orders"
        // requests since then shows that no paging follows an empty result.
        int mark = AppTestSupport.requestMark();
        assertEquals(List.of(), AppTestSupport.requestsSince(mark, "orders"));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(orders.findViewById(R.id.txt_no_data).isShown());
        // Cleared, the search starts again from page one (15 rows), and scrolling brings in the
        // 16th as before.
        search(orders, "", 15);
        rows.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> rows.getAdapter().getItemCount() == 16);

        ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(1).select();
        // All 16 orders of this customer are pending, so once loading ends the finished tab must
        // show its empty view.
        waitUntil(() -> orders.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(orders.findViewById(R.id.txt_no_data).isShown());
    }

    /** Job 17: a row that shows another pending order counts down to that order's pickup time alone. */
    @Test
    public void reusedRowCountsDownOnlyItsOwnOrder() {
        String token = AppTestSupport.newCustomer(app).getAccess_token();
        // Pick-up times are sent as text in this pattern, taken from the local clock.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        order(token, LocalDateTime.now().plusHours(1).format(format));
        order(token, LocalDateTime.now().plusSeconds(30).format(format)); // newest, so first in the list
        MainActivity main = openOrders();
        RecyclerView rows = fragment(main, PickupFragment.class).requireView().findViewById(R.id.rv_items);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The adapter is cast to a plain ViewHolder type so the test can call createViewHolder and
        // bindViewHolder itself.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        // Binding position 1 (the order an hour away) and then position 0 (the order 30 seconds
        // away) puts the holder through what a recycled row goes through when it moves to another
        // order.
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        // A countdown still tied to the hour-away order would read near 00:59, so text starting
        // with 00:00:0 after 35 seconds of ticks shows that only the second bound order drives
        // this row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        assertTrue(((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString().startsWith("00:00:0"));
    }

    /** Job 18: a pending order opened from the list, its check sheet, cancelled, and gone from the list. */
    @Test
    public void pendingOrderIsFollowedAndCancelled() throws Exception {
        User user = AppTestSupport.signIn(app);
        int id = order(user.getAccess_token());
        MainActivity main = openOrders();
        RecyclerView rows = fragment(main, PickupFragment.class).requireView().findViewById(R.id.rv_items);
        // The row count before the cancel, so the end can check that exactly one row leaves the
        // list.
        int before = rows.getAdapter().getItemCount();
        row(rows, 0).performClick();
        // Peeking leaves the intent for followNext, and the test keeps it to hand the result back
        // to MainActivity at the end.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        PickupDetailsActivity details = (PickupDetailsActivity) AppTestSupport.followNext(main);
        waitUntil(() -> details.findViewById(R.id.nestedScrollView).isShown());
        assertTrue(textsOnScreen(details).containsAll(List.of("" + (100000 + id), "Green Bowl", "Pending")));
        // A pending order offers no re-order.
        assertTrue(details.findViewById(R.id.btn_reorder).getVisibility() != View.VISIBLE);

        details.findViewById(R.id.btn_check).performClick();
        // Idling runs the fragment transaction that shows the check sheet before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = fragment(details, OrderCheckBSFragment.class).requireView();
        assertEquals("" + (100000 + id), ((TextView) sheet.findViewById(R.id.tv_order_no)).getText().toString());

        details.findViewById(R.id.btn_cancel).performClick();
        confirm("Yes, cancel");
        waitUntil(details::isFinishing);
        assertEquals("Your order has been canceled", ShadowToast.getTextOfLatestToast());
        // The details screen finishes with RESULT_OK, and the orders list acts on that result
        // below.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Asked directly, the server reports status "5" for the order after the cancel.
        assertEquals("5", AppTestSupport.call("GET", "user/order/" + id, null, user.getAccess_token()).getAsJsonObject("data").get("status").getAsString());
        // Robolectric does not deliver results on its own, so the result goes to MainActivity with
        // the intent it started; the list then drops the cancelled order.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(before - 1, rows.getAdapter().getItemCount());
    }

    /** Job 19: an unrated order asks for a rating; no stars, then a low rating without a comment, are refused. */
    @Test
    public void finishedOrderIsRated() throws Exception {
        User user = AppTestSupport.signIn(app);
        // Order 4 is a finished, unrated order of the signed-in account; the helper waits until
        // its screen has loaded.
        PickupDetailsActivity details = details(4);
        // For an unrated order, the re-order button first shows the rating sheet.
        details.findViewById(R.id.btn_reorder).performClick();
        fragment(details, RateOrderBSFragment.class).requireView().findViewById(R.id.btn_request).performClick();
        RatingOrderActivity rating = (RatingOrderActivity) AppTestSupport.followNext(details);
        View send = rating.findViewById(R.id.btn_request);
        send.performClick();
        assertTrue(textsOnScreen(rating).contains("Please rate the order"));
        ((RatingBar) rating.findViewById(R.id.starBar)).setRating(2);
        // Two stars without a comment are refused on the comment field, while five stars below go
        // through with the same empty comment, so a comment is needed only for a low rating.
        send.performClick();
        assertEquals("Please write a comment", ((EditText) rating.findViewById(R.id.edit_comment)).getError().toString());
        ((RatingBar) rating.findViewById(R.id.starBar)).setRating(5);
        send.performClick();
        waitUntil(rating::isFinishing);
        assertEquals("Thank you for your rating", ShadowToast.getTextOfLatestToast());
        // The server now reports the order as rated.
        assertTrue(AppTestSupport.call("GET", "user/order/4", null, user.getAccess_token()).getAsJsonObject("data").get("is_rated").getAsBoolean());
    }

    /** Job 20 (issue 8, mend 5): re-order from the orders list puts both items in the cart and opens it once. */
    @Test
    public void reOrderFromListFillsCartAndOpensItOnce() throws Exception {
        AppTestSupport.signIn(app);
        MainActivity main = openOrders();
        View orders = fragment(main, PickupFragment.class).requireView();
        ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(1).select();
        // Order 100002 is already rated, so its re-order goes to the confirmation dialogs rather
        // than to the rating sheet.
        row(search(orders, "100002", 1), 0).findViewById(R.id.btn_reorder).performClick();
        Activity cart = reOrder(main);
        // The cart must list both items of order 100002.
        waitUntil(() -> textsOnScreen(cart).containsAll(List.of("Latte", "Iced Latte")));
    }

    /** Job 20 (issue 8, mend 5): the same from the order's own screen, which shows a finished order's actions. */
    @Test
    public void reOrderFromDetailsOpensCartOnce() throws Exception {
        AppTestSupport.signIn(app);
        // Order 2 is order 100002, the finished and rated order used above.
        PickupDetailsActivity details = details(2);
        // A finished order shows the rate button and hides cancel, the reverse of a pending one.
        assertTrue(details.findViewById(R.id.btn_rate_order).isShown() && !details.findViewById(R.id.btn_cancel).isShown());
        details.findViewById(R.id.btn_reorder).performClick();
        reOrder(details);
    }

    /** Job 25: the bell opens the notifications, 15 a page; order notices open the order, others nothing. */
    @Test
    public void bellOpensPagedNotifications() throws Exception {
        // A new customer, so the notification list holds only what the steps below create.
        String token = AppTestSupport.newCustomer(app).getAccess_token();
        int last = 0;
        for (int i = 0; i < 16; i++) {
            last = order(token);
        }
        // Cancelling the last order creates the newest notification, the cancel notice that row 0
        // is expected to be.
        AppTestSupport.call("POST", "user/cancel_order/" + last, null, token);
        AppTestSupport.saveAddress(app);
        MainActivity main = AppTestSupport.launch(MainActivity.class, null);
        fragment(main, AccountFragment.class).requireView().findViewById(R.id.img_top_notification).performClick();
        NotificationActivity list = (NotificationActivity) AppTestSupport.followNext(main);
        RecyclerView rows = list.findViewById(R.id.rv_items);
        // The first page shows 15 of the 18 entries that the wait further down expects.
        waitUntil(() -> rows.getAdapter().getItemCount() == 15);
        row(rows, 1).performClick(); // "your order has been sent": nothing to open
        assertNull(shadowOf(list).getNextStartedActivity());
        row(rows, 0).performClick(); // the cancel notice opens its order
        // The cancel notice opens the details of the cancelled order, passing its id the same way
        // the orders list does.
        assertEquals(last, shadowOf(list).getNextStartedActivity().getBundleExtra("bundle_extra").getInt("ITEM_ID"));

        // Taken after the first page has loaded, so only later notification requests are counted.
        int mark = AppTestSupport.requestMark();
        rows.scrollToPosition(14);
        // Advancing the clock after scrolling to the 15th row loads page two, which brings the
        // list to 18 entries (15 + 3) with an ordinary row last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> rows.getAdapter().getItemCount() == 18 && rows.getAdapter().getItemViewType(17) == 0);
        rows.scrollToPosition(17); // the short page was the last: nothing more is asked for
        // Exactly one notifications request since the mark: the one for page two, and none from
        // the scroll to the last row.
        assertEquals(1, AppTestSupport.requestsSince(mark, "notifications").size());
    }

    /** Job 26: order pushes open the order, other pushes the notifications; data-only pushes show nothing. */
    @Test
    public void pushOpensTheRightScreen() {
        AppTestSupport.signIn(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly, as Firebase would call it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("AcceptOrder", "2", false));
        // The data-only push posted nothing to the notification manager.
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(push("AcceptOrder", "1", true));
        service.onMessageReceived(push("AcceptOrder", "2", true)); // before a tap: the tap opens this one's order
        // Both notification pushes use notification id 123, so the second replaced the first. The
        // shadow gives the intent wrapped in the notification's content PendingIntent, which is
        // what a tap would start.
        Intent intent = shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent();
        assertEquals(PickupDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getBundleExtra("bundle_extra").getInt("ITEM_ID"));
        // Launching that intent loads order 2, whose merchant is Bean House.
        PickupDetailsActivity details = AppTestSupport.launch(PickupDetailsActivity.class, intent);
        waitUntil(() -> textsOnScreen(details).contains("Bean House"));

        service.onMessageReceived(push("UsersNotification", "", true));
        intent = shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent();
        // There is still one notification, because the general push replaced the order push under
        // the same id 123; its intent opens the notification list instead.
        assertEquals(1, shadowOf(manager).size());
        NotificationActivity list = AppTestSupport.launch(NotificationActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rv_items);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
    }

    // ---- helpers ----

    private static RemoteMessage push(String type, String id, boolean notification) {
        // Builds the message as Firebase delivers it, a Bundle of string extras; the tests vary
        // only type, id and whether it is a notification message.
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("id", id);
        data.putString("title", "Order");
        // With "gcm.n.e" set to "1", Firebase's RemoteMessage treats the message as a notification
        // message, so getNotification() is not null and carries this body. Without the flag the
        // push is data-only.
        if (notification) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.body", "Your order was accepted");
        }
        return new RemoteMessage(data);
    }

    /** Places a pending order (one Quinoa Bowl at Green Bowl) on the stand-in and returns its id. */
    private static int order(String token) {
        // An empty pick_up_time leaves the time out of the request.
        return order(token, "");
    }

    private static int order(String token, String pickUpTime) {
        // Form-encoded checkout: merchant 5, paid by visa, one line of commodity 502 with price id
        // 5021 and quantity 1. The time is URL-encoded because it holds a space and colons, and
        // the new id is read from data.id of the reply.
        return AppTestSupport.call("POST", "user/checkout", "merchant_id=5&paid_type=visa&commodities[0][id]=502"
                + "&commodities[0][price]=5021&commodities[0][quantity]=1&pick_up_time=" + AppTestSupport.encode(pickUpTime), token)
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private MainActivity openOrders() {
        // Every test that opens MainActivity saves an address first; SplashActivityTest shows that
        // a saved address is what routes launch to the main screen.
        AppTestSupport.saveAddress(app);
        MainActivity main = AppTestSupport.launch(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tab_menu)).getTabAt(1).select();
        View orders = fragment(main, PickupFragment.class).requireView();
        // Tab 1 of tab_menu shows PickupFragment; once its progress view is gone, the first page
        // of pending orders has loaded.
        waitUntil(() -> orders.findViewById(R.id.progress).getVisibility() == View.GONE);
        return main;
    }

    private PickupDetailsActivity details(int id) {
        // Same extras layout as a row tap in the list: the id as "ITEM_ID" inside a bundle under
        // "bundle_extra".
        Bundle bundle = new Bundle();
        bundle.putInt("ITEM_ID", id);
        PickupDetailsActivity details = AppTestSupport.launch(PickupDetailsActivity.class,
                new Intent(app, PickupDetailsActivity.class).putExtra("bundle_extra", bundle));
        // The scroll view shows once the order has loaded, so callers can use its fields and
        // buttons right away.
        waitUntil(() -> details.findViewById(R.id.nestedScrollView).isShown());
        return details;
    }

    /** Types a search into the orders tab and waits for its answer of so many rows. */
    private static RecyclerView search(View orders, String text, int count) {
        RecyclerView rows = orders.findViewById(R.id.rv_items);
        // Waiting first for any earlier load to end keeps the count check below from passing on a
        // list that has not yet reacted to the new text.
        waitUntil(() -> orders.findViewById(R.id.progress).getVisibility() == View.GONE);
        ((EditText) orders.findViewById(R.id.edit_search)).setText(text);
        // Advances the clock 500 ms so a search that the text change schedules for later gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // With a count of 0, the wait ends once the list is empty and no longer loading, as the
        // no-match search expects.
        waitUntil(() -> orders.findViewById(R.id.progress).getVisibility() == View.GONE && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** Confirms both re-order dialogs and checks that exactly one cart screen was started; returns it. */
    private Activity reOrder(Activity from) throws Exception {
        confirm("Reorder");
        confirm("Go to cart");
        // The first started intent must be the cart; the second call returning null proves the
        // cart was started only once.
        Intent cart = shadowOf(from).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivity());
        // Robolectric only records the start, so the cart is launched from that intent for the
        // caller to inspect.
        return AppTestSupport.launch(CartActivity.class, cart);
    }

    /** Waits for the confirm dialog with this label (the loading dialog shows until the answer) and confirms it. */
    private static void confirm(String label) {
        // Requiring both the label and isShowing skips an earlier dialog that is closed or has
        // another label, such as the "Reorder" dialog while waiting for "Go to cart". The latest
        // dialog is null before any has been shown.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView positive = dialog == null ? null : dialog.findViewById(R.id.btn_positive);
            return positive != null && dialog.isShowing() && label.equals(positive.getText().toString());
        });
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive)).performClick();
    }

    private static View row(RecyclerView rows, int position) {
        // Idling runs pending layout so the holder exists. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and this line would then throw a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(View view, int... ids) {
        List<String> texts = new ArrayList<>();
        // Texts come back in the order of the ids, so callers compare against a list in that
        // order.
        for (int id : ids) {
            texts.add(((TextView) view.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched, not child fragments; the first one
        // of the given type wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
