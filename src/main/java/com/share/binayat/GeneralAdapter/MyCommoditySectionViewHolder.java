/*
 * Holds a section header's title and count views, found once by id when the holder is built and
 * filled in by MySectionCommoditiesAdapter.
 */
package com.share.binayat.GeneralAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.R;

public class MyCommoditySectionViewHolder extends RecyclerView.ViewHolder {
    TextView tvType, tvCount;

    MyCommoditySectionViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View view) {
        tvType = view.findViewById(R.id.tv_type);
        tvCount = view.findViewById(R.id.tv_count);

    }
}
