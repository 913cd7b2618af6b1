/*
 * Binds the bottom_sheet_rate_order layout's request button and tvSortName text view beneath a
 * RelativeLayout root. inflate produces the tree and bind checks both ids in turn, returning the
 * binding or throwing with the first missing id's resource name.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class BottomSheetRateOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final TextView tvSortName;

  private BottomSheetRateOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRequest,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and it must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new BottomSheetRateOrderBinding((RelativeLayout) rootView, btnRequest, tvSortName);
    }
    // For example, if btn_request is absent, the error names it and tv_sort_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
