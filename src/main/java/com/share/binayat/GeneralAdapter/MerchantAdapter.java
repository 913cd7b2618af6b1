/*
 * Lists merchant branches with endless scrolling. A null entry in the list is shown as a progress
 * row, and every other entry as a branch card whose tap opens the branch details screen. Only the
 * three-argument constructor watches scrolling: when the list nears its end it calls onLoadMore
 * and blocks further calls until setLoaded clears isLoading. The caller therefore has to call
 * setLoaded after each page. Card binding reads the name, distance, minimum price, rating,
 * merchant type, image and open state from each Branch.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Activities.MerchantDetailsActivity.Activity.MerchantDetailsActivity;
import com.share.binayat.General.OnLoadMoreListener;
import com.share.binayat.Models.Branch;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutPlaceBinding;
import com.share.binayat.databinding.LayoutProgressBarBinding;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final List<Branch> mList;
    /**
     * Called when scrolling reaches within visibleThreshold items of the end; stays null unless
     * set.
     */
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Refreshed on every scroll event from the linear layout manager.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from a triggered load until setLoaded; while it is true, no further onLoadMore call is
     * made.
     */
    private boolean isLoading;
    private int visibleThreshold = 5;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    /**
     * This constructor adds no scroll listener, so load-more never fires for an adapter built with
     * it.
     */
    public MerchantAdapter(Activity context, List<Branch> places) {
        this.context = context;
        this.mList = places;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Must be called once a page has finished loading, or no later scroll will request another
     * page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public MerchantAdapter(Activity context, List<Branch> places, RecyclerView mRecyclerView) {
        this.context = context;
        this.mList = places;
        // The scroll listener is added only when the recycler view already has a
        // LinearLayoutManager set; otherwise pagination stays off.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: 20 items with last visible position 15 gives 20 <= 15 + 5, so a
                    // load starts. isLoading blocks later triggers until setLoaded().
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // isLoading is set only when a listener exists, so scrolls without one
                        // keep rechecking without blocking.
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                            isLoading = true;
                        }
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Example: a list of two branches followed by null yields types 0, 0 and 1, so the last row
     * shows the progress bar.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_ITEM gets the progress layout.
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutPlaceBinding mMerchantBinding = LayoutPlaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MainViewHolder(mMerchantBinding);
        } else {
            LayoutProgressBarBinding progressBinding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderLoading(progressBinding);
        }
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutPlaceBinding binding;

        public MainViewHolder(LayoutPlaceBinding mMerchantBinding) {
            super(mMerchantBinding.getRoot());
            this.binding = mMerchantBinding;

            // Opens the branch details screen with the branch id under "ITEM_ID", and tells the
            // item listener when one is set. The clicked position must hold a non-null branch.
            binding.getRoot().setOnClickListener(v -> {
                Bundle mBundle = new Bundle();
                mBundle.putInt("ITEM_ID", mList.get(getAdapterPosition()).getId());
                StaticMethods.openActivityWithData(context, MerchantDetailsActivity.class, mBundle, false);
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
            });
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders are told apart by class, matching the type chosen in getItemViewType.
        if (holder instanceof MainViewHolder) {
            MainViewHolder mMerchantHolder = (MainViewHolder) holder;
            Branch model = mList.get(position);
            mMerchantHolder.binding.tvName.setText(model.getName());
            mMerchantHolder.binding.tvDistance.setText(StaticMethods.decimalNumber(model.getDistance(), 1) + " " + context.getString(R.string.km_from_you));
            mMerchantHolder.binding.tvMinOrder.setText(model.getMin_price() + StaticMethods.getRial(context));
            // Concatenating with an empty string turns the rating into text before it reaches
            // setText.
            mMerchantHolder.binding.tvRating.setText("" + model.getRate());
            // A missing merchant type shows "-".
            mMerchantHolder.binding.tvSubCat.setText(model.getMerchant_type() != null ? model.getMerchant_type().getName() : "-");
            StaticMethods.LoadImage(model.getImage(), mMerchantHolder.binding.imgPlace, false);
            // The open flag chooses both the label string and its color.
            if (model.isOpen()) {
                mMerchantHolder.binding.tvStatus.setText(context.getString(R.string.open));
                mMerchantHolder.binding.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.open_color));
            } else {
                mMerchantHolder.binding.tvStatus.setText(context.getString(R.string.close));
                mMerchantHolder.binding.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.close_color));
            }

        } else {
            // Progress rows carry no data; the bar is only made indeterminate.
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
            loadingViewHolder.binding.progress.setIndeterminate(true);
        }


    }


    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int type, int position, Branch branch);
    }


}
