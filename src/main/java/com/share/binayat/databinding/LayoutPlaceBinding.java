/*
 * Wraps the place layout, exposing its root RelativeLayout and eight required children, one of
 * them a CircleImageView from an image library. inflate builds the tree from layout_place and
 * delegates to bind, which resolves each child by id or throws for the first one it cannot find.
 * The object only holds references, and getRoot gives callers the view to attach.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubCat;

  /**
   * Private, reached only from bind after all eight lookups have succeeded.
   */
  private LayoutPlaceBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgPlace,
      @NonNull LinearLayout linearBar, @NonNull TextView tvDistance, @NonNull TextView tvMinOrder,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvStatus,
      @NonNull TextView tvSubCat) {
    this.rootView = rootView;
    this.imgPlace = imgPlace;
    this.linearBar = linearBar;
    this.tvDistance = tvDistance;
    this.tvMinOrder = tvMinOrder;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvSubCat = tvSubCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static LayoutPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach set to false lets the parent's layout params apply,
   * and the manual addView keeps attaching optional. A null parent with attachToParent true would
   * fail at addView.
   */
  @NonNull
  public static LayoutPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_place through tv_sub_cat in order and stops at the first null. For instance, if
   * tv_rating is missing, the four earlier lookups succeed, id is left as R.id.tv_rating, and the
   * exception names that view.
   */
  @NonNull
  public static LayoutPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_place;
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.linear_bar;
      LinearLayout linearBar = rootView.findViewById(id);
      if (linearBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_min_order;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_cat;
      TextView tvSubCat = rootView.findViewById(id);
      if (tvSubCat == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new LayoutPlaceBinding((RelativeLayout) rootView, imgPlace, linearBar, tvDistance,
          tvMinOrder, tvName, tvRating, tvStatus, tvSubCat);
    }
    // Converts the failing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
