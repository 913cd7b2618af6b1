/*
 * Binds the terms-and-conditions layout, whose only required child is one text view under a
 * LinearLayout root. If that id is absent, it fails at once with a NullPointerException naming it.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTerms;

  private ActivityTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so bind receives the inflated root itself. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivityTermsConditionBinding((LinearLayout) rootView, tvTerms);
    }
    // Reachable only if tv_terms was not found, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
