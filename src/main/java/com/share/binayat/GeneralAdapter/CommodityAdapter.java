/*
 * Shows products in a scrolling list where a null entry renders as a progress row, and each
 * product row has plus and minus buttons that change its quantity in place. The three-argument
 * constructor adds a scroll listener that calls the OnLoadMoreListener once the last visible row
 * comes within visibleThreshold of the end. The caller then loads more and must call setLoaded
 * before another load can start. Quantity changes update the Commodity model at once and are
 * reported to the item click listener with a type code and the new count.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.General.OnLoadMoreListener;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutProductItemBinding;
import com.share.binayat.databinding.LayoutProgressBarBinding;

import java.util.List;

/**
 * Adapter for displaying the list of products
 */
public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: a real product gets 0, and a null list entry gets 1 so that
     * onCreateViewHolder inflates a progress bar instead of a product row.
     */
    private final static int VIEW_TYPE_ITEM = 0;
    private final static int VIEW_TYPE_LOADING = 1;

    private boolean isLoading;
    /**
     * How close the last visible row may get to the end before loading more; with 20 items,
     * loading fires once the last visible position reaches 15, since 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private final Activity context;
    private final List<Commodity> mList;
    private CommodityAdapter.OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Plain constructor: no scroll listener is added, so load-more never fires for an adapter
     * built this way.
     */
    public CommodityAdapter(Activity context, List<Commodity> mList) {
        this.context = context;
        this.mList = mList;
    }

    public CommodityAdapter(Activity context, final List<Commodity> mList, RecyclerView recyclerView) {
        this.context = context;
        this.mList = mList;
        // Only a LinearLayoutManager or a subclass of it reports the last visible position; with
        // any other manager no scroll listener is added. The manager must already be set on the
        // RecyclerView when this runs, because it is read only here.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // isLoading blocks repeat calls while a page loads, so setLoaded is needed
                    // before the next trigger.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // The flag is set only when a listener exists, so scrolls made before
                        // setOnLoadMoreListener keep checking and trigger a load once a listener
                        // is set.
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

    public void setOnItemClickListener(CommodityAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Because of this check, callers may put null into mList to show a spinner row, and
        // onBindViewHolder sends such rows to the loading branch.
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public interface OnItemClickListener {
        /**
         * quantity is the count after the click; on the plus button, type is 1 for the first add
         * from zero and Constants.CART_PLUS for any later add.
         */
        void onItemClick(View view, int type, int position, int quantity, Commodity item);

    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutProductItemBinding binding = LayoutProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MainViewHolder(binding);
        } else {
            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderLoading(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainViewHolder) {
            MainViewHolder mViewHolder = (MainViewHolder) holder;
            Commodity mRecord = mList.get(position);

            mViewHolder.binding.tvProductName.setText(mRecord.getName());
            // The shown price is the one on the commodity's Price object, so getTypes must return
            // non-null for every product row.
            mViewHolder.binding.tvProductPrice.setText(mRecord.getTypes().getPrice() + StaticMethods.getRial(context));
            StaticMethods.LoadImage(mRecord.getImage(), mViewHolder.binding.imgProduct, false);

            // The counter and minus button show only when the quantity is positive; each bind sets
            // them from the model, so a recycled row does not keep the previous row's state.
            if (mRecord.getQuantity() > 0) {
                mViewHolder.binding.tvCounter.setVisibility(View.VISIBLE);
                mViewHolder.binding.imgMinus.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvCounter.setText("" + mRecord.getQuantity());

            } else {
                mViewHolder.binding.tvCounter.setVisibility(View.GONE);
                mViewHolder.binding.imgMinus.setVisibility(View.GONE);

            }
            (mViewHolder.binding.imgPlus).setOnClickListener(view -> {
                // Handlers are reset on every bind and capture this bind's mRecord and holder. The
                // new count is computed before the model changes, so the item passed to the
                // listener still holds the old quantity while count holds the new one. From 0 the
                // listener gets type 1 and count 1; from 2 it gets CART_PLUS and 3.
                int count = mRecord.getQuantity() + 1;
                if (mRecord.getQuantity() == 0) {
                    onItemClickListener.onItemClick(view, 1, holder.getAdapterPosition(), count, mList.get(holder.getAdapterPosition()));
                } else
                    onItemClickListener.onItemClick(view, Constants.CART_PLUS, holder.getAdapterPosition(), count, mList.get(holder.getAdapterPosition()));
                // The views are updated directly rather than through notifyItemChanged, so the row
                // changes without being rebound.
                mRecord.setQuantity(count);
                mViewHolder.binding.tvCounter.setText("" + count);
                mViewHolder.binding.tvCounter.setVisibility(View.VISIBLE);
                mViewHolder.binding.imgMinus.setVisibility(View.VISIBLE);


            });
            (mViewHolder.binding.imgMinus).setOnClickListener(view -> {
                // Quantity is lowered on the model captured at bind time before the listener runs.
                // Type 3 reports reaching zero, which hides the counter and minus again; type 12 a
                // decrease that stays positive.
                int count = mRecord.getQuantity() - 1;
                mRecord.setQuantity(count);
                mViewHolder.binding.tvCounter.setText("" + count);
                if (count == 0) {
                    mViewHolder.binding.tvCounter.setVisibility(View.GONE);
                    mViewHolder.binding.imgMinus.setVisibility(View.GONE);
                    onItemClickListener.onItemClick(view, Constants.ITEM_DELETE, holder.getAdapterPosition(), count, mRecord);
                }else{
                    onItemClickListener.onItemClick(view, Constants.CART_MINUS, holder.getAdapterPosition(), count, mRecord);
                }


            });
            // The divider view is hidden when the list holds a single entry and shown otherwise.
            if (mList.size() == 1) {
                mViewHolder.binding.view.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.view.setVisibility(View.VISIBLE);
            }
        } else {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
            // The loading row shows no data; it only needs its spinner set to indeterminate.
            loadingViewHolder.binding.progress.setIndeterminate(true);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mList != null) return mList.size();
        else return 0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutProductItemBinding binding;

        public MainViewHolder(LayoutProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
