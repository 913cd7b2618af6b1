/*
 * Holds typed references to the views of the fragment_merchant_reviews layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child by id and throws a NullPointerException naming the first one that is
 * absent. The included loading_content view is wrapped in its own ContentLoadingAndNoDataBinding.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentMerchantReviewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding over the included loading_content view, rather than the raw View.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvReviewsCount;

  private FragmentMerchantReviewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull ScaleRatingBar rbarReview, @NonNull RecyclerView rvItems,
      @NonNull TextView tvAverage, @NonNull TextView tvReviewsCount) {
    this.rootView = rootView;
    this.loadingContent = loadingContent;
    this.rbarReview = rbarReview;
    this.rvItems = rvItems;
    this.tvAverage = tvAverage;
    this.tvReviewsCount = tvReviewsCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is left
    // to the check below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_merchant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id holding the first missing view; the
    // views after it are not checked.
    missingId: {
      View loadingContent;
      id = R.id.loading_content;
      loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.rbar_review;
      ScaleRatingBar rbarReview = rootView.findViewById(id);
      if (rbarReview == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_reviews_count;
      TextView tvReviewsCount = rootView.findViewById(id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      return new FragmentMerchantReviewsBinding((NestedScrollView) rootView, binding_loadingContent,
          rbarReview, rvItems, tvAverage, tvReviewsCount);
    }
    // For example, with rv_items absent, id still equals R.id.rv_items and the message ends in a
    // name like package:id/rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
