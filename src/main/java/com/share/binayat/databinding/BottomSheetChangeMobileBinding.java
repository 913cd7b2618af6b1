/*
 * Binds the change-mobile bottom sheet layout under a LinearLayout root. It holds a mobile entry
 * field, a button, a one-time-code view from the otptextview library, two nested containers, and
 * several text views including a counter. Callers either inflate the layout through an inflate
 * overload or pass an existing tree to bind; both paths end in bind, the only caller of the
 * constructor. bind looks up eleven ids in a fixed order and throws, naming the first it cannot
 * find, so an instance always holds every view. The fields are final, so a re-inflated layout
 * needs a new binding.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class BottomSheetChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editMobile;

  /**
   * A LinearLayout nested inside the root. findViewById searches the whole tree, so it need not be
   * a direct child.
   */
  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final RelativeLayout relativeVerify;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private BottomSheetChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequest, @NonNull EditText editMobile, @NonNull LinearLayout linearLogin,
      @NonNull OtpTextView otpView, @NonNull RelativeLayout relativeVerify,
      @NonNull TextView tvCode, @NonNull TextView tvCounter, @NonNull TextView tvMobile,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editMobile = editMobile;
    this.linearLogin = linearLogin;
    this.otpView = otpView;
    this.relativeVerify = relativeVerify;
    this.tvCode = tvCode;
    this.tvCounter = tvCounter;
    this.tvMobile = tvMobile;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = rootView.findViewById(id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The assignment relies on otp_view being an OtpTextView in the layout. A different view
      // type with this id fails with ClassCastException here.
      OtpTextView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.relative_verify;
      RelativeLayout relativeVerify = rootView.findViewById(id);
      if (relativeVerify == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      // Every argument was null-checked above, which backs the @NonNull markings on the fields.
      return new BottomSheetChangeMobileBinding((LinearLayout) rootView, btnRequest, editMobile,
          linearLogin, otpView, relativeVerify, tvCode, tvCounter, tvMobile, tvText1, tvText2,
          tvText3);
    }
    // Lookups stop at the first failure. For example, if tv_counter and tv_text3 are both missing,
    // only tv_counter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
