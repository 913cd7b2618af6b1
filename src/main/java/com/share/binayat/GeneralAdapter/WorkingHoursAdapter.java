/*
 * Shows a list of WorkingHours in a RecyclerView, one row per entry, each row inflated from the
 * working-hour layout binding. The list given to the constructor is held by reference, so the
 * caller must notify the adapter after changing it. A row's day name and time range are written
 * during binding, and a click listener can be stored through the setter.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.WorkingHours;
import com.share.binayat.databinding.LayoutWorkingHourBinding;

import java.util.List;

public class WorkingHoursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<WorkingHours> mList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkingHoursAdapter(Activity activity, List< WorkingHours > mainList) {
        this.context = activity;
        this.mList = mainList;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToParent false gives the row the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        LayoutWorkingHourBinding binding = LayoutWorkingHourBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderMain, int position) {
        // The cast holds because onCreateViewHolder returns a MainViewHolder for every view type.
        MainViewHolder holder = (MainViewHolder) holderMain;
        WorkingHours hours = mList.get(position);
        holder.binding.tvDay.setText(hours.getName());
        // Start and end strings are joined with a hyphen, e.g. from 09:00 and to 17:00 give
        // 09:00-17:00; a null value shows as the text null.
        holder.binding.tvDayTime.setText(hours.getFrom()+"-"+hours.getTo());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList != null?mList.size():0;
    }

    @Override
    public int getItemViewType(int position) {return position;}

    private class MainViewHolder extends RecyclerView.ViewHolder{
        private LayoutWorkingHourBinding binding;

        public MainViewHolder(LayoutWorkingHourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        /**
         * Click callback carrying the clicked view, its position, a caller-defined type code and
         * the row's WorkingHours item.
         */
        void onItemClick(View view, int position, int type, WorkingHours obj);
    }
}
