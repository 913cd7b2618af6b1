/*
 * Shows a list of sort options where a single row is marked as checked. The chosen index lives in
 * a static field, so it is shared by every instance and outlasts any one adapter. A tap first
 * reports the row to the OnItemClickListener, then records its index and redraws all rows so that
 * only that row shows the check icon. getItemSelected looks the recorded index up in this
 * adapter's list.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.SortBy;
import com.share.binayat.R;
import com.share.binayat.databinding.LayoutSortByBinding;

import java.util.List;

public class SortByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private OnItemClickListener onItemClickListener;
    private final List<SortBy> mList;
    /**
     * -1 means nothing is chosen. It holds a position, not an item, so it points into whatever
     * list the current adapter holds.
     */
    public static int sSelected = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SortByAdapter(Activity activity, List<SortBy> list) {
        this.context = activity;
        this.mList = list;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutSortByBinding binding = LayoutSortByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final SortBy bean= mList.get(position);

        MainViewHolder mainViewHolder =(MainViewHolder)holder;

            mainViewHolder.binding.txtName.setText(bean.getName());

        // Both icons are set explicitly, because a recycled holder may still show the check from
        // another row.
        if(sSelected == position){
            mainViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_check_select);
        }else{
            mainViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_check_unselect);
        }
    }

    /**
     * Returns null while sSelected is -1; otherwise it returns the item at the recorded index in
     * this adapter's list.
     */
    public SortBy getItemSelected(){
        if(sSelected!=-1){
            return mList.get(sSelected);
        }else{
            return null;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, SortBy object);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (mList != null) ? mList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutSortByBinding binding;
        public MainViewHolder(final LayoutSortByBinding listItem) {
            super(listItem.getRoot());
            this.binding = listItem;

            listItem.getRoot().setOnClickListener(v -> {

            });

            // The listener runs before sSelected is updated, so inside the callback
            // getItemSelected still returns the previous choice. notifyDataSetChanged redraws
            // every row so the old check mark clears; until that layout a tap has no position and
            // is ignored.
            listItem.getRoot().setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
                sSelected = getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }
}
