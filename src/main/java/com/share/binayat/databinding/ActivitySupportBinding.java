/*
 * Holds typed references to the support screen's views: four image views and two text views under
 * a LinearLayout root. Both inflate overloads route into bind. bind checks the six ids in a fixed
 * order and either builds the binding or throws, naming the first missing id. References are final
 * and assigned once.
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

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInst;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhats;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvPhone;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFb,
      @NonNull ImageView imgInst, @NonNull ImageView imgTwitter, @NonNull ImageView imgWhats,
      @NonNull TextView tvMail, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgFb = imgFb;
    this.imgInst = imgInst;
    this.imgTwitter = imgTwitter;
    this.imgWhats = imgWhats;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, it is added afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break out of the labelled block leaves it pointing at the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.img_fb;
      ImageView imgFb = rootView.findViewById(id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_inst;
      ImageView imgInst = rootView.findViewById(id);
      if (imgInst == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = rootView.findViewById(id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.img_whats;
      ImageView imgWhats = rootView.findViewById(id);
      if (imgWhats == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySupportBinding((LinearLayout) rootView, imgFb, imgInst, imgTwitter,
          imgWhats, tvMail, tvPhone);
    }
    // If img_inst is missing, the checks stop there and the exception names img_inst, even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
