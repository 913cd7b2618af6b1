// Stand-in for the SectionedRecyclerViewAdapter library: lays the sections out one after another, each as its header then its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View type = section index * 2, plus 1 for an item (0 for a header).
    private final List<Section> sections = new ArrayList<>();

    /**
     * Returns nothing here, while the real addSection returns the key it generated for the
     * section.
     */
    public void addSection(Section section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    private static int sectionSize(Section section) {
        return (section.hasHeader() ? 1 : 0) + section.getContentItemsTotal();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) count += sectionSize(section);
        return count;
    }

    /** Returns {section index, position in the section with -1 for the header}. */
    private int[] locate(int adapterPosition) {
        int position = adapterPosition;
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            int size = sectionSize(section);
            if (position < size) return new int[]{i, section.hasHeader() ? position - 1 : position};
            position -= size;
        }
        throw new IndexOutOfBoundsException("Invalid position " + adapterPosition);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // Two view types per section here (header 0, item 1), while the real adapter reserves six
        // per section for footer and state views.
        return at[0] * 2 + (at[1] < 0 ? 0 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        Section section = sections.get(at[0]);
        if (at[1] < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, at[1]);
        }
    }
}
