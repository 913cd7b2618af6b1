/*
 * Binds the layout_food_sizes layout, a RelativeLayout root with one ImageView and two TextViews,
 * to final fields. inflate builds the tree without attaching it and then calls bind. bind returns
 * a binding only when img_select, txt_name and txt_price are all present, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class LayoutFoodSizesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  private LayoutFoodSizesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView txtName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is used only for layout params; bind receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.layout_food_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodSizesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below with
    // id still set.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a RelativeLayout.
      return new LayoutFoodSizesBinding((RelativeLayout) rootView, imgSelect, txtName, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
