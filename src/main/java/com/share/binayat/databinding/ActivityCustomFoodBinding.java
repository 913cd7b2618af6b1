/*
 * Binds the activity_custom_food layout, a RelativeLayout root with twelve directly looked-up
 * child views and no nested bindings. inflate creates the view tree and bind resolves the IDs in
 * field order, returning a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivityCustomFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, which is narrower than ViewBinding's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout linearCounter;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityCustomFoodBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRequest,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus,
      @NonNull LinearLayout linearCounter, @NonNull LinearLayout linearToolbar,
      @NonNull RelativeLayout relativeBottom, @NonNull RecyclerView rvSizes, @NonNull TextView total,
      @NonNull TextView tvCounter, @NonNull TextView tvDesc, @NonNull TextView tvSizeTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.linearCounter = linearCounter;
    this.linearToolbar = linearToolbar;
    this.relativeBottom = relativeBottom;
    this.rvSizes = rvSizes;
    this.total = total;
    this.tvCounter = tvCounter;
    this.tvDesc = tvDesc;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived LayoutParams and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams here; attaching is deferred to addView, so a true
    // attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still identifies
    // the view that was not found. Later IDs are never checked once one is missing.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = rootView.findViewById(id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.linear_counter;
      LinearLayout linearCounter = rootView.findViewById(id);
      if (linearCounter == null) {
        break missingId;
      }

      id = R.id.linear_toolbar;
      LinearLayout linearToolbar = rootView.findViewById(id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = rootView.findViewById(id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = rootView.findViewById(id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, after all
      // twelve lookups have already succeeded.
      return new ActivityCustomFoodBinding((RelativeLayout) rootView, btnRequest, imgMinus, imgPlus,
          linearCounter, linearToolbar, relativeBottom, rvSizes, total, tvCounter, tvDesc,
          tvSizeTitle, tvTotal);
    }
    // Builds the message from the full resource name of the recorded ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
