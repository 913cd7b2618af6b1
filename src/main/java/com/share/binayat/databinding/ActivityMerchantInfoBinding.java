/*
 * Connects the merchant-info screen's layout to typed fields for its back and favourite icons,
 * toolbar, name and branch labels, tab strip and pager. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. A caller may instead hand bind a root it
 * already inflated. Either way, bind finds every required child by id and stores them in one
 * object with final fields.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.binayat.R;

public final class ActivityMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMerchantInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFavorite, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvBranch, @NonNull TextView tvName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvBranch = tvBranch;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; attaching
    // by hand below keeps bind working on the layout's own root rather than on the parent. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and reaching the throw
    // with id still set to the failed lookup. Only the first missing view in this order is
    // reported.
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

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new ActivityMerchantInfoBinding((LinearLayout) rootView, imgBack, imgFavorite, tabs,
          toolbar, tvBranch, tvName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
