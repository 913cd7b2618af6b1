/*
 * Binds a list of ImageGallery entries to a RecyclerView, one image cell per entry.
 * onCreateViewHolder inflates the cell and wraps its binding in a holder; onBindViewHolder loads
 * the entry's image into that binding at the given position. A null list shows as empty.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.ImageGallery;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutImgGalleryBinding;

import java.util.List;

/**
 * Shows one image per ImageGallery entry of a merchant. The list is held by reference, so changes
 * to it appear only after the adapter is notified.
 */
public class ImageGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final List<ImageGallery> mList;

    public ImageGalleryAdapter(Activity activity, List<ImageGallery> mainList) {
        this.context = activity;
        this.mList = mainList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        LayoutImgGalleryBinding binding = LayoutImgGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderMain, int position) {
        // The cast holds because onCreateViewHolder only ever creates MainViewHolder.
        MainViewHolder holder = (MainViewHolder) holderMain;
        StaticMethods.LoadImage(mList.get(position).getImage(), holder.binding.imgGallery, false);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never called to read from it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Keeps the binding so each bind reaches the image view without searching the layout.
     */
    private static class MainViewHolder extends RecyclerView.ViewHolder {
        private final LayoutImgGalleryBinding binding;

        public MainViewHolder(LayoutImgGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
