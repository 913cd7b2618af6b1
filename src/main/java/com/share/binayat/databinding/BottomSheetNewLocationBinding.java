/*
 * Maps the bottom_sheet_new_location layout, whose root is a CoordinatorLayout, onto fields for
 * the request button, the location-name field, the city spinner and the label text views. inflate
 * builds the view tree and hands its root to bind. bind looks up all nine children by id in
 * declaration order and constructs the binding only after every lookup succeeds, so a caller gets
 * either every field non-null or an exception.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class BottomSheetNewLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editLocationName;

  @NonNull
  public final LinearLayout linearStep1;

  @NonNull
  public final PowerSpinnerView spinnerCity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvWork;

  private BottomSheetNewLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnRequest, @NonNull EditText editLocationName,
      @NonNull LinearLayout linearStep1, @NonNull PowerSpinnerView spinnerCity,
      @NonNull TextView tvAddress, @NonNull TextView tvHome, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editLocationName = editLocationName;
    this.linearStep1 = linearStep1;
    this.spinnerCity = spinnerCity;
    this.tvAddress = tvAddress;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params; the caller places getRoot() into
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done explicitly afterwards, so root
    // still refers to the inflated view, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewLocationBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and lands on the error path with id set
    // to the view that was not found.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_location_name;
      EditText editLocationName = rootView.findViewById(id);
      if (editLocationName == null) {
        break missingId;
      }

      id = R.id.linear_step1;
      LinearLayout linearStep1 = rootView.findViewById(id);
      if (linearStep1 == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      PowerSpinnerView spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all nine lookups succeed, so a root of another
      // type surfaces here as ClassCastException rather than as a missing-id message.
      return new BottomSheetNewLocationBinding((CoordinatorLayout) rootView, btnRequest,
          editLocationName, linearStep1, spinnerCity, tvAddress, tvHome, tvName, tvOther, tvWork);
    }
    // Reports the first absent id in lookup order. For example, with spinner_city and tv_work both
    // missing, the message names spinner_city and tv_work is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
