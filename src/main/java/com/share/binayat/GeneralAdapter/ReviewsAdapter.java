/*
 * Shows a list of reviews, each with the reviewer's name, comment, star rating and a reformatted
 * date. Rows are display-only and get no click handlers.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.Reviews;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutReviewsBinding;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private OnItemClickListener onItemClickListener;
    private final List<Reviews> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReviewsAdapter(Activity activity, List<Reviews> list) {
        this.context = activity;
        this.mList = list;
    }

    @Override

    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutReviewsBinding binding = LayoutReviewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            final Reviews bean= mList.get(position);

            MainViewHolder mainViewHolder = (MainViewHolder)holder;

            mainViewHolder.binding.tvName.setText(bean.getUsername());
            mainViewHolder.binding.tvReview.setText(bean.getComment());
            // The rating bar takes a float, so the review's rate is cast before it is set.
            mainViewHolder.binding.rbarReview.setRating((float) bean.getRate());
            // The stored creation date is converted to display form by changeDateFormat2 before it
            // is shown.
            mainViewHolder.binding.tvDate.setText(StaticMethods.changeDateFormat2(bean.getCreated_at()));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Reviews object);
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
        private LayoutReviewsBinding binding;
        public MainViewHolder(final LayoutReviewsBinding listItem) {
            super(listItem.getRoot());
            this.binding = listItem;
        }
    }
}
