/*
 * Renders one titled section of products for a sectioned RecyclerView adapter, with a header and
 * one row per Commodity. Rows show a name, price, image and plus/minus counter. Counter taps
 * change the product's quantity in place, update the row's views directly, and report a type code
 * and the new count to the item listener. The header shows the title and item count and reports
 * taps to both listeners. The item listener is called without null checks, so it must be set
 * before any row or header is tapped.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.Commodity;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class MySectionCommoditiesAdapter extends Section {


    /**
     * Static, so it is shared by every section; the scroll listener registered in the constructor
     * updates it.
     */
    private static boolean isUp = true;
    private List<Commodity> itemList;
    private Activity mActivity;
    private String title;
    private MySectionCommoditiesAdapter.OnItemClickListener onItemClickListener;
    private MySectionCommoditiesAdapter.OnHeaderItemListener onSelectHeaderListener;
    private static int headerPosition;
    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, int quantity, Commodity product);
    }
    public interface OnHeaderItemListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnHeaderItemListener(OnHeaderItemListener onSelectHeaderListener) {
        this.onSelectHeaderListener = onSelectHeaderListener;
    }

    public MySectionCommoditiesAdapter(Activity activity, String title,
                           List<Commodity> list, RecyclerView mRecyclerView) {
        // The library inflates these two layouts and hands the views to getItemViewHolder and
        // getHeaderViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_product_item)
                .headerResourceId(R.layout.layout_section_header)
                .build());
        itemList = list;
        this.title = title;
        this.mActivity = activity;

         // Each section registers its own listener on the shared recycler view. A positive dy sets
         // isUp to true; zero or a negative dy sets it to false.
         mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isUp = true;
                    Log.v("onScrolled", "up");

                } else {
                    isUp = false;
                    Log.v("onScrolled", "down");
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

        });



    }

    @Override
    public int getContentItemsTotal() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        return new MyCommodityItemViewHolder(view);
    }

    /**
     * pos indexes this section's item list, while the holder.getAdapterPosition() passed to
     * listeners is the position in the whole adapter, headers included. Example: the first item of
     * a section whose header sits at adapter position 0 has pos 0 but reports position 1.
     */
    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final MyCommodityItemViewHolder itemHolder = (MyCommodityItemViewHolder) holder;
        Commodity product = itemList.get(pos);
        itemHolder.tvProductName.setText(product.getName());
        // getTypes must return non-null, because its price is read directly.
        itemHolder.tvProductPrice.setText(product.getTypes().getPrice()+ StaticMethods.getRial(mActivity));
        StaticMethods.LoadImage(product.getImage(),itemHolder.imgProduct,false);
        // Click listeners are set again on every bind, so a recycled holder acts on the product it
        // now shows rather than the one it showed before.
        itemHolder.itemView.setOnClickListener(v -> {
                    onItemClickListener.onItemClick(v, 0,holder.getAdapterPosition(), product.getQuantity(),product);

        });
        if (product.getQuantity() > 0) {
            itemHolder.tvCounter.setVisibility(View.VISIBLE);
            itemHolder.imgMinus.setVisibility(View.VISIBLE);
            itemHolder.tvCounter.setText(product.getQuantity() + "");
        } else {
            itemHolder.tvCounter.setVisibility(View.GONE);
            itemHolder.imgMinus.setVisibility(View.GONE);
        }

        // The listener receives the new count before the product is updated, so
        // product.getQuantity() still holds the old value inside the callback. Example: at
        // quantity 0 a tap sends type 1 with count 1. At quantity 2 it sends Constants.CART_PLUS
        // with count 3, after which the counter reads 3.
        itemHolder.imgPlus.setOnClickListener(v -> {
            int count = product.getQuantity();
            count++;
            if (product.getQuantity() == 0){
                onItemClickListener.onItemClick(v, 1,holder.getAdapterPosition(), count,product);
            }else{
                onItemClickListener.onItemClick(v, Constants.CART_PLUS,holder.getAdapterPosition(), count,product);
            }
            product.setQuantity(count);
            itemHolder.tvCounter.setText(count + "");
            itemHolder.tvCounter.setVisibility(View.VISIBLE);
            itemHolder.imgMinus.setVisibility(View.VISIBLE);

        });
        // Here the quantity is stored before the listener runs. Reaching 0 hides the counter and
        // minus button and sends Constants.ITEM_DELETE; any other count sends
        // Constants.CART_MINUS. Example: quantity 1 becomes 0 and the row reports a delete.
        itemHolder.imgMinus.setOnClickListener(v -> {
            int count = product.getQuantity();
            count--;
            product.setQuantity(count);
            itemHolder.tvCounter.setText(count + "");
            if (count == 0) {
                itemHolder.tvCounter.setVisibility(View.GONE);
                itemHolder.imgMinus.setVisibility(View.GONE);
                onItemClickListener.onItemClick(v, Constants.ITEM_DELETE,holder.getAdapterPosition(), count,product);
            } else {
                itemHolder.tvCounter.setVisibility(View.VISIBLE);
                itemHolder.imgMinus.setVisibility(View.VISIBLE);
                onItemClickListener.onItemClick(v, Constants.CART_MINUS,holder.getAdapterPosition(),count,product);
            }

        });
    }

    /**
     * Replaces the item at section index pos without notifying the adapter, so the row keeps
     * showing the old data until it is rebound.
     */
    public void changeItem(Commodity model, int pos) {
        itemList.set(pos, model);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new MyCommoditySectionViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        final MyCommoditySectionViewHolder headerHolder = (MyCommoditySectionViewHolder) holder;
        headerHolder.tvType.setText(title);
        // Example: a section of 4 products shows "4 " followed by the localized items string.
        headerHolder.tvCount.setText(itemList.size()+ " " + mActivity.getString(R.string.items));

        headerHolder.itemView.setOnClickListener(v -> {
            // Header clicks go to the item listener with type 99, quantity 0 and a null product,
            // and to the header listener when one is set.
            onItemClickListener.onItemClick(v, 99,holder.getAdapterPosition(),0,null);
            if (onSelectHeaderListener != null) onSelectHeaderListener.onItemClick(v, holder.getAdapterPosition());
        });
    }
}
