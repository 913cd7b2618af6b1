/*
 * Wraps one product row: its RelativeLayout root and eight required children, covering a
 * RoundedImageView, plus and minus ImageViews, a LinearLayout counter and its text. inflate builds
 * the tree from layout_product_item and delegates to bind. bind resolves every child by id in
 * turn, then builds a holder whose references never change, or throws naming the first absent
 * child. getRoot is the view an adapter or container places.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.binayat.R;

public final class LayoutProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final LinearLayout linearCounter;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null lookups.
   */
  private LayoutProductItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull RoundedImageView imgProduct,
      @NonNull LinearLayout linearCounter, @NonNull TextView tvCounter,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull View view) {
    this.rootView = rootView;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProduct = imgProduct;
    this.linearCounter = linearCounter;
    this.tvCounter = tvCounter;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment; the caller adds the returned
   * root itself.
   */
  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching so the parent's layout params apply. It adds the
   * view only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from img_minus to view, and the first null result breaks out of the labelled
   * block. Example: with img_product absent, the two image lookups before it pass and id stays
   * R.id.img_product, so the message names img_product rather than a later view. Because
   * findViewById is scoped to rootView, shared ids such as view match only inside this row.
   */
  @NonNull
  public static LayoutProductItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is still set after the break.
    int id;
    missingId: {
      id = R.id.img_minus;
      ImageView imgMinus = rootView.findViewById(id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.img_product;
      RoundedImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.linear_counter;
      LinearLayout linearCounter = rootView.findViewById(id);
      if (linearCounter == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutProductItemBinding((RelativeLayout) rootView, imgMinus, imgPlus, imgProduct,
          linearCounter, tvCounter, tvProductName, tvProductPrice, view);
    }
    // Looks up the readable name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
