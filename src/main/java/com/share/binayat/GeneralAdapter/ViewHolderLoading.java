/*
 * Wraps an inflated progress-bar layout binding in a RecyclerView row holder and keeps the binding
 * for access to its views.
 */
package com.share.binayat.GeneralAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.databinding.LayoutProgressBarBinding;

class ViewHolderLoading extends RecyclerView.ViewHolder {
    LayoutProgressBarBinding binding;
    ViewHolderLoading(LayoutProgressBarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
