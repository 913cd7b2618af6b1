/*
 * Gives typed access to the views of the fragment_pickup layout, whose root is a
 * CoordinatorLayout. It holds an AppBarLayout, a CollapsingToolbarLayout, tabs, a search field, a
 * NestedScrollView and a RecyclerView. Callers inflate the layout through either inflate overload,
 * which ends in bind, or call bind directly on a view they already have. bind needs all seven
 * children to be present, and the first missing one stops it with a NullPointerException, so a
 * layout variant that lacks any of them cannot be bound.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.share.binayat.R;

public final class FragmentPickupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final NestedScrollView liner;

  /**
   * Wraps the included loading_content view, so its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TabLayout tabs;

  private FragmentPickupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText editSearch, @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull NestedScrollView liner,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull RecyclerView rvItems,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.liner = liner;
    this.loadingContent = loadingContent;
    this.rvItems = rvItems;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup, parent, false);
    // Inflation never attaches on its own, so the view is added here only when asked; addView then
    // fails on a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order: edit_search, htab_appbar, htab_collapse_toolbar, liner,
    // loading_content, rv_items, tabs. A layout missing both liner and tabs reports only liner.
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

      id = R.id.liner;
      NestedScrollView liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.loading_content;
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // The nested binding is built before rv_items and tabs are checked, so it is discarded if
      // either of those is missing.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is a different view type.
      return new FragmentPickupBinding((CoordinatorLayout) rootView, editSearch, htabAppbar,
          htabCollapseToolbar, liner, binding_loadingContent, rvItems, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
