/*
 * Gives typed access to the activity_custom_food_2 layout: twenty-two lookups, two of which wrap
 * included layouts in their own binding classes. inflate builds the tree and delegates to bind.
 * bind resolves each ID in field order, stops at the first one missing, and reports it by resource
 * name through a NullPointerException. Each included view is bound by its own class's bind as soon
 * as it is found, before the later lookups run. So a failure inside an included layout comes from
 * that nested bind and never reaches this method's error path. The root must be a RelativeLayout.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.binayat.R;

public final class ActivityCustomFood2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; every public field below is a descendant of this
   * view found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  /**
   * A nested binding rather than a view: it is created by CustomToolbarTransparent2Binding.bind on
   * the included root found under custom_toolbar, and the children of that include are reached
   * through it.
   */
  @NonNull
  public final CustomToolbarTransparent2Binding customToolbar;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout linearCounter;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Also a nested binding, built from the view found under loading_content, so its own fields give
   * access to that included layout's children.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityCustomFood2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnRequest,
      @NonNull CoordinatorLayout coordinatorMain,
      @NonNull CustomToolbarTransparent2Binding customToolbar, @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageSlider imageSlider,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull LinearLayout linearCounter,
      @NonNull LinearLayout linearTop, @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relativeBottom, @NonNull RecyclerView rvSizes, @NonNull TextView total,
      @NonNull TextView tvCounter, @NonNull TextView tvDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSizeTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.coordinatorMain = coordinatorMain;
    this.customToolbar = customToolbar;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageSlider = imageSlider;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.linearCounter = linearCounter;
    this.linearTop = linearTop;
    this.loadingContent = loadingContent;
    this.nestedScrollView = nestedScrollView;
    this.relative1 = relative1;
    this.relativeBottom = relativeBottom;
    this.rvSizes = rvSizes;
    this.total = total;
    this.tvCounter = tvCounter;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFood2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is neither attached nor given container LayoutParams; the caller attaches
    // it afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFood2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent to derive LayoutParams; attaching is
    // done by the addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_food_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFood2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the reporting code. At that point
    // id still holds that lookup's ID, because id is reassigned just before each findViewById.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.coordinator_main;
      CoordinatorLayout coordinatorMain = rootView.findViewById(id);
      if (coordinatorMain == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Looked up as a plain View because only the included layout's binding class knows its
      // concrete type and children.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before htab_appbar and the later IDs are checked. If the included layout lacks
      // one of its own views, the exception comes from the nested bind, not from the break below.
      CustomToolbarTransparent2Binding binding_customToolbar = CustomToolbarTransparent2Binding.bind(customToolbar);

      id = R.id.htab_appbar;
      AppBarLayout htabAppbar = rootView.findViewById(id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = rootView.findViewById(id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = rootView.findViewById(id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.linear_counter;
      LinearLayout linearCounter = rootView.findViewById(id);
      if (linearCounter == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Fetched as a plain View and converted to a binding on the next step, in the same way as
      // custom_toolbar.
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // A missing child inside this include throws from ContentLoadingAndNoDataBinding.bind, so
      // nested_scrollView and every later lookup are never attempted.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = rootView.findViewById(id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = rootView.findViewById(id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Stores the two nested bindings, not their root views, in the customToolbar and
      // loadingContent slots. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityCustomFood2Binding((RelativeLayout) rootView, btnRequest, coordinatorMain,
          binding_customToolbar, htabAppbar, htabCollapseToolbar, imageSlider, imgMinus, imgPlus,
          linearCounter, linearTop, binding_loadingContent, nestedScrollView, relative1,
          relativeBottom, rvSizes, total, tvCounter, tvDesc, tvProductName, tvProductPrice,
          tvSizeTitle, tvTotal);
    }
    // Reached only through a break. For example, if img_plus is the first ID not found, id equals
    // R.id.img_plus here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
