/*
 * Holds the single RoundedImageView of the layout_img_gallery layout, inside a LinearLayout root.
 * inflate builds the view and calls bind, which returns the binding when img_gallery is found and
 * otherwise throws a NullPointerException naming it.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.binayat.R;

public final class LayoutImgGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgGallery;

  private LayoutImgGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgGallery) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.layout_img_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a failure message can only name img_gallery.
      id = R.id.img_gallery;
      RoundedImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutImgGalleryBinding((LinearLayout) rootView, imgGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
