/*
 * Binds the views of the bottom_sheet_map_details layout to typed fields, so callers reach the
 * request button, images, rating bar and text views without doing their own lookups. Both inflate
 * overloads end in bind. bind resolves each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The instance only holds
 * references; the views stay in whatever hierarchy they were inflated into.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetMapDetailsBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind passes the same view for this and bottomSheet,
   * so both fields point at one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgOnMap;

  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final RelativeLayout relativeCenter;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private BottomSheetMapDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnRequest, @NonNull ImageView imgOnMap,
      @NonNull CircleImageView imgPlace, @NonNull TextView minOrder,
      @NonNull ScaleRatingBar rbarReview, @NonNull RelativeLayout relativeCenter,
      @NonNull TextView tvDistance, @NonNull TextView tvMinOrder, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnRequest = btnRequest;
    this.imgOnMap = imgOnMap;
    this.imgPlace = imgPlace;
    this.minOrder = minOrder;
    this.rbarReview = rbarReview;
    this.relativeCenter = relativeCenter;
    this.tvDistance = tvDistance;
    this.tvMinOrder = tvMinOrder;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the view gets no layout params from a container and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while root still refers
    // to the inflated view rather than the parent, which is what bind needs; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_map_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapDetailsBinding bind(@NonNull View rootView) {
    // The root itself is the bottom_sheet view, and it is cast here before any lookup, so a root
    // that is not a RelativeLayout fails with ClassCastException ahead of the missing-id checks.
    RelativeLayout bottomSheet = (RelativeLayout) rootView;

    int id;
    // Each step stores the id before searching, so when a break leaves the block, id still holds
    // the one that failed and no later view is looked up.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_on_map;
      ImageView imgOnMap = rootView.findViewById(id);
      if (imgOnMap == null) {
        break missingId;
      }

      id = R.id.img_place;
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.min_order;
      TextView minOrder = rootView.findViewById(id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.rbar_review;
      ScaleRatingBar rbarReview = rootView.findViewById(id);
      if (rbarReview == null) {
        break missingId;
      }

      id = R.id.relative_center;
      RelativeLayout relativeCenter = rootView.findViewById(id);
      if (relativeCenter == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new BottomSheetMapDetailsBinding((RelativeLayout) rootView, bottomSheet, btnRequest,
          imgOnMap, imgPlace, minOrder, rbarReview, relativeCenter, tvDistance, tvMinOrder, tvName,
          tvStatus);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    // For example, with img_place and tv_name both absent, the exception names img_place because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
