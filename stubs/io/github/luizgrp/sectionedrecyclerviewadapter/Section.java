// Stand-in for the SectionedRecyclerViewAdapter library: one section, an optional header and its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    final SectionParameters parameters;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Only a header is modelled here, while the real Section also has a footer, a visibility flag,
     * and loading, failed and empty states.
     */
    boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("getHeaderViewHolder not overridden");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
