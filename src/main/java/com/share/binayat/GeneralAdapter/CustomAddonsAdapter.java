/*
 * Shows food addons as a multi-select list. Each row shows the name, the price with the getRial
 * suffix, and a filled or empty circle taken from the item's own isSelect flag. A row tap only
 * reports the item to the listener; the caller toggles it through setSelectItem, which flips the
 * flag and redraws that one row. getAllSelectedItems then collects the flagged items. Selection
 * lives on the FoodAddons objects themselves, so it stays in the caller's list after the adapter
 * is gone.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.FoodAddons;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutFoodSizesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying the list of food addons
 */
public class CustomAddonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<FoodAddons> mList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomAddonsAdapter(Activity context, List<FoodAddons> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position;
        // every type gets the same row layout.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, FoodAddons item);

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
        FoodAddons mRecord = mList.get(position);

        mViewHolder.binding.txtName.setText(mRecord.getName());

        mViewHolder.binding.txtPrice.setText(mRecord.getPrice() + StaticMethods.getRial(context));

        if (mRecord.isSelect())
            mViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_circle_check);
        else
            mViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_circle_uncheck);


    }

    @Override
    public int getItemCount() {
        if (mList != null) return mList.size();
        else return 0;
    }


    /**
     * Flips the flag on the item at position and rebinds just that row; position must be within
     * the list, since List.get throws otherwise.
     */
    public void setSelectItem(int position) {
        if (mList.get(position).isSelect())
            mList.get(position).setSelect(false);
        else mList.get(position).setSelect(true);
        notifyItemChanged(position);
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutFoodSizesBinding binding;

        public MainViewHolder(LayoutFoodSizesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            (binding.getRoot()).setOnClickListener(view -> {

                // Reports type 0 with the holder's current position and item; the tap does not
                // change the selection itself.
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(),
                        mList.get(getAdapterPosition()));
            });

        }
    }

    /**
     * Builds a new list, in adapter order, of each item whose flag is set, or an empty list when
     * none is; the entries are the same objects held in mList.
     */
    public ArrayList<FoodAddons> getAllSelectedItems() {

        ArrayList<FoodAddons> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) list.add(mList.get(i));
        }
        return list;
    }
}
