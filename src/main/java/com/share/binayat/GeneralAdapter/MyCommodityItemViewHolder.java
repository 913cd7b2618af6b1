/*
 * Holds the views of one product row, looked up once by id when the holder is created. Binding in
 * MySectionCommoditiesAdapter therefore does no view lookups.
 */
package com.share.binayat.GeneralAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.binayat.R;

public class MyCommodityItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shadows ViewHolder's own itemView field and is assigned the same root view in the
     * constructor.
     */
    public View itemView;
    ImageView imgPlus;


    LinearLayout linearCounter;

    RoundedImageView imgProduct;
    ImageView imgMinus;
    TextView tvCounter;
    TextView tvProductName;
    TextView tvProductPrice;

    /**
     * Package-private, so holders are created from within this package, as
     * MySectionCommoditiesAdapter does.
     */
    MyCommodityItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        bindViews(itemView);
    }

    private void bindViews(View view) {
        imgProduct = view.findViewById(R.id.img_product);
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductPrice = view.findViewById(R.id.tv_product_price);
        linearCounter = view.findViewById(R.id.linear_counter);
        imgMinus = view.findViewById(R.id.img_minus);
        tvCounter = view.findViewById(R.id.tv_counter);
        imgPlus = view.findViewById(R.id.img_plus);

    }
}
