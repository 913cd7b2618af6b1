/*
 * Holds typed references to the views of the sign-in/register bottom sheet layout, so callers
 * reach them without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that already exists. bind
 * resolves each child by id and stops at the first one absent. The root LinearLayout is both
 * getRoot's result and the bottomSheet field, so the two refer to one view. All fields are final
 * and set once in the private constructor, so an instance can never be pointed at another view
 * tree.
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

public final class BottomSheetSigninRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as the concrete LinearLayout type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child id, so
   * hiding or resizing this view affects the whole sheet.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editMobileRegister;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final RelativeLayout relativeVerify;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private BottomSheetSigninRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnRequest,
      @NonNull EditText editMobile, @NonNull EditText editMobileRegister,
      @NonNull EditText editName, @NonNull LinearLayout linearLogin,
      @NonNull LinearLayout linearRegister, @NonNull OtpTextView otpView,
      @NonNull RelativeLayout relativeVerify, @NonNull TextView tvCode, @NonNull TextView tvCounter,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvMobile,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnRequest = btnRequest;
    this.editMobile = editMobile;
    this.editMobileRegister = editMobileRegister;
    this.editName = editName;
    this.linearLogin = linearLogin;
    this.linearRegister = linearRegister;
    this.otpView = otpView;
    this.relativeVerify = relativeVerify;
    this.tvCode = tvCode;
    this.tvCounter = tvCounter;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMobile = tvMobile;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  /**
   * Returns the root that was inflated or bound, which is the view to hand to a dialog or
   * container; it never changes after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static BottomSheetSigninRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSigninRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below because inflating with attach set returns the parent, not the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_signin_register, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after the layout
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the view itself and searches all its descendants, so each required
   * id is found at any depth inside the root.
   */
  @NonNull
  public static BottomSheetSigninRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the return and
    // falls through to the exception below.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Checks run top to bottom, so only the first missing view is reported. For example, if both
      // btn_request and tv_code are absent, bind stops here and names only btn_request.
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

      id = R.id.edit_mobile_register;
      EditText editMobileRegister = rootView.findViewById(id);
      if (editMobileRegister == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = rootView.findViewById(id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.linear_register;
      LinearLayout linearRegister = rootView.findViewById(id);
      if (linearRegister == null) {
        break missingId;
      }

      id = R.id.otp_view;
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

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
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

      // Reached only when all sixteen lookups succeed. rootView is cast again because the
      // parameter is a plain View while the field wants a LinearLayout.
      return new BottomSheetSigninRegisterBinding((LinearLayout) rootView, bottomSheet, btnRequest,
          editMobile, editMobileRegister, editName, linearLogin, linearRegister, otpView,
          relativeVerify, tvCode, tvCounter, tvFemale, tvMale, tvMobile, tvText1, tvText2, tvText3);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
