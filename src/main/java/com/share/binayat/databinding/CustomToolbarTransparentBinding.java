/*
 * Binds the transparent toolbar layout, whose root is a Toolbar carrying back and favorite images
 * plus merchant name and location texts. Callers either inflate it, which hands the new root to
 * bind, or bind an existing root. bind fills every field or throws, so a returned instance never
 * holds a null view.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class CustomToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMerchantLocation;

  @NonNull
  public final TextView tvMerchantName;

  private CustomToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFavorite, @NonNull Toolbar toolbar,
      @NonNull TextView tvMerchantLocation, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.toolbar = toolbar;
    this.tvMerchantLocation = tvMerchantLocation;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching by hand keeps the returned root the Toolbar,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarTransparentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run img_back, img_favorite, then the two merchant texts, and only the first absent
    // one is named. For example, with img_favorite and tv_merchant_name both absent, the message
    // names img_favorite.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so a root of the wrong type still reports a
      // missing img_back or img_favorite first. It throws ClassCastException only once both are
      // found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_merchant_location;
      TextView tvMerchantLocation = rootView.findViewById(id);
      if (tvMerchantLocation == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; the toolbar local already refers to
      // that same view.
      return new CustomToolbarTransparentBinding((Toolbar) rootView, imgBack, imgFavorite, toolbar,
          tvMerchantLocation, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
