/*
 * Wraps the search-result screen's layout in typed, final references to its views. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks up
 * each required id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The loading area is wrapped as its own nested binding rather than a plain view.
 * Every field is set once and never changes.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvLocation;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView imgFilter, @NonNull ImageView imgNotification,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull RecyclerView rvItems,
      @NonNull Toolbar toolbar, @NonNull TextView tvChangeLocation, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgNotification = imgNotification;
    this.loadingContent = loadingContent;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvChangeLocation = tvChangeLocation;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, so bind always
    // receives the layout's own root and not the parent the inflater would otherwise return. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the failed lookup, which the code
    // after the block reports.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.loading_content;
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's bind, so loadingContent exposes that
      // included layout's children through their own typed fields.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_location;
      TextView tvChangeLocation = rootView.findViewById(id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivitySearchResultBinding((LinearLayout) rootView, editSearch, imgBack,
          imgFilter, imgNotification, binding_loadingContent, rvItems, toolbar, tvChangeLocation,
          tvLocation);
    }
    // Reached only through a break. Lookups stop at the first null, so if both img_back and
    // tv_location are missing, the message names img_back. getResourceName turns the int id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
