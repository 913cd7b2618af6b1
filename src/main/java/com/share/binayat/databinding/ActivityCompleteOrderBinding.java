/*
 * Holds the views of the activity_complete_order layout so callers reach them through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds nine child views by ID in a fixed order and then either calls the private
 * constructor or throws, naming the first ID it could not find. The root itself must be a
 * LinearLayout.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivityCompleteOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearFail;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompleteOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnRequest, @NonNull ImageView img, @NonNull LinearLayout linearFail,
      @NonNull LinearLayout linearSuccess, @NonNull TextView tvCheckOrder,
      @NonNull TextView tvOrderNo, @NonNull TextView tvText1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnRequest = btnRequest;
    this.img = img;
    this.linearFail = linearFail;
    this.linearSuccess = linearSuccess;
    this.tvCheckOrder = tvCheckOrder;
    this.tvOrderNo = tvOrderNo;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and is not attached anywhere, so the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams that suit it, and attachToRoot
    // stays false so the attaching happens below. Asking to attach therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID, which skips
    // the constructor. The lookups run in field order, so if both btn_finish and img are missing,
    // btn_finish is the one reported.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_fail;
      LinearLayout linearFail = rootView.findViewById(id);
      if (linearFail == null) {
        break missingId;
      }

      id = R.id.linear_success;
      LinearLayout linearSuccess = rootView.findViewById(id);
      if (linearSuccess == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ActivityCompleteOrderBinding((LinearLayout) rootView, btnFinish, btnRequest, img,
          linearFail, linearSuccess, tvCheckOrder, tvOrderNo, tvText1, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
