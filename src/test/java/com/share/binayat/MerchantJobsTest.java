package com.share.binayat;

import static com.share.binayat.AppTestSupport.launch;
import static com.share.binayat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.NotificationActivity.View.NotificationActivity;
import com.share.binayat.Activities.SearchResultActivity.View.SearchResultActivity;
import com.share.binayat.BottomSheets.MainFilter.View.FilterBSFragment;
import com.share.binayat.Fragment.HomeFragment.View.HomeFragment;
import com.share.binayat.GeneralAdapter.SortByAdapter;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 5, 6, 7: Home's merchant list, category strip and sort sheet, search with sort. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    /**
     * Job 5 and issue 8 mend 2: cards around the saved address, slides, categories, load more,
     * refresh; issue 20 find 29: a refresh leaves one slide timer.
     */
    @Test
    public void homeListsMerchantsAroundTheSavedAddressAndPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new PreferenceClass(app).setMyAddress(new Gson().fromJson("{lat:24.6555,lng:46.4012,address:'Dirab'}", MyAddress.class));
        View home = home(launch(MainActivity.class, null));
        RecyclerView list = home.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() == 15 && list.getChildCount() > 0);
        long timers = timerThreads();
        // the nearest merchant to the saved address (not to the fixed fallback point) comes first
        View first = list.getChildAt(0);
        assertEquals("Green Bowl", text(first, R.id.tv_name));
        assertEquals("0 km from you", text(first, R.id.tv_distance));
        assertEquals("30 SAR", text(first, R.id.tv_min_order));
        assertEquals("4.0", text(first, R.id.tv_rating));
        assertEquals("Healthy", text(first, R.id.tv_sub_cat));
        LocalTime now = LocalTime.now(ZoneId.of("Asia/Riyadh"));
        boolean open = !now.isBefore(LocalTime.of(11, 0)) && now.isBefore(LocalTime.of(16, 0));
        assertEquals(open ? "Open" : "Closed", text(first, R.id.tv_status));
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(Arrays.asList("All", "Restaurants", "Cafes", "Sweets"), names(home.findViewById(R.id.rv_main_cat)));
        assertEquals("Dirab", text(home, R.id.tv_change_location));

        // scrolling to the end loads page 2 below page 1; its short page is the last one asked for
        int mark = AppTestSupport.requestMark();
        list.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 17 && "Noodle Bar".equals(lastName(list)));
        assertEquals(1, AppTestSupport.requestsSince(mark, "merchants?").size());
        assertEquals(17, list.getAdapter().getItemCount());

        // pull to refresh restarts from page 1
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() == 15);
        waitUntil(() -> timerThreads() == timers); // the new slide timer replaces the old one
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /**
     * Job 6: a category narrows the list, the sort sheet orders it and switches the header;
     * issue 20 find 41: backing out of filter mode drops the sort.
     */
    @Test
    public void categoryStripAndSortSheetOnHome() {
        AppTestSupport.saveAddress(RuntimeEnvironment.getApplication());
        MainActivity main = launch(MainActivity.class, null);
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() == 15);

        home.findViewById(R.id.img_filter).performClick();
        View sheet = sheet(main);
        RecyclerView options = sheet.findViewById(R.id.rv_sort_by);
        assertEquals(Arrays.asList("Most ordered", "Rating", "A to Z", "Minimum price"), names(options, R.id.txt_name));
        options.getChildAt(2).performClick();
        options.getChildAt(2).performClick(); // a second tap before the list lays out again
        assertEquals("A to Z", text(sheet, R.id.tv_sort_name));
        sheet.findViewById(R.id.btn_request).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 15 && names(list).size() > 2);
        assertEquals(Arrays.asList("Bean House", "Burger Yard", "Date Palm"), names(list).subList(0, 3));
        assertEquals("A to Z", text(home, R.id.tv_filter_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.relative_filter).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.relative_ads).getVisibility());

        RecyclerView categories = home.findViewById(R.id.rv_main_cat);
        AppTestSupport.settle(); // All's last page comes in
        int mark = AppTestSupport.requestMark();
        categories.getChildAt(2).performClick(); // Cafes, still sorted A to Z
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && names(list).size() == 3);
        // All's full page asks for no more pages once Cafes' short page is in
        assertEquals(1, AppTestSupport.requestsSince(mark, "merchants?").size());
        assertEquals(Arrays.asList("Bean House", "Date Palm", "Tea Time"), names(list));

        mark = AppTestSupport.requestMark();
        home.findViewById(R.id.img_icon).performClick(); // back out of filter mode
        assertEquals(View.VISIBLE, home.findViewById(R.id.relative_ads).getVisibility());
        List<String> reload = AppTestSupport.requestsSince(mark, "merchants?");
        assertEquals(1, reload.size());
        assertFalse(reload.get(0).contains("filter="));
        waitUntil(() -> names(list).equals(Arrays.asList("Bean House", "Tea Time", "Date Palm"))); // nearest first again
    }

    /** Job 7 and issue 8 mend 8: Home's search opens the results, sorted there; Apply again keeps the sort. */
    @Test
    public void searchFromHomeThenSortTheResults() throws Exception {
        AppTestSupport.saveAddress(RuntimeEnvironment.getApplication());
        MainActivity main = launch(MainActivity.class, null);
        EditText field = home(main).findViewById(R.id.edit_search);
        field.setText("bean");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = (SearchResultActivity) AppTestSupport.followNext(main);
        RecyclerView list = results.findViewById(R.id.rv_items);
        waitUntil(() -> names(list).size() == 1);
        assertEquals(Arrays.asList("Bean House"), names(list));
        assertEquals("", field.getText().toString());

        EditText search = results.findViewById(R.id.edit_search);
        search.setText("ar");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(list).size() == 3);
        assertEquals(Arrays.asList("Burger Yard", "Shawarma Corner", "Noodle Bar"), names(list));

        SortByAdapter.sSelected = -1; // as the app starts: no sort chosen yet
        results.findViewById(R.id.img_filter).performClick();
        sheet(results).findViewById(R.id.btn_request).performClick(); // Apply without a choice changes nothing
        assertEquals(Arrays.asList("Burger Yard", "Shawarma Corner", "Noodle Bar"), names(list));

        for (int round = 0; round < 2; round++) {
            results.findViewById(R.id.img_filter).performClick();
            View sheet = sheet(results);
            if (round == 0) {
                ((RecyclerView) sheet.findViewById(R.id.rv_sort_by)).getChildAt(2).performClick();
            }
            // the second Apply comes without a new tap: the sheet's selection still holds
            sheet.findViewById(R.id.btn_request).performClick();
            waitUntil(() -> names(list).size() == 3);
            assertEquals(Arrays.asList("Burger Yard", "Noodle Bar", "Shawarma Corner"), names(list));
        }

        // after short results, a full page still pages on scrolling
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getItemCount() == 15 && !names(list).isEmpty());
        list.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 17);
    }

    /**
     * Without a saved address the results are around the fixed point; no match shows "No data";
     * issue 8 mend 9 (SearchResult half): the bell opens the notifications.
     */
    @Test
    public void searchResultFallbacksAndBell() {
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_STRING", "");
        SearchResultActivity results = launch(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("bundle_extra", bundle));
        RecyclerView list = results.findViewById(R.id.rv_items);
        waitUntil(() -> list.getAdapter().getItemCount() == 15 && !names(list).isEmpty());
        assertEquals("Burger Yard", names(list).get(0));

        EditText search = results.findViewById(R.id.edit_search);
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> AppTestSupport.textsOnScreen(results).contains("No data"));
        assertEquals(0, list.getAdapter().getItemCount());

        results.findViewById(R.id.img_notification).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    private static View home(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home");
    }

    private static View sheet(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FilterBSFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no sort sheet");
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static List<String> names(RecyclerView list) {
        return names(list, R.id.tv_name);
    }

    /** The names that the laid out rows show, in order. */
    static List<String> names(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(id);
            if (name != null) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }

    private static String lastName(RecyclerView list) {
        List<String> names = names(list);
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }
}
