/*
 * Wraps the layout_working_hour layout in an object exposing its two text views. The inflate
 * overloads build the tree from resources and pass its root to bind, which also serves trees
 * inflated by other code. bind checks the views in declaration order, tv_day then tv_day_time, and
 * throws a NullPointerException naming the first absent id.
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

public final class LayoutWorkingHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTime;

  private LayoutWorkingHourBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayTime) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayTime = tvDayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkingHourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkingHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_working_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkingHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tv_day_time;
      TextView tvDayTime = rootView.findViewById(id);
      if (tvDayTime == null) {
        break missingId;
      }
      // The cast requires rootView to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutWorkingHourBinding((RelativeLayout) rootView, tvDay, tvDayTime);
    }
    // id still holds whichever lookup failed, so the resource name reported matches the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
