/*
 * Binds the filter bottom sheet layout: a button, a recycler view, and a text view under a
 * RelativeLayout root. Both inflate overloads funnel into bind. bind checks the three ids in order
 * and either returns a binding with final fields or throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final RecyclerView rvSortBy;

  @NonNull
  public final TextView tvSortName;

  private BottomSheetFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRequest,
      @NonNull RecyclerView rvSortBy, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.rvSortBy = rvSortBy;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through addView, so bind always receives the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error path can report which id failed.
    int id;
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.rv_sort_by;
      RecyclerView rvSortBy = rootView.findViewById(id);
      if (rvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new BottomSheetFilterBinding((RelativeLayout) rootView, btnRequest, rvSortBy,
          tvSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
