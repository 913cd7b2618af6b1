/*
 * Binds the address bottom sheet layout, whose RelativeLayout root doubles as the bottomSheet
 * field. It also holds a location text view, a recycler view, a plain view, and an included
 * loading/no-data section wrapped as a nested binding. Both inflate overloads delegate to bind,
 * which resolves the four child ids in order and throws, naming the first missing one.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class BottomSheetAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View view;

  private BottomSheetAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull TextView locationAddress,
      @NonNull RecyclerView rvItems, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.loadingContent = loadingContent;
    this.locationAddress = locationAddress;
    this.rvItems = rvItems;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, addView attaches it, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the bottom sheet.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException before any id is checked.
      id = R.id.loading_content;
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.location_address;
      TextView locationAddress = rootView.findViewById(id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views.
      return new BottomSheetAddressBinding((RelativeLayout) rootView, bottomSheet,
          binding_loadingContent, locationAddress, rvItems, view);
    }
    // If location_address is missing, rv_items and view are never looked up, and the message names
    // location_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
