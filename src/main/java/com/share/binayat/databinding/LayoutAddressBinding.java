/*
 * Binds the layout_address layout, a LinearLayout root with two ImageViews and two TextViews, to
 * final fields so callers avoid repeated id lookups. inflate creates the views and delegates to
 * bind, and bind can also be called on a row that is already inflated. If any of the four ids is
 * absent, bind throws a NullPointerException naming it instead of returning a partly filled
 * binding.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class LayoutAddressBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot so the caller can place it in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView tvAddress;

  private LayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgSelect, @NonNull TextView placeName, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgSelect = imgSelect;
    this.placeName = placeName;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go img_del, img_select, place_name, tv_address, and id names whichever one is
      // missing first.
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = rootView.findViewById(id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new LayoutAddressBinding((LinearLayout) rootView, imgDel, imgSelect, placeName,
          tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
