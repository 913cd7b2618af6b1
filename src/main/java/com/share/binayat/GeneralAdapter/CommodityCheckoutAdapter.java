/*
 * Lists the selected products read-only at checkout. Each row shows the name, the quantity
 * followed by the R.string.x text, and the unit price from the product's Price object followed by
 * the getRial suffix. onCreateViewHolder inflates the shared checkout row layout and
 * onBindViewHolder fills it from the caller's list at that position.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.Price;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutProductCheckoutBinding;

import java.util.List;

/**
 * Adapter for displaying the selected products at checkout
 */
public class CommodityCheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<Commodity> mList;
    private CommodityCheckoutAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(CommodityCheckoutAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CommodityCheckoutAdapter(Activity context, List<Commodity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // the same layout is inflated for every type.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Commodity item);

    }



    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProductCheckoutBinding binding = LayoutProductCheckoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        MainViewHolder mViewHolder = (MainViewHolder) holder;
        Commodity mRecord = mList.get(position);

        mViewHolder.binding.tvProductName.setText(mRecord.getName());
        mViewHolder.binding.tvProductCount.setText(mRecord.getQuantity()+ context.getString(R.string.x));
        // The price shown is the per-unit price from getTypes and is not multiplied by the
        // quantity beside it; getTypes must return non-null for each item.
        mViewHolder.binding.tvProductPrice.setText(mRecord.getTypes().getPrice() + StaticMethods.getRial(context));

    }

    /**
     * Line total as unit price times count; for example 250.0 and 3 give 750.0, and a count of 0
     * gives 0.
     */
    private double calculate(Price record, int count) {
        return record.getPrice() * count;

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (mList != null) return mList.size();
        else return 0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutProductCheckoutBinding binding;

        public MainViewHolder(LayoutProductCheckoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
