/*
 * Binds the location-list layout's views into one read-only object rooted at a CoordinatorLayout.
 * The inflate overloads create the layout and pass its root to bind; bind looks up each view by
 * id, wraps the included bottom-sheet view in its own BottomSheetAddressBinding, and either builds
 * the instance or throws naming the first missing id. Callers reach the sheet's inner views
 * through the bottomSheetAddress field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivityLocationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included bottom-sheet layout, built by bind from the view found under
   * bottom_sheet_address.
   */
  @NonNull
  public final BottomSheetAddressBinding bottomSheetAddress;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final RelativeLayout relativeAddress;

  /**
   * Declared as LinearLayout, so the view under relative_btn must be one, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvUseLocation;

  private ActivityLocationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetAddressBinding bottomSheetAddress, @NonNull Button btnRequest,
      @NonNull ImageView imgMapPin, @NonNull RelativeLayout relativeAddress,
      @NonNull LinearLayout relativeBtn, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvUseLocation) {
    this.rootView = rootView;
    this.bottomSheetAddress = bottomSheetAddress;
    this.btnRequest = btnRequest;
    this.imgMapPin = imgMapPin;
    this.relativeAddress = relativeAddress;
    this.relativeBtn = relativeBtn;
    this.tvLocationAddress = tvLocationAddress;
    this.tvUseLocation = tvUseLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added below before bind
    // runs, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_address;
      // The included view is found first as a plain View, then handed to
      // BottomSheetAddressBinding.bind; any exception from that call propagates unhandled and
      // skips the missing-id message at the end of this method.
      View bottomSheetAddress = rootView.findViewById(id);
      if (bottomSheetAddress == null) {
        break missingId;
      }
      BottomSheetAddressBinding binding_bottomSheetAddress = BottomSheetAddressBinding.bind(bottomSheetAddress);

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = rootView.findViewById(id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_btn;
      LinearLayout relativeBtn = rootView.findViewById(id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_use_location;
      TextView tvUseLocation = rootView.findViewById(id);
      if (tvUseLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; another root type fails
      // with ClassCastException.
      return new ActivityLocationListBinding((CoordinatorLayout) rootView,
          binding_bottomSheetAddress, btnRequest, imgMapPin, relativeAddress, relativeBtn,
          tvLocationAddress, tvUseLocation);
    }
    // id still holds the last id tried, so getResourceName names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
