/*
 * Holds the views of the bottom_sheet_pickup_time layout under a LinearLayout root: a request
 * button, two icons, two RelativeLayout rows, a SingleDateAndTimePicker and a text view. inflate
 * creates the tree and passes it to bind. bind looks up the seven children by id and builds the
 * binding only when all are present, otherwise throwing with the name of the first missing one.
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

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.share.binayat.R;

public final class BottomSheetPickupTimeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; cast from the bound view only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgSchedule;

  @NonNull
  public final ImageView imgTimeNow;

  @NonNull
  public final RelativeLayout relativeSchedule;

  @NonNull
  public final RelativeLayout relativeTimeNow;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  @NonNull
  public final TextView tvTimeNow;

  private BottomSheetPickupTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull ImageView imgSchedule, @NonNull ImageView imgTimeNow,
      @NonNull RelativeLayout relativeSchedule, @NonNull RelativeLayout relativeTimeNow,
      @NonNull SingleDateAndTimePicker singleDayPicker, @NonNull TextView tvTimeNow) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.imgSchedule = imgSchedule;
    this.imgTimeNow = imgTimeNow;
    this.relativeSchedule = relativeSchedule;
    this.relativeTimeNow = relativeTimeNow;
    this.singleDayPicker = singleDayPicker;
    this.tvTimeNow = tvTimeNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent, so the inflated tree is not attached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it afterwards when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickupTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break here carries the current id to the error path
    // below.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_schedule;
      ImageView imgSchedule = rootView.findViewById(id);
      if (imgSchedule == null) {
        break missingId;
      }

      id = R.id.img_time_now;
      ImageView imgTimeNow = rootView.findViewById(id);
      if (imgTimeNow == null) {
        break missingId;
      }

      id = R.id.relative_schedule;
      RelativeLayout relativeSchedule = rootView.findViewById(id);
      if (relativeSchedule == null) {
        break missingId;
      }

      id = R.id.relative_time_now;
      RelativeLayout relativeTimeNow = rootView.findViewById(id);
      if (relativeTimeNow == null) {
        break missingId;
      }

      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = rootView.findViewById(id);
      if (singleDayPicker == null) {
        break missingId;
      }

      id = R.id.tv_time_now;
      TextView tvTimeNow = rootView.findViewById(id);
      if (tvTimeNow == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all seven lookups, so a differently typed root throws
      // ClassCastException here.
      return new BottomSheetPickupTimeBinding((LinearLayout) rootView, btnRequest, imgSchedule,
          imgTimeNow, relativeSchedule, relativeTimeNow, singleDayPicker, tvTimeNow);
    }
    // For example, if single_day_picker is missing, its resource name goes into the message and
    // tv_time_now is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
