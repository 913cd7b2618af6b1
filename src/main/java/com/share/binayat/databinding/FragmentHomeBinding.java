/*
 * Binds the home screen layout, rooted at a CoordinatorLayout, to 20 typed references, one of
 * which is itself a nested binding rather than a view. inflate builds the tree from
 * R.layout.fragment_home and passes it to bind. bind resolves each id in order, wraps the included
 * loading section with ContentLoadingAndNoDataBinding.bind, and only then constructs the holder. A
 * missing id ends the lookups and is reported by its resource name.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.binayat.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SpinKitView itemsProgress;

  /**
   * Not a view but a child binding built from the view at R.id.loading_content, so the views
   * inside that section are reached through its own fields.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeAds;

  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvMainCat;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and positional: the parameter order must match both the field list and the argument
   * list of the call in bind, or views would be stored in the wrong fields whenever their types
   * happen to agree.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText editSearch,
      @NonNull AppBarLayout htabAppbar, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull ImageView imgFilter, @NonNull ImageView imgIcon, @NonNull CircleIndicator indicator,
      @NonNull SpinKitView itemsProgress, @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relativeAds,
      @NonNull RelativeLayout relativeFilter, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvMainCat, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvChangeLocation, @NonNull TextView tvDiscover,
      @NonNull TextView tvFilterName, @NonNull TextView tvLocation, @NonNull TextView tvNoItems,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imgFilter = imgFilter;
    this.imgIcon = imgIcon;
    this.indicator = indicator;
    this.itemsProgress = itemsProgress;
    this.loadingContent = loadingContent;
    this.nestedScrollView = nestedScrollView;
    this.relativeAds = relativeAds;
    this.relativeFilter = relativeFilter;
    this.rvItems = rvItems;
    this.rvMainCat = rvMainCat;
    this.swipeRefresh = swipeRefresh;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDiscover = tvDiscover;
    this.tvFilterName = tvFilterName;
    this.tvLocation = tvLocation;
    this.tvNoItems = tvNoItems;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout's own root and
    // never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is required and none is optional, so each of these 20 ids must exist in whatever
   * variant of fragment_home gets inflated for bind to succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view not found breaks out, leaving its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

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

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.items_progress;
      // SpinKitView and CircleIndicator come from their libraries; the views at these ids must be
      // those classes or subclasses, or the assignment throws ClassCastException.
      SpinKitView itemsProgress = rootView.findViewById(id);
      if (itemsProgress == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding created next.
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // Runs inside the labeled block but without a null check of its own. An exception from the
      // nested bind propagates as it is, without the message built below, and no later lookup
      // runs.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative_ads;
      RelativeLayout relativeAds = rootView.findViewById(id);
      if (relativeAds == null) {
        break missingId;
      }

      id = R.id.relative_filter;
      RelativeLayout relativeFilter = rootView.findViewById(id);
      if (relativeFilter == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_main_cat;
      RecyclerView rvMainCat = rootView.findViewById(id);
      if (rvMainCat == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_change_location;
      TextView tvChangeLocation = rootView.findViewById(id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextView tvNoItems = rootView.findViewById(id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is applied last, so a root of another type throws
      // ClassCastException only after all 20 ids were found.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, editSearch, htabAppbar,
          htabCollapseToolbar, imgFilter, imgIcon, indicator, itemsProgress,
          binding_loadingContent, nestedScrollView, relativeAds, relativeFilter, rvItems, rvMainCat,
          swipeRefresh, tvChangeLocation, tvDiscover, tvFilterName, tvLocation, tvNoItems,
          viewPager);
    }
    // Example: a tree lacking R.id.swipeRefresh but holding every earlier id stops there, with id
    // left at R.id.swipeRefresh. The five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
