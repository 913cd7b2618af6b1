/*
 * Binds the activity_discover_map layout, whose CoordinatorLayout root holds an included bottom
 * sheet and a SpinKitView. bind wraps the included view in BottomSheetMapDetailsBinding first and
 * then looks up progress. Each missing ID ends in a NullPointerException that carries the resource
 * name.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.share.binayat.R;

public final class ActivityDiscoverMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetMapDetailsBinding bottomSheetDiscover;

  @NonNull
  public final SpinKitView progress;

  private ActivityDiscoverMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetMapDetailsBinding bottomSheetDiscover, @NonNull SpinKitView progress) {
    this.rootView = rootView;
    this.bottomSheetDiscover = bottomSheetDiscover;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_discover;
      // Found as a plain View because BottomSheetMapDetailsBinding.bind resolves the include's own
      // children.
      View bottomSheetDiscover = rootView.findViewById(id);
      if (bottomSheetDiscover == null) {
        break missingId;
      }
      // A missing child inside the include throws from this nested call, so progress is never
      // looked up.
      BottomSheetMapDetailsBinding binding_bottomSheetDiscover = BottomSheetMapDetailsBinding.bind(bottomSheetDiscover);

      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDiscoverMapBinding((CoordinatorLayout) rootView, binding_bottomSheetDiscover,
          progress);
    }
    // Reached with id set to the lookup that failed, either bottom_sheet_discover or progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
