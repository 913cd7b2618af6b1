/*
 * Wraps an inflated account layout whose root is a RelativeLayout and holds one final reference to
 * each of 33 child views, so callers reach them as fields instead of repeated lookups. Either
 * inflate overload builds the view tree from R.layout.fragment_account and hands it to bind. bind
 * resolves every id in a fixed order and calls the private constructor only when all of them are
 * found. bind can also be called directly on a tree inflated elsewhere. Instances never change
 * after construction, and nothing here alters the views themselves.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;
import com.suke.widget.SwitchButton;

/**
 * Each public field maps one layout id to a view of the declared type. A binding exists only if
 * every one of those views was present, which is why every field is final and marked non-null.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with the narrower RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The 33 view fields are sorted by name (ten ImageViews, ten RelativeLayouts, one SwitchButton,
   * twelve TextViews), and the constructor parameters and the lookups in bind follow the same
   * order.
   */
  @NonNull
  public final ImageView imgContactUs;

  @NonNull
  public final ImageView imgEditAccount;

  @NonNull
  public final ImageView imgLangFlag;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgMobileNumber;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgTerms;

  @NonNull
  public final ImageView imgTopNotification;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ImageView imgWishlist;

  @NonNull
  public final RelativeLayout relativeContactUs;

  @NonNull
  public final RelativeLayout relativeEditAccount;

  @NonNull
  public final RelativeLayout relativeJoinUs;

  @NonNull
  public final RelativeLayout relativeLanguage;

  @NonNull
  public final RelativeLayout relativeMobileNumber;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final RelativeLayout relativeTerms;

  @NonNull
  public final RelativeLayout relativeWallet;

  @NonNull
  public final RelativeLayout relativeWishlist;

  @NonNull
  public final RelativeLayout relativeWithLogin;

  /**
   * Declared as com.suke.widget.SwitchButton, so the view at R.id.switch_notification must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEditAccount;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Arguments are positional, so adding a view means changing this signature, the field
   * list and the call in bind together.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgContactUs,
      @NonNull ImageView imgEditAccount, @NonNull ImageView imgLangFlag,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgMobileNumber,
      @NonNull ImageView imgNotification, @NonNull ImageView imgTerms,
      @NonNull ImageView imgTopNotification, @NonNull ImageView imgWallet,
      @NonNull ImageView imgWishlist, @NonNull RelativeLayout relativeContactUs,
      @NonNull RelativeLayout relativeEditAccount, @NonNull RelativeLayout relativeJoinUs,
      @NonNull RelativeLayout relativeLanguage,
      @NonNull RelativeLayout relativeMobileNumber, @NonNull RelativeLayout relativeNotification,
      @NonNull RelativeLayout relativeTerms, @NonNull RelativeLayout relativeWallet,
      @NonNull RelativeLayout relativeWishlist, @NonNull RelativeLayout relativeWithLogin,
      @NonNull SwitchButton switchNotification, @NonNull TextView tvChangeLanguage,
      @NonNull TextView tvContactUs, @NonNull TextView tvEditAccount, @NonNull TextView tvLanguage,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvNotification,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignOut, @NonNull TextView tvTerms,
      @NonNull TextView tvWallet, @NonNull TextView tvWalletBalance, @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.imgContactUs = imgContactUs;
    this.imgEditAccount = imgEditAccount;
    this.imgLangFlag = imgLangFlag;
    this.imgLanguage = imgLanguage;
    this.imgMobileNumber = imgMobileNumber;
    this.imgNotification = imgNotification;
    this.imgTerms = imgTerms;
    this.imgTopNotification = imgTopNotification;
    this.imgWallet = imgWallet;
    this.imgWishlist = imgWishlist;
    this.relativeContactUs = relativeContactUs;
    this.relativeEditAccount = relativeEditAccount;
    this.relativeJoinUs = relativeJoinUs;
    this.relativeLanguage = relativeLanguage;
    this.relativeMobileNumber = relativeMobileNumber;
    this.relativeNotification = relativeNotification;
    this.relativeTerms = relativeTerms;
    this.relativeWallet = relativeWallet;
    this.relativeWishlist = relativeWishlist;
    this.relativeWithLogin = relativeWithLogin;
    this.switchNotification = switchNotification;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvContactUs = tvContactUs;
    this.tvEditAccount = tvEditAccount;
    this.tvLanguage = tvLanguage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNotification = tvNotification;
    this.tvSignIn = tvSignIn;
    this.tvSignOut = tvSignOut;
    this.tvTerms = tvTerms;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWishlist = tvWishlist;
  }

  /**
   * Returns the same object that was passed to bind, already cast to RelativeLayout; the
   * ViewBinding contract only promises a View, and this override narrows the type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, no container is
   * available to turn the root's XML layout attributes into layout parameters, so a caller adding
   * the view later supplies its own.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent, when given, only supplies layout parameters for
    // the root, and attaching happens below. This way bind receives the inflated root rather than
    // the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id, stopping at the first one that is
   * absent. The cast of rootView to RelativeLayout happens only after all lookups succeed, so a
   * root of the wrong type fails with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The first view not found breaks out, leaving its id in "id" for the error message.
    int id;
    // A labeled block rather than a loop: each break jumps past the return to the error path, and
    // the locals declared inside cannot leak into that path.
    missingId: {
      id = R.id.img_contact_us;
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      ImageView imgContactUs = rootView.findViewById(id);
      if (imgContactUs == null) {
        break missingId;
      }

      id = R.id.img_edit_account;
      ImageView imgEditAccount = rootView.findViewById(id);
      if (imgEditAccount == null) {
        break missingId;
      }

      id = R.id.img_lang_flag;
      ImageView imgLangFlag = rootView.findViewById(id);
      if (imgLangFlag == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = rootView.findViewById(id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_mobile_number;
      ImageView imgMobileNumber = rootView.findViewById(id);
      if (imgMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_terms;
      ImageView imgTerms = rootView.findViewById(id);
      if (imgTerms == null) {
        break missingId;
      }

      id = R.id.img_top_notification;
      ImageView imgTopNotification = rootView.findViewById(id);
      if (imgTopNotification == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = rootView.findViewById(id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.img_wishlist;
      ImageView imgWishlist = rootView.findViewById(id);
      if (imgWishlist == null) {
        break missingId;
      }

      id = R.id.relative_contact_us;
      RelativeLayout relativeContactUs = rootView.findViewById(id);
      if (relativeContactUs == null) {
        break missingId;
      }

      id = R.id.relative_edit_account;
      RelativeLayout relativeEditAccount = rootView.findViewById(id);
      if (relativeEditAccount == null) {
        break missingId;
      }

      id = R.id.relative_join_us;
      RelativeLayout relativeJoinUs = rootView.findViewById(id);
      if (relativeJoinUs == null) {
        break missingId;
      }

      id = R.id.relative_language;
      RelativeLayout relativeLanguage = rootView.findViewById(id);
      if (relativeLanguage == null) {
        break missingId;
      }

      id = R.id.relative_mobile_number;
      RelativeLayout relativeMobileNumber = rootView.findViewById(id);
      if (relativeMobileNumber == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = rootView.findViewById(id);
      if (relativeNotification == null) {
        break missingId;
      }

      id = R.id.relative_terms;
      RelativeLayout relativeTerms = rootView.findViewById(id);
      if (relativeTerms == null) {
        break missingId;
      }

      id = R.id.relative_wallet;
      RelativeLayout relativeWallet = rootView.findViewById(id);
      if (relativeWallet == null) {
        break missingId;
      }

      id = R.id.relative_wishlist;
      RelativeLayout relativeWishlist = rootView.findViewById(id);
      if (relativeWishlist == null) {
        break missingId;
      }

      id = R.id.relative_with_login;
      RelativeLayout relativeWithLogin = rootView.findViewById(id);
      if (relativeWithLogin == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchButton switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_change_language;
      TextView tvChangeLanguage = rootView.findViewById(id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_edit_account;
      TextView tvEditAccount = rootView.findViewById(id);
      if (tvEditAccount == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wishlist;
      TextView tvWishlist = rootView.findViewById(id);
      if (tvWishlist == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed.
      return new FragmentAccountBinding((RelativeLayout) rootView, imgContactUs, imgEditAccount,
          imgLangFlag, imgLanguage, imgMobileNumber, imgNotification, imgTerms, imgTopNotification,
          imgWallet, imgWishlist, relativeContactUs, relativeEditAccount, relativeJoinUs,
          relativeLanguage,
          relativeMobileNumber, relativeNotification, relativeTerms, relativeWallet,
          relativeWishlist, relativeWithLogin, switchNotification, tvChangeLanguage, tvContactUs,
          tvEditAccount, tvLanguage, tvMobileNumber, tvNotification, tvSignIn, tvSignOut, tvTerms,
          tvWallet, tvWalletBalance, tvWishlist);
    }
    // Example: if img_contact_us is found but img_edit_account is not, the second break leaves id
    // equal to R.id.img_edit_account, and the message names that entry. None of the 31 later ids
    // is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so exactly one id is reported, the first absent one in lookup
    // order, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
