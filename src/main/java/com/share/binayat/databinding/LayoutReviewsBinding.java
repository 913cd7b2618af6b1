/*
 * Holds one review row's views: the RelativeLayout root, a ScaleRatingBar from a rating-bar
 * library and TextViews for date, name and review text. inflate builds the tree from
 * layout_reviews and passes it to bind, which finds each child by id and either returns the fixed
 * set of references or throws naming the first absent view.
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

import com.share.binayat.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  /**
   * Private, constructed only by bind once all four children are found.
   */
  private LayoutReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleRatingBar rbarReview, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.rbarReview = rbarReview;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params without attaching; the view is added only on a true flag,
   * and then parent must not be null.
   */
  @NonNull
  public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rbar_review, tv_date, tv_name and tv_review in that order. If tv_name is missing, the
   * first two lookups pass and id remains R.id.tv_name for the message.
   */
  @NonNull
  public static LayoutReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbar_review;
      ScaleRatingBar rbarReview = rootView.findViewById(id);
      if (rbarReview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutReviewsBinding((RelativeLayout) rootView, rbarReview, tvDate, tvName,
          tvReview);
    }
    // Only a break reaches here, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
