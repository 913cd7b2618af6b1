/*
 * Binds the second transparent toolbar variant: a Toolbar root, a back image and a name text.
 * inflate hands the new root to bind. bind resolves img_back, casts the root, then resolves
 * tv_name, throwing at the first child that is absent.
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

public final class CustomToolbarTransparent2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same object as rootView, kept as a named field so callers can use binding.toolbar alongside
   * the child views.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private CustomToolbarTransparent2Binding(@NonNull Toolbar rootView, @NonNull ImageView imgBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarTransparent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarTransparent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching by hand keeps the Toolbar as the
    // bound root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_transparent2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarTransparent2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a wrong root type, a missing img_back is still
      // reported first, but a missing tv_name is never reached because ClassCastException comes
      // first.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomToolbarTransparent2Binding((Toolbar) rootView, imgBack, toolbar, tvName);
    }
    // id holds img_back or tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
