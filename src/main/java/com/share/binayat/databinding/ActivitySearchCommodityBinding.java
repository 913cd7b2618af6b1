/*
 * Binds the commodity search screen: an EditText for the query, a RecyclerView for results, and a
 * nested binding for the included loading_content layout. bind checks each id in order. For
 * loading_content it also builds a child ContentLoadingAndNoDataBinding from the found view, so
 * the parent holds typed access to the included layout's views. A missing id stops the process
 * with a NullPointerException naming it.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivitySearchCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Holds a binding object rather than a view. Use loadingContent.getRoot() to reach the included
   * view itself.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final RecyclerView rvItems;

  private ActivitySearchCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.loadingContent = loadingContent;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout parameters. The root is added to the parent by hand
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Found as a plain View so it can be handed to the nested binding's bind, which works on its
      // own children.
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // The nested bind runs before rv_items is checked. If the included layout lacks one of its
      // own views, that error surfaces first, even when rv_items is also absent.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // Reached only when edit_search, loading_content and rv_items all resolved and the nested
      // binding was built. The root cast requires a LinearLayout.
      return new ActivitySearchCommodityBinding((LinearLayout) rootView, editSearch,
          binding_loadingContent, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
