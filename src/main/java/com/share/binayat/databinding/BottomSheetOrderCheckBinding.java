/*
 * Gives typed access to the bottom_sheet_order_check layout: four step images, three step-path
 * images, a step row, and text views for the order number, date, content, tracking and four step
 * labels. bind resolves these sixteen children by id in field order, stops at the first one
 * missing and throws with its resource name. Otherwise it wraps them, together with the
 * LinearLayout root, in a new binding. Both inflate overloads lead to bind, so every returned
 * instance has all fields set.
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

public final class BottomSheetOrderCheckBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgStep4;

  /**
   * There are three imgStepPath fields against four imgStep fields; bind requires all seven images
   * to exist before a binding is built.
   */
  @NonNull
  public final ImageView imgStepPath1;

  @NonNull
  public final ImageView imgStepPath2;

  @NonNull
  public final ImageView imgStepPath3;

  @NonNull
  public final LinearLayout lineStep;

  @NonNull
  public final TextView tvGoogleTrack;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  private BottomSheetOrderCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2, @NonNull ImageView imgStep3, @NonNull ImageView imgStep4,
      @NonNull ImageView imgStepPath1, @NonNull ImageView imgStepPath2,
      @NonNull ImageView imgStepPath3, @NonNull LinearLayout lineStep,
      @NonNull TextView tvGoogleTrack, @NonNull TextView tvOrderContent,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgStep4 = imgStep4;
    this.imgStepPath1 = imgStepPath1;
    this.imgStepPath2 = imgStepPath2;
    this.imgStepPath3 = imgStepPath3;
    this.lineStep = lineStep;
    this.tvGoogleTrack = tvGoogleTrack;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing view tree
    // the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout and not the parent; any
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_order_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderCheckBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so leaving the block by break keeps the failing id for
    // the message; views after the failing one are never searched.
    missingId: {
      id = R.id.img_step1;
      ImageView imgStep1 = rootView.findViewById(id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step2;
      ImageView imgStep2 = rootView.findViewById(id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step3;
      ImageView imgStep3 = rootView.findViewById(id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.img_step4;
      ImageView imgStep4 = rootView.findViewById(id);
      if (imgStep4 == null) {
        break missingId;
      }

      id = R.id.img_step_path_1;
      ImageView imgStepPath1 = rootView.findViewById(id);
      if (imgStepPath1 == null) {
        break missingId;
      }

      id = R.id.img_step_path_2;
      ImageView imgStepPath2 = rootView.findViewById(id);
      if (imgStepPath2 == null) {
        break missingId;
      }

      id = R.id.img_step_path_3;
      ImageView imgStepPath3 = rootView.findViewById(id);
      if (imgStepPath3 == null) {
        break missingId;
      }

      id = R.id.line_step;
      LinearLayout lineStep = rootView.findViewById(id);
      if (lineStep == null) {
        break missingId;
      }

      id = R.id.tv_google_track;
      TextView tvGoogleTrack = rootView.findViewById(id);
      if (tvGoogleTrack == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = rootView.findViewById(id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all sixteen lookups, so a root of the
      // wrong type gives ClassCastException instead of a missing-id error.
      return new BottomSheetOrderCheckBinding((LinearLayout) rootView, imgStep1, imgStep2, imgStep3,
          imgStep4, imgStepPath1, imgStepPath2, imgStepPath3, lineStep, tvGoogleTrack,
          tvOrderContent, tvOrderDate, tvOrderNo, tvStep1, tvStep2, tvStep3, tvStep4);
    }
    // Because checks follow field order, a layout missing both img_step_path_2 and tv_step4
    // reports img_step_path_2, and a layout missing only tv_step4 fails after the fifteen earlier
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
