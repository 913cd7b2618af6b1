/*
 * Binds the checkout product row: a RelativeLayout root with three required TextViews for count,
 * name and price. inflate creates the tree from layout_product_checkout and delegates to bind,
 * which checks each id and either builds the immutable holder or throws naming the first missing
 * view.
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

import com.share.binayat.R;

public final class LayoutProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private, so instances come only from bind with all three views confirmed non-null.
   */
  private LayoutProductCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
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
  public static LayoutProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching, and addView runs only for a true flag,
   * which then requires a non-null parent.
   */
  @NonNull
  public static LayoutProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches only within rootView, so ids such as tv_product_name that other layouts
   * also use still resolve to this row's own views. If tv_product_price were missing, id would be
   * left as R.id.tv_product_price when the exception is built.
   */
  @NonNull
  public static LayoutProductCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutProductCheckoutBinding((RelativeLayout) rootView, tvProductCount,
          tvProductName, tvProductPrice);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
