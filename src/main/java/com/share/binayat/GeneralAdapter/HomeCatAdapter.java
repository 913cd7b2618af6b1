/*
 * Shows categories as a selectable strip in which the row at the static index sSelected is
 * highlighted. A row click stores its position in sSelected, reports the category to the listener,
 * and rebinds every row. Rebinding gives the chosen row the selected background and semi-bold
 * font, and gives every other row no background and the regular font. Because sSelected is static,
 * all instances share it, and it keeps its value when a new adapter is created.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.Category;
import com.share.binayat.R;
import com.share.binayat.databinding.LayoutMainCatBinding;

import java.util.List;

public class HomeCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final List<Category> mList;
    /**
     * Starts at 0, so the first category shows as selected before any click.
     */
    public static int sSelected = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public HomeCatAdapter(Activity context, List<Category> categories) {
        this.context = context;
        this.mList = categories;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMainCatBinding binding = LayoutMainCatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutMainCatBinding binding;

        public MainViewHolder(LayoutMainCatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
            });
            // This listener replaces the empty one set just above, because a view holds one click
            // listener. The item listener must be set before any click, as it is called without a
            // null check. Example: tapping position 3 sets sSelected to 3 and passes type 0 with
            // that category. notifyDataSetChanged then rebinds, so row 3 turns semi-bold and the
            // previously selected row reverts.
            binding.getRoot().setOnClickListener(v -> {
                sSelected = getAdapterPosition();
                onItemClickListener.onItemClick(v, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
                notifyDataSetChanged();

            });

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Category model=mList.get(position);
        mainViewHolder.binding.tvName.setText(model.getName());
        if (sSelected==position){
            mainViewHolder.binding.getRoot().setBackgroundResource(R.drawable.bg_select_home_cat);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.poppins_semi_bold);
            mainViewHolder.binding.tvName.setTypeface(typeface);
        }else{
            mainViewHolder.binding.getRoot().setBackgroundResource(0);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.poppins_regular);
            mainViewHolder.binding.tvName.setTypeface(typeface);
        }

    }

    /**
     * Returns null only when sSelected is -1; any other value must be a valid index of this list.
     */
    public Category getItemSelected(){
        return sSelected !=-1 ? mList.get(sSelected) : null;

    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the position
     * it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int type, int position, Category category);
    }

}
