/*
 * Shows food sizes as a single-choice list where only the row at the static sSelected index shows
 * a filled circle. A tap stores the tapped position in sSelected, reports the Price to the
 * listener, and redraws all rows. getItemSelect returns the Price at that index. Because sSelected
 * is static and reset to 0 by the constructor, building a new adapter also changes the selection
 * that any other live instance shows.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.Price;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutFoodSizesBinding;

import java.util.List;

/**
 * Adapter for displaying the list of Foods  sizes
 */
public class CustomSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<Price> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Static, so every instance shares one selected index. Each new adapter (each meal) starts it
     * at 0, so the first size shows as selected until a click changes it.
     */
    public static int sSelected = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomSizeAdapter(Activity context, List<Price> mList) {
        this.context = context;
        this.mList = mList;
        sSelected = 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position;
        // onCreateViewHolder ignores it.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Price item);

    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutFoodSizesBinding binding = LayoutFoodSizesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        MainViewHolder mViewHolder = (MainViewHolder) holder;
        Price mRecord = mList.get(position);

        mViewHolder.binding.txtName.setText(mRecord.getName());

        // The price is concatenated as stored, with no formatting, and followed by the getRial
        // suffix.
        mViewHolder.binding.txtPrice.setText(mRecord.getPrice() + StaticMethods.getRial(context));
        // Selection is tracked by position, not by item, so reordering or replacing the list keeps
        // the check on the same index.
        if (sSelected==position)
            mViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_circle_check);
        else  mViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_circle_uncheck);


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mList != null) return mList.size();
        else return 0;
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutFoodSizesBinding binding;

        public MainViewHolder(LayoutFoodSizesBinding binding) {
            super(binding.getRoot());
            // A click stores the selection before the listener runs. notifyDataSetChanged then
            // redraws every row so the check mark moves; until that layout a tap has no position
            // and is ignored.
            this.binding = binding;
            (binding.getRoot()).setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                sSelected = getAdapterPosition();
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(),
                        mList.get(getAdapterPosition()));
                notifyDataSetChanged();
            });

        }
    }

    /**
     * Returns the Price at sSelected, or null when sSelected is -1; since the constructor sets 0,
     * a non-empty list returns its first size until a tap changes it.
     */
    public Price getItemSelect() {
        return sSelected!=-1?mList.get(sSelected):null;
    }
}
