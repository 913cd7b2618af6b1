/*
 * Shows the user's notifications as a paged list and opens the pickup details screen for
 * notifications linked to an order. The first page is requested on create and again on every
 * swipe-to-refresh. Later pages are requested through the adapter's load-more listener. The
 * presenter answers through the NotificationActivityView callbacks. The page counter and the
 * notification list are shared state across these callbacks, and the adapter draws straight from
 * the same list. binding and loadingBinding are set only in getLayoutView, so they must exist
 * before ini runs.
 */
package com.share.binayat.Activities.NotificationActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.NotificationActivity.Presenter.NotificationActivityPresenter;
import com.share.binayat.Activities.PickupDetailsActivity.View.PickupDetailsActivity;
import com.share.binayat.GeneralAdapter.NotificationsAdapter;
import com.share.binayat.Models.Notification;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityNotificationBinding;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements NotificationActivityView {

    private Activity mActivity;
    private ActivityNotificationBinding binding;
    private NotificationActivityPresenter presenter;
    /**
     * One-based page number. It is reset to 1 on refresh and incremented just before each
     * load-more request, so onSuccessResult can tell a first page from a later one.
     */
    private int page = 1;
    /**
     * Backing list owned by this activity and handed to the adapter. During load-more it briefly
     * ends with a null entry that acts as a loading row.
     */
    private ArrayList<Notification> notificationArrayList;
    private NotificationsAdapter notificationsAdapter;
    private ContentLoadingAndNoDataBinding loadingBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ini();

        // false marks a first-page load, so onFinishRequest will not try to remove a loading row.
        presenter.getMyNotifications(page, false);

    }

    /*
     *   initialize
     * */
    private void ini() {
        mActivity = this;
        setOnImgBackClickListener(this::finish);

        presenter = new NotificationActivityPresenter(mActivity, this);

        iniAdapters();
        iniItems();


    }

    private void iniItems() {

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The list is emptied and the adapter notified before the request, so stale rows
            // disappear while the progress view shows.
            page = 1;

            notificationArrayList.clear();
            notificationsAdapter.notifyDataSetChanged();
            loadingBinding.progress.setVisibility(View.VISIBLE);
            loadingBinding.txtNoData.setVisibility(View.GONE);


            presenter.getMyNotifications(page, false);
        });

    }

    /*
     * Adapter & Listener
     * */
    private void iniAdapters() {

        notificationArrayList = new ArrayList<>();
        notificationsAdapter = new NotificationsAdapter(mActivity, notificationArrayList, binding.rvItems);
        binding.rvItems.setAdapter(notificationsAdapter);
        binding.rvItems.setHasFixedSize(true);

        notificationsAdapter.setOnItemClickListener((view, position, id, notification) -> {

            // Both type checks are exact string matches, and every other type is treated as
            // order-linked. The ITEM_ID key matches what PickupDetailsActivity reads from its
            // bundle.
            if (!notification.getType().equals("UsersNotification") && !notification.getType().equals("AddNewBalance")) {
                Bundle bundle = new Bundle();
                bundle.putInt("ITEM_ID", notification.getOthers().getId());
                StaticMethods.openActivityWithData(mActivity, PickupDetailsActivity.class, bundle, false);

            }

        });

    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Notification> item) {

        // Page 1 replaces the list, and any later page is appended after the existing rows.
        if (page == 1) {

            notificationArrayList.clear();

        }
        notificationArrayList.addAll(item);

        notificationsAdapter.notifyDataSetChanged();

        // The no-data text depends on the whole list, not on this page, so an empty later page
        // keeps it hidden.
        loadingBinding.txtNoData.setVisibility(notificationArrayList.size() == 0 ? View.VISIBLE : View.GONE);

        // Load-more is armed only when the page that came back holds 15 rows, so a shorter page
        // is the last one.
        notificationsAdapter.setOnLoadMoreListener(null);
        if (item.size() >= 15) {

            // After a 700 ms delay, a null loading row is appended and shown, and then the next
            // page is requested. ++page increments first, so after page 1 the request asks for
            // page 2.
            notificationsAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {

                if (mActivity != null) {
                    notificationArrayList.add(null);
                    notificationsAdapter.notifyItemInserted(notificationArrayList.size() - 1);
                    presenter.getMyNotifications(++page, true);
                }

            }, 700));

        }

    }

    @Override
    public void onFailedResult(String msg) {

        // The failure message is reused as the text of the no-data view.
        loadingBinding.txtNoData.setVisibility(View.VISIBLE);
        loadingBinding.txtNoData.setText(msg);


    }

    @Override
    public void onFinishRequest(boolean isLoadingMore) {

        binding.swipeRefresh.setRefreshing(false);


        loadingBinding.txtNoData.setVisibility(View.GONE);
        loadingBinding.progress.setVisibility(View.GONE);


        // Runs only for load-more, and only when at least two entries exist, so it removes the
        // trailing null loading row. For example, 15 rows plus the loading row gives size 16:
        // index 15 is removed, and notifyItemRemoved(15) receives the new size, which is that old
        // index.
        if (isLoadingMore && notificationArrayList.size() - 1 > 0) {

            notificationArrayList.remove(notificationArrayList.size() - 1);
            notificationsAdapter.notifyItemRemoved(notificationArrayList.size());
            notificationsAdapter.setLoaded();

        }
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        // loadingBinding is the included loading/no-data layout, reached through the main binding.
        loadingBinding = binding.loadingContent;
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.notifications);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

}
