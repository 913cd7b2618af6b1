/*
 * Shows branches as rows with a name, an address and a check icon that is ticked only on the row
 * whose id matches branchId. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it from the list at that position. The holder sends row and map-icon
 * taps back to the listener given through setOnItemClickListener. The adapter keeps a reference to
 * the caller's list, so changes the caller makes to it appear after a notify call.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.Branch;
import com.share.binayat.R;
import com.share.binayat.databinding.LayoutBranchesBinding;

import java.util.List;

/**
 * Adapter for displaying the list of branches
 */
public class BranchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<Branch> mList;
    /**
     * Id of the branch drawn as chosen; rows compare against it only at bind time, so after
     * changing it the caller must notify the adapter for the icons to update.
     */
    public int branchId;
    public static int sSelected = 0;
    private BranchesAdapter.OnItemClickListener onItemClickListener;

    public BranchesAdapter(Activity context, List<Branch> mList,int branchId) {
        this.context = context;
        this.mList = mList;
        this.branchId = branchId;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the type and builds the same row either way.
        return position;
    }

    public void setOnItemClickListener(BranchesAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Branch item);

    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        LayoutBranchesBinding binding = LayoutBranchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        MainViewHolder mViewHolder = (MainViewHolder) holder;
        Branch mRecord = mList.get(position);

        mViewHolder.binding.tvPlaceName.setText(mRecord.getName());
        mViewHolder.binding.tvAddress.setText(mRecord.getAddress());

        if (branchId == mRecord.getId()) {
            mViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_select_check);
        } else {
            mViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_un_select_check);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows instead of throwing.
        if (mList != null) return mList.size();
        else return 0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutBranchesBinding binding;

        public MainViewHolder(LayoutBranchesBinding binding) {
            super(binding.getRoot());
            // Type 0 is a click on the whole row, type 1 on the map icon. Both pass the item at
            // the current adapter position (a tap while the row has none is ignored), and a
            // listener must be set before the first click.
            this.binding = binding;
            (binding.getRoot()).setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition())); });
            (binding.imgMap).setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(view, 1, getAdapterPosition(), mList.get(getAdapterPosition())); });

        }
    }
}
