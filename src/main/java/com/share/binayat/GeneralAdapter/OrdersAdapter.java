/*
 * Binds a list of orders to a RecyclerView, pages more in as the user scrolls, and runs a live
 * countdown on pending orders. Paging works as in the notifications list: a scroll listener on a
 * LinearLayoutManager calls the OnLoadMoreListener when the last visible row is within five rows
 * of the end, and asks for nothing more until setLoaded is called. A null entry is drawn as a
 * progress row. Each order row shows its merchant, a nested list of items, the price breakdown and
 * a status badge. The badge decides which buttons and timer are shown, and the buttons and the row
 * report taps with different type codes.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.General.OnLoadMoreListener;
import com.share.binayat.Models.Orders;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutOrderBinding;
import com.share.binayat.databinding.LayoutProgressBarBinding;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these; onCreateViewHolder inflates the order layout for ITEM
     * and the progress layout otherwise.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private final Activity context;
    private OnItemClickListener onItemClickListener;
    private final List<Orders> mList;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a page is requested until setLoaded; it keeps the scroll listener from
     * requesting the same page again.
     */
    private boolean isLoading;
    /**
     * With 30 rows and row 25 the last visible one, 30 <= 25 + 5 holds and a page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;


    public OrdersAdapter(Activity activity, List<Orders> list, RecyclerView recyclerView) {
        this.context = activity;
        this.mList = list;

        // Only a LinearLayoutManager, or a subclass of it, gets paging; any other layout manager
        // never triggers onLoadMore.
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
                            // isLoading stays set until setLoaded is called, so each page is
                            // requested only once.
                            if (!isLoading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                // End has been reached
                                if (onLoadMoreListener != null) {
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
        // A null element in the list stands for a loading row.
        return mList.get(position) == null ? VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {

            LayoutOrderBinding binding = LayoutOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new MainViewHolder(binding);

        } else {

            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new ViewHolderLoading(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MainViewHolder) {

            final Orders bean = mList.get(position);

            MainViewHolder mainViewHolder = (MainViewHolder) holder;

            // The header is the localized pickup word followed by the order's uuid.
            mainViewHolder.binding.tvNumber.setText(context.getString(R.string.pickup) + " " + bean.getUuid());

            mainViewHolder.binding.tvPlaceName.setText(bean.getMerchant().getName());

            // A new OrderFoodsAdapter is built on every bind, so a recycled holder always shows
            // the items of the order it is now bound to rather than the previous one.
            OrderFoodsAdapter orderFoodsAdapter = new OrderFoodsAdapter(context, bean.getCommodities());
            mainViewHolder.binding.rvOrderItems.setAdapter(orderFoodsAdapter);
            mainViewHolder.binding.rvOrderItems.setHasFixedSize(true);

            // Order, delivery and tax amounts are printed as given; only the total goes through
            // decimalNumber with 3 before the currency text is appended.
            mainViewHolder.binding.tvOrder.setText(bean.getAmount() + StaticMethods.getRial(context));
            mainViewHolder.binding.tvDelivery.setText(bean.getDelivery_price() + StaticMethods.getRial(context));
            mainViewHolder.binding.tvVat.setText(bean.getTax() + StaticMethods.getRial(context));
            mainViewHolder.binding.tvTotal.setText(StaticMethods.decimalNumber(bean.getTotal(),3) + StaticMethods.getRial(context));

            mainViewHolder.binding.tvOrder.setText(bean.getAmount() + StaticMethods.getRial(context));
            mainViewHolder.binding.tvStatus.setText(bean.getStatus_name());

            // Status is a string code: "1" pending, "2"/"3" accepted, "4" complete, anything else
            // canceled. Every branch sets all three views, because holders are recycled between
            // orders; the countdown of the order the row showed before is stopped first.
            if (mainViewHolder.binding.tvTime.getTag() instanceof CountDownTimer) ((CountDownTimer) mainViewHolder.binding.tvTime.getTag()).cancel();
            switch (bean.getStatus()) {

                case "1":

                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_pending);
                    mainViewHolder.binding.btnReorder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnRateOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.tvTime.setVisibility(View.VISIBLE);
                    // Only pending orders get a countdown, which runs from now to the order's
                    // pickup time.
                    startCounter(mainViewHolder.binding.tvTime,bean.getPick_up_time());

                    break;
                case "2":
                case "3":

                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_accepted);
                    mainViewHolder.binding.btnReorder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnRateOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.tvTime.setVisibility(View.GONE);

                    break;
                case "4":

                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_complete);
                    mainViewHolder.binding.btnReorder.setVisibility(View.VISIBLE);
                    mainViewHolder.binding.btnRateOrder.setVisibility(View.VISIBLE);
                    mainViewHolder.binding.tvTime.setVisibility(View.GONE);

                    break;
                default:

                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_canceled);
                    mainViewHolder.binding.btnReorder.setVisibility(View.VISIBLE);
                    mainViewHolder.binding.btnRateOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.tvTime.setVisibility(View.GONE);
            }

        } else {
            ViewHolderLoading viewHolderLoading = (ViewHolderLoading) holder;
            viewHolderLoading.binding.progress.setIndeterminate(true);
        }
    }

    /**
     * Counts down from now to endDate, updating the text every 1000 ms as HH:MM:SS. onFinish
     * leaves the last shown text in place. The timer is kept as the view's tag so a rebind can
     * stop it.
     */
    private void startCounter(TextView timerValue, String endDate) {

        // Both times are turned into epoch milliseconds, and their difference is how long the
        // countdown runs.
        long remainingMillis = StaticMethods.getTimeMilli(endDate) - StaticMethods.getTimeMilli(StaticMethods.getTimeNowDate());

        Log.v("Timeer", "" + remainingMillis);

        // The started timer is stored as the view's tag; onBindViewHolder reads that tag and
        // cancels the timer before the row shows another order.
        timerValue.setTag(new CountDownTimer(remainingMillis, 1000) {

            public void onTick(long millisUntilFinished) {
                // Each field is the remainder after the larger unit: for 3725000 ms, hours is 1,
                // minutes is 62 - 60 = 2 and seconds is 3725 - 3720 = 5, giving 01:02:05. The UK
                // locale keeps the digits Western.
                timerValue.setText(String.format(Locale.UK, "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
            }
        }.start());

    }

    /**
     * The type argument tells callers which control was tapped: 0 for the row itself, or ITEM_RATE
     * or ITEM_REORDER from Constants for the buttons.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Orders object);
    }

    @Override
    public int getItemCount() {
        return (mList != null) ? mList.size():0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutOrderBinding binding;

        public MainViewHolder(final LayoutOrderBinding listItem) {
            super(listItem.getRoot());
            this.binding = listItem;

            // Rate is shown only for completed orders, so this listener fires only for those rows.
            listItem.btnRateOrder.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, Constants.ITEM_RATE,getAdapterPosition(), mList.get(getAdapterPosition()));
            });

            // Reorder is shown for completed and canceled orders.
            listItem.btnReorder.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, Constants.ITEM_REORDER,getAdapterPosition(), mList.get(getAdapterPosition()));
            });

            // A tap on the row outside the buttons is reported with type 0; the position is read
            // at tap time.
            listItem.getRoot().setOnClickListener(view -> {
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
            });
        }
    }
}
