/*
 * Wraps the layout_branches layout, a LinearLayout root with imgMap, imgSelect, tvAddress and
 * tvPlaceName, so each child is found once and then read from a final field. Every path to an
 * instance runs through bind. bind requires all four ids and throws a NullPointerException for the
 * first one it cannot find.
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

public final class LayoutBranchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPlaceName;

  private LayoutBranchesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMap,
      @NonNull ImageView imgSelect, @NonNull TextView tvAddress, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.imgSelect = imgSelect;
    this.tvAddress = tvAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // they stay unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_branches, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_map;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutBranchesBinding((LinearLayout) rootView, imgMap, imgSelect, tvAddress,
          tvPlaceName);
    }
    // If tv_place_name were the only absent view, id would equal R.id.tv_place_name here, and the
    // message would end in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
