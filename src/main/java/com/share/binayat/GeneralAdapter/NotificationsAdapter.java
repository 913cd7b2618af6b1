/*
 * Binds a list of notifications to a RecyclerView and pages more in as the user scrolls. The
 * constructor adds a scroll listener to a LinearLayoutManager. That listener calls the
 * OnLoadMoreListener once the last visible row is within five rows of the end, and asks for
 * nothing more until the caller calls setLoaded. A null entry in the list is drawn as a progress
 * row. Each notification row shows an icon, a relative time worded in the stored app language and,
 * for order notifications, a colored status label; tapping such a row reports it to the
 * OnItemClickListener.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.github.marlonlom.utilities.timeago.TimeAgoMessages;
import com.share.binayat.General.OnLoadMoreListener;
import com.share.binayat.Models.Notification;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutNotificationBinding;
import com.share.binayat.databinding.LayoutProgressBarBinding;

import java.util.List;
import java.util.Locale;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two codes; onCreateViewHolder inflates the notification
     * layout for ITEM and the progress layout for any other code.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private final Activity context;
    private OnItemClickListener onItemClickListener;
    private final List<Notification> mList;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Written by the scroll listener and cleared by setLoaded; true means a page has been
     * requested and the caller has not yet reported it loaded.
     */
    private boolean isLoading;
    /**
     * How close to the end a load is triggered: with 20 rows and row 15 the last visible one, 20
     * <= 15 + 5 holds and a page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private PreferenceClass preferenceClass;


    public NotificationsAdapter(Activity activity, List<Notification> list, RecyclerView recyclerView) {
        this.context = activity;
        this.mList = list;
        preferenceClass = new PreferenceClass(activity);

        // Paging is wired up only when the manager is a LinearLayoutManager or a subclass of it;
        // with any other manager onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // Once isLoading is set, no more pages are requested until setLoaded
                            // is called.
                            if (!isLoading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                // End has been reached
                                if (onLoadMoreListener != null) {
                                    // isLoading is set only when a listener exists, so scrolling
                                    // near the end before setOnLoadMoreListener keeps checking,
                                    // and a page is requested once a listener is attached.
                                    onLoadMoreListener.onLoadMore();
                                    isLoading = true;
                                }
                            }
                        }
                    });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot marks a loading row, which lets one list carry both notifications and a
        // spinner.
        return mList.get(position) == null ? VIEW_TYPE_LOADING: VIEW_TYPE_ITEM;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType==VIEW_TYPE_ITEM) {

            LayoutNotificationBinding binding = LayoutNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new MainViewHolder(binding);

        }else{

            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new ViewHolderLoading(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof MainViewHolder){

            final Notification bean= mList.get(position);

            MainViewHolder mainViewHolder = (MainViewHolder)holder;

            StaticMethods.LoadImage(bean.getIcon(),mainViewHolder.binding.imgNotification,false);

            // The locale comes from the stored language tag, not from the device settings, so the
            // relative-time wording follows the in-app language; the messages object is rebuilt on
            // every bind.
            Locale localeCustom = Locale.forLanguageTag(preferenceClass.getLang());

            TimeAgoMessages messages = new TimeAgoMessages.Builder().withLocale(localeCustom).build();

            // created_at is turned into epoch milliseconds and TimeAgo words its distance from
            // now; the text is fixed at bind time and changes only when the row is bound again.
            String timeAgo = TimeAgo.using(StaticMethods.getTimeMilli3(bean.getCreated_at()),messages);

            mainViewHolder.binding.tvDate.setText(timeAgo);

            // Both branches set the dash and status visibility because a recycled holder may still
            // carry the other type's state; user notifications show no status label.
            if(bean.getType().equals("UsersNotification")){

                mainViewHolder.binding.tvDash.setVisibility(View.GONE);
                mainViewHolder.binding.tvStatus.setVisibility(View.GONE);
                mainViewHolder.binding.tvName.setText(bean.getTitle());
                mainViewHolder.binding.tvDetails.setText(bean.getMessage());

            }else{

                mainViewHolder.binding.tvDash.setVisibility(View.VISIBLE);
                mainViewHolder.binding.tvStatus.setVisibility(View.VISIBLE);
                mainViewHolder.binding.tvName.setText(bean.getTitle());
                mainViewHolder.binding.tvDetails.setText(bean.getMessage());

                changeColor(bean.getType(),mainViewHolder.binding.tvStatus);

            }

        }else{
            ViewHolderLoading viewHolderLoading =(ViewHolderLoading)holder;
            viewHolderLoading.binding.progress.setIndeterminate(true);
        }
    }


    /**
     * Maps an order notification type to a label and a color. Accept and ready share the accept
     * color. Any type not listed is shown as the add-balance label in the cancel color.
     */
    private void changeColor(String type, TextView textView) {

        switch (type){

            case "AcceptOrder" :

                textView.setText(context.getString(R.string.accepted));
                textView.setTextColor(StaticMethods.getMyColor(context, R.color.accept_color));

            break;
            case "ReadyOrder":

                textView.setText(context.getString(R.string.ready));
                textView.setTextColor(StaticMethods.getMyColor(context,R.color.accept_color));

            break;
            case "CompleteOrder":

                textView.setText(context.getString(R.string.completed));
                textView.setTextColor(StaticMethods.getMyColor(context,R.color.complete_color));

            break;
            case "CancelOrder":

                textView.setText(context.getString(R.string.canceled));
                textView.setTextColor(StaticMethods.getMyColor(context, R.color.cancel_color));

            break;
            default:
                textView.setText(context.getString(R.string.add_balance));
                textView.setTextColor(StaticMethods.getMyColor(context, R.color.cancel_color));
        }
    }


    /**
     * The only call in this adapter passes 0 as type.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Notification object);
    }

    @Override
    public int getItemCount() {
        return (mList != null) ? mList.size():0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutNotificationBinding binding;
        public MainViewHolder(final LayoutNotificationBinding listItem) {
            super(listItem.getRoot());
            this.binding = listItem;

            // The position is read when the row is tapped, so the reported index and item match
            // the list as it is now, not as it was when the holder was created.
            listItem.getRoot().setOnClickListener(view -> {
                Notification bean = mList.get(getAdapterPosition());

                // Taps on user notifications are dropped; only the other types reach the listener.
                if(!bean.getType().equals("UsersNotification")){
                    onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
                }
            });
        }
    }
}
