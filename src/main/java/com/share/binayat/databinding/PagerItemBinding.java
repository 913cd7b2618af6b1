/*
 * Binds the pager_item layout, whose RelativeLayout root holds one RoundedImageView exposed as
 * imgAds. inflate builds the tree and passes it to bind, which finds imgAds by id and throws a
 * NullPointerException carrying its resource name if it is absent.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.binayat.R;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAds;

  private PagerItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAds) {
    this.rootView = rootView;
    this.imgAds = imgAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return the parent rather than
    // this layout's root; adding to the parent is done afterwards, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.img_ads;
      RoundedImageView imgAds = rootView.findViewById(id);
      if (imgAds == null) {
        break missingId;
      }
      // Only imgAds is looked up, so other children are never checked, and the root must be a
      // RelativeLayout for the cast.
      return new PagerItemBinding((RelativeLayout) rootView, imgAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
