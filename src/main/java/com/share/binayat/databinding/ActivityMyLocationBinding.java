/*
 * Gives the location screen typed access to its request button, map pin image, address container,
 * button container and two text labels. Views reach this class in one of two ways: an inflate
 * overload creates them from the layout resource, or a caller passes an already inflated root
 * straight to bind. In both cases bind resolves each child by id, and a later change only needs
 * the public fields. Any required view missing from the tree stops construction with an exception
 * naming that view.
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
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivityMyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvUseLocation;

  private ActivityMyLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull ImageView imgMapPin, @NonNull RelativeLayout relativeAddress,
      @NonNull LinearLayout relativeBtn, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvUseLocation) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.imgMapPin = imgMapPin;
    this.relativeAddress = relativeAddress;
    this.relativeBtn = relativeBtn;
    this.tvLocationAddress = tvLocationAddress;
    this.tvUseLocation = tvUseLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs for its
    // LinearLayout cast. The parent still shapes layout params. Attachment happens only through
    // addView, and that call throws a NullPointerException when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in a fixed order, and the first that returns null leaves the block
    // early. For example, if only img_map_pin is absent, id holds R.id.img_map_pin at the throw,
    // and the later four views are never searched.
    missingId: {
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

      // Reached only when all six views were found; the root itself must be a LinearLayout or the
      // cast throws.
      return new ActivityMyLocationBinding((LinearLayout) rootView, btnRequest, imgMapPin,
          relativeAddress, relativeBtn, tvLocationAddress, tvUseLocation);
    }
    // The resource name gives a readable identifier for the missing view instead of a bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
