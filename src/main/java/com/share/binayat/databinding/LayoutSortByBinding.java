/*
 * Turns the layout_sort_by layout into an object holding typed references to its image and text
 * views. Both inflate overloads build the view tree and hand its root to bind, which can also wrap
 * a tree inflated elsewhere. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class LayoutSortByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtName;

  private LayoutSortByBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, yet passing the parent still lets it build layout
    // params for the root; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.layout_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortByBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      // The root must itself be a RelativeLayout, because the cast throws a ClassCastException
      // otherwise.
      return new LayoutSortByBinding((RelativeLayout) rootView, imgSelect, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking both img_select and txt_name stops at the first check, so the
    // message names only img_select.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
