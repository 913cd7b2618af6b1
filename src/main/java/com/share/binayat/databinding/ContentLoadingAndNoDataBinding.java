/*
 * Wraps the shared loading-and-empty layout, exposing its spinner and its no-data text so a screen
 * can switch between them. inflate builds the layout and hands it to bind. bind looks up both
 * children and throws, naming the first one absent.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.share.binayat.R;

public final class ContentLoadingAndNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView txtNoData;

  private ContentLoadingAndNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView progress, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingAndNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingAndNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand keeps the returned root equal to
    // the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.content_loading_and_no_data, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadingAndNoDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The root is not cast until the constructor call, so a root that is not a RelativeLayout
    // passes both lookups and only then throws ClassCastException.
    missingId: {
      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ContentLoadingAndNoDataBinding((RelativeLayout) rootView, progress, txtNoData);
    }
    // For example, if only txt_no_data is absent, progress passes, id is left at txt_no_data, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
