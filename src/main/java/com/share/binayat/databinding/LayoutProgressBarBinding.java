/*
 * Wraps the progress layout: a RelativeLayout root holding one required SpinKitView from a
 * loading-indicator library. inflate builds it from layout_progress_bar and bind checks that the
 * indicator exists before returning the holder.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.share.binayat.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView progress;

  /**
   * Private; bind passes the indicator only after confirming it is non-null.
   */
  private LayoutProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params only; attaching happens through addView when requested, and
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only failure is a missing progress id, which is what the exception
   * then names.
   */
  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new LayoutProgressBarBinding((RelativeLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
