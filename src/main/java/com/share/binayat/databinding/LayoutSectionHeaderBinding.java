/*
 * Binds a section header whose root is a LinearLayout, unlike the RelativeLayout roots of the row
 * layouts, holding two required TextViews for count and type. inflate builds it from
 * layout_section_header and delegates to bind, which checks both ids before building the holder.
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

public final class LayoutSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  /**
   * Private; instances come only from bind with both TextViews non-null.
   */
  private LayoutSectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params only; addView attaches when asked and then requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_type is missing, the tv_count lookup passes and id stays R.id.tv_type for the thrown
   * message.
   */
  @NonNull
  public static LayoutSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast targets LinearLayout, so a layout whose root is another type fails here.
      return new LayoutSectionHeaderBinding((LinearLayout) rootView, tvCount, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
