/*
 * Gives typed access to the six child views of the layout_notification layout, a RelativeLayout
 * root with one RoundedImageView and five TextViews. inflate builds the tree, adds it to a parent
 * only when asked, and hands it to bind. bind searches for each id in turn. It either returns a
 * binding with all six fields set or throws a NullPointerException naming the first absent one, so
 * no field of a returned binding is null.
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

public final class LayoutNotificationBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgNotification;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgNotification, @NonNull TextView tvDash,
      @NonNull TextView tvDate, @NonNull TextView tvDetails, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.tvDash = tvDash;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: img_notification, tv_dash, tv_date, tv_details, tv_name,
    // tv_status. If tv_date and tv_status are both missing, only tv_date is reported.
    missingId: {
      id = R.id.img_notification;
      RoundedImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tv_dash;
      TextView tvDash = rootView.findViewById(id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutNotificationBinding((RelativeLayout) rootView, imgNotification, tvDash,
          tvDate, tvDetails, tvName, tvStatus);
    }
    // getResourceName turns the int id into a readable name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
