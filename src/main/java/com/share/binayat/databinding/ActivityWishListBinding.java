/*
 * Gives typed access to the wish-list layout: a swipe-to-refresh container, a recycler view, and
 * an included loading/no-data section wrapped as a nested binding. Callers reach bind either
 * directly or through inflate. bind resolves the three ids in order and throws, naming the first
 * one it cannot find. Otherwise it returns an instance whose final fields never change.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivityWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityWishListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull RecyclerView rvItems,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.loadingContent = loadingContent;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_content;
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // The nested bind is called before rv_items and swipeRefresh are checked, so it runs even
      // when a later lookup then fails.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel-case; the layout's id must be spelled the same way
      // for the lookup to succeed.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityWishListBinding((LinearLayout) rootView, binding_loadingContent, rvItems,
          swipeRefresh);
    }
    // id holds whichever lookup failed, and getResourceName expands it into a full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
