/*
 * Holds the views of an ordered-product row: the RelativeLayout root, a RoundedImageView and three
 * TextViews for count, name and price. Inflation from layout_product_order goes through bind,
 * which confirms each id exists under the root before constructing the holder, or throws with the
 * first missing id.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.binayat.R;

public final class LayoutProductOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private; only bind constructs it, after all four children were found.
   */
  private LayoutProductOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgProduct, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent while attaching is deferred to the explicit addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups are scoped to rootView, so ids this layout shares with other rows match only
   * its own children. If tv_product_count were missing, the search would stop right after
   * img_product, with id set to R.id.tv_product_count.
   */
  @NonNull
  public static LayoutProductOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_product;
      RoundedImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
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

      // The root view must be a RelativeLayout or this cast throws.
      return new LayoutProductOrderBinding((RelativeLayout) rootView, imgProduct, tvProductCount,
          tvProductName, tvProductPrice);
    }
    // Reached only through a break; formats the failing id's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
