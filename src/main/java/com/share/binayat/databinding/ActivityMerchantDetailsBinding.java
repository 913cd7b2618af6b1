/*
 * Collects the merchant-details layout's views, including a collapsing app bar, a tab layout, a
 * recycler view and many text and image views, into one read-only binding rooted at a
 * RelativeLayout. The inflate overloads create the layout and pass the root to bind, which
 * resolves each id in turn, wraps the two included layouts in their own binding classes, and
 * constructs the instance only when every lookup succeeded. On the first missing view it throws a
 * NullPointerException carrying that view's resource name. All fields are final and set once in
 * the private constructor.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.share.binayat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so each field points to a view
 * located under the root passed to bind.
 */
public final class ActivityMerchantDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final CustomToolbarTransparentBinding customToolbar;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDeleteCart;

  /**
   * CircleImageView comes from the hdodenhof library; the view under img_place must be that class
   * or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearClosed;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Nested binding for the included loading and no-data layout, built by bind from the view found
   * under loading_content.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  /**
   * A separate view from tvMinOrder below; the two use distinct ids, min_order and tv_min_order,
   * and bind requires both.
   */
  @NonNull
  public final TextView minOrder;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeBottomCart;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeOpen;

  /**
   * Receives each view already checked for null by bind, so the NonNull annotations hold for all
   * fields once construction finishes.
   */
  private ActivityMerchantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorMain,
      @NonNull CustomToolbarTransparentBinding customToolbar,
      @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageView imageCover,
      @NonNull ImageView img, @NonNull ImageView imgDeleteCart,
      @NonNull CircleImageView imgPlace, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearClosed, @NonNull LinearLayout linearTop,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull TextView minOrder,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relativeBottomCart,
      @NonNull RecyclerView rvItems, @NonNull TabLayout tabs, @NonNull TextView tvBranch,
      @NonNull TextView tvCartCount, @NonNull TextView tvCartTotal,
      @NonNull TextView tvCheckOut, @NonNull TextView tvInfo, @NonNull TextView tvMinOrder,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeOpen) {
    this.rootView = rootView;
    this.coordinatorMain = coordinatorMain;
    this.customToolbar = customToolbar;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageCover = imageCover;
    this.img = img;
    this.imgDeleteCart = imgDeleteCart;
    this.imgPlace = imgPlace;
    this.imgSearch = imgSearch;
    this.linearClosed = linearClosed;
    this.linearTop = linearTop;
    this.loadingContent = loadingContent;
    this.minOrder = minOrder;
    this.relative1 = relative1;
    this.relativeBottomCart = relativeBottomCart;
    this.rvItems = rvItems;
    this.tabs = tabs;
    this.tvBranch = tvBranch;
    this.tvCartCount = tvCartCount;
    this.tvCartTotal = tvCartTotal;
    this.tvCheckOut = tvCheckOut;
    this.tvInfo = tvInfo;
    this.tvMinOrder = tvMinOrder;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTimeOpen = tvTimeOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand below, before bind; if bind then throws,
    // the root stays attached to parent.
    View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: the first null lookup breaks out to the throw below, and the return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.coordinator_main;
      // findViewById searches rootView and all its descendants, so views nested inside the
      // coordinator or app bar are found from the root.
      CoordinatorLayout coordinatorMain = rootView.findViewById(id);
      if (coordinatorMain == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // The included toolbar is first found as a plain View and only then bound; the null check
      // must come first so a missing include reports custom_toolbar instead of failing inside the
      // nested bind.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unhandled and skips this method's missing-id
      // message.
      CustomToolbarTransparentBinding binding_customToolbar = CustomToolbarTransparentBinding.bind(customToolbar);

      id = R.id.htab_appbar;
      AppBarLayout htabAppbar = rootView.findViewById(id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = rootView.findViewById(id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete_cart;
      ImageView imgDeleteCart = rootView.findViewById(id);
      if (imgDeleteCart == null) {
        break missingId;
      }

      id = R.id.img_place;
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linear_closed;
      LinearLayout linearClosed = rootView.findViewById(id);
      if (linearClosed == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Same pattern as the toolbar include: check the included view for null, then hand it to its
      // own binding class.
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.min_order;
      TextView minOrder = rootView.findViewById(id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_bottom_cart;
      RelativeLayout relativeBottomCart = rootView.findViewById(id);
      if (relativeBottomCart == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // The view under rv_items must be a RecyclerView; a different class fails the typed lookup
      // with ClassCastException.
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_cart_total;
      TextView tvCartTotal = rootView.findViewById(id);
      if (tvCartTotal == null) {
        break missingId;
      }

      id = R.id.tv_check_out;
      TextView tvCheckOut = rootView.findViewById(id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_min_order;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_open;
      TextView tvTimeOpen = rootView.findViewById(id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMerchantDetailsBinding((RelativeLayout) rootView, coordinatorMain,
          binding_customToolbar, htabAppbar, htabCollapseToolbar, imageCover, img, imgDeleteCart,
          imgPlace, imgSearch, linearClosed, linearTop, binding_loadingContent, minOrder,
          relative1, relativeBottomCart, rvItems, tabs, tvBranch, tvCartCount, tvCartTotal,
          tvCheckOut, tvInfo, tvMinOrder, tvName, tvRating, tvStatus, tvTimeOpen);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
