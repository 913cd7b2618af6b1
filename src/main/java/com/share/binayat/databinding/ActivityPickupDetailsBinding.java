/*
 * Binds the pickup order details screen to typed fields: either inflate the
 * activity_pickup_details layout and bind it, or bind an existing view tree. bind looks up each
 * required child by id in a fixed order and builds the object only after all are found. If any is
 * absent, it throws a NullPointerException that names the first missing id. Once built, every
 * public field holds a non-null view from the same tree, and getRoot returns that tree's top
 * RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.share.binayat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only be made through bind, directly or via inflate, so an existing object never
 * has a partly filled set of views. All fields are final and none can be swapped for another view
 * later.
 */
public final class ActivityPickupDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the snake_case form of its name. For example,
   * add_note becomes addNote and tv_merchant_name becomes tvMerchantName.
   */
  @NonNull
  public final TextView addNote;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnRateOrder;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final ImageView imgCheckVisaMada;

  @NonNull
  public final ImageView imgCheckWallet;

  /**
   * The view with id img_place2 must be a CircleImageView or a subclass. findViewById is generic,
   * so a different class fails with a ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView imgPlace2;

  @NonNull
  public final LinearLayout linearOrderFinish;

  @NonNull
  public final LinearLayout linearToolbar;

  /**
   * The id here is the camelCase R.id.nestedScrollView, not snake_case, so the field name matches
   * the id exactly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderNum;

  /**
   * Typed as the SpinKit library's SpinKitView. The layout's progress element must be that class
   * for bind to succeed.
   */
  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeCoupon;

  @NonNull
  public final RelativeLayout relativeDelivery;

  @NonNull
  public final RelativeLayout relativeOrder;

  @NonNull
  public final RelativeLayout relativeTotal;

  @NonNull
  public final RelativeLayout relativeVat;

  @NonNull
  public final RelativeLayout relativeVisaMada;

  @NonNull
  public final RelativeLayout relativeWallet;

  /**
   * Only the view itself is captured. bind sets no adapter or layout manager on it, so callers
   * must set both before items appear.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVisaMada;

  @NonNull
  public final TextView tvWallet;

  /**
   * view, view2, view4, view5 and view54 are typed as plain View, so any view class under those
   * ids is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view54;

  /**
   * The parameter order must match the argument order in the call at the end of bind, because many
   * parameters share a type. Swapping two TextView arguments would still compile but would wire
   * the wrong views.
   */
  private ActivityPickupDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNote, @NonNull Button btnCancel, @NonNull Button btnCheck,
      @NonNull Button btnRateOrder, @NonNull Button btnReorder,
      @NonNull ImageView imgCheckVisaMada, @NonNull ImageView imgCheckWallet,
      @NonNull CircleImageView imgPlace2, @NonNull LinearLayout linearOrderFinish,
      @NonNull LinearLayout linearToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView orderNum, @NonNull SpinKitView progress,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeCoupon,
      @NonNull RelativeLayout relativeDelivery, @NonNull RelativeLayout relativeOrder,
      @NonNull RelativeLayout relativeTotal, @NonNull RelativeLayout relativeVat,
      @NonNull RelativeLayout relativeVisaMada, @NonNull RelativeLayout relativeWallet,
      @NonNull RecyclerView rvCartItems, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvCity, @NonNull TextView tvCoupon, @NonNull TextView tvDelivery,
      @NonNull TextView tvItems, @NonNull TextView tvMerchantName, @NonNull TextView tvName,
      @NonNull TextView tvName3, @NonNull TextView tvNote, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPlaceName, @NonNull TextView tvQuantity,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvVat, @NonNull TextView tvVisaMada, @NonNull TextView tvWallet,
      @NonNull View view, @NonNull View view2, @NonNull View view4, @NonNull View view5,
      @NonNull View view54) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnRateOrder = btnRateOrder;
    this.btnReorder = btnReorder;
    this.imgCheckVisaMada = imgCheckVisaMada;
    this.imgCheckWallet = imgCheckWallet;
    this.imgPlace2 = imgPlace2;
    this.linearOrderFinish = linearOrderFinish;
    this.linearToolbar = linearToolbar;
    this.nestedScrollView = nestedScrollView;
    this.orderNum = orderNum;
    this.progress = progress;
    this.relativeAddress = relativeAddress;
    this.relativeCoupon = relativeCoupon;
    this.relativeDelivery = relativeDelivery;
    this.relativeOrder = relativeOrder;
    this.relativeTotal = relativeTotal;
    this.relativeVat = relativeVat;
    this.relativeVisaMada = relativeVisaMada;
    this.relativeWallet = relativeWallet;
    this.rvCartItems = rvCartItems;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCoupon = tvCoupon;
    this.tvDelivery = tvDelivery;
    this.tvItems = tvItems;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvName3 = tvName3;
    this.tvNote = tvNote;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvPlaceName = tvPlaceName;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
    this.tvVisaMada = tvVisaMada;
    this.tvWallet = tvWallet;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view54 = view54;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated with no parent to take layout
   * parameters from, and it is not attached anywhere; the caller places it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout parameters and, when attachToParent is
   * true, as the place to add the root. The binding is made from the inflated root either way.
   */
  @NonNull
  public static ActivityPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_pickup_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate. findViewById searches rootView and its
   * descendants, and rootView itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPickupDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the error path with id still holding the id that was
    // not found.
    missingId: {
      // The lookup order fixes which id the error reports. If both btn_cancel and tv_note are
      // absent, the search stops at btn_cancel and only that id is named.
      id = R.id.add_note;
      TextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_rate_order;
      Button btnRateOrder = rootView.findViewById(id);
      if (btnRateOrder == null) {
        break missingId;
      }

      id = R.id.btn_reorder;
      Button btnReorder = rootView.findViewById(id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.img_check_visa_mada;
      ImageView imgCheckVisaMada = rootView.findViewById(id);
      if (imgCheckVisaMada == null) {
        break missingId;
      }

      id = R.id.img_check_wallet;
      ImageView imgCheckWallet = rootView.findViewById(id);
      if (imgCheckWallet == null) {
        break missingId;
      }

      id = R.id.img_place2;
      CircleImageView imgPlace2 = rootView.findViewById(id);
      if (imgPlace2 == null) {
        break missingId;
      }

      id = R.id.linear_order_finish;
      LinearLayout linearOrderFinish = rootView.findViewById(id);
      if (linearOrderFinish == null) {
        break missingId;
      }

      id = R.id.linear_toolbar;
      LinearLayout linearToolbar = rootView.findViewById(id);
      if (linearToolbar == null) {
        break missingId;
      }

      // This lookup uses the camelCase resource id nestedScrollView, unlike the snake_case ids
      // around it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_coupon;
      RelativeLayout relativeCoupon = rootView.findViewById(id);
      if (relativeCoupon == null) {
        break missingId;
      }

      id = R.id.relative_delivery;
      RelativeLayout relativeDelivery = rootView.findViewById(id);
      if (relativeDelivery == null) {
        break missingId;
      }

      id = R.id.relative_order;
      RelativeLayout relativeOrder = rootView.findViewById(id);
      if (relativeOrder == null) {
        break missingId;
      }

      id = R.id.relative_total;
      RelativeLayout relativeTotal = rootView.findViewById(id);
      if (relativeTotal == null) {
        break missingId;
      }

      id = R.id.relative_vat;
      RelativeLayout relativeVat = rootView.findViewById(id);
      if (relativeVat == null) {
        break missingId;
      }

      id = R.id.relative_visa_mada;
      RelativeLayout relativeVisaMada = rootView.findViewById(id);
      if (relativeVisaMada == null) {
        break missingId;
      }

      id = R.id.relative_wallet;
      RelativeLayout relativeWallet = rootView.findViewById(id);
      if (relativeWallet == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = rootView.findViewById(id);
      if (rvCartItems == null) {
        break missingId;
      }

      // R.id.title is looked up under rootView only, so a view with the same id elsewhere in the
      // window is not picked up.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = rootView.findViewById(id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_visa_mada;
      TextView tvVisaMada = rootView.findViewById(id);
      if (tvVisaMada == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // The plain View lookups come last. A layout missing only these still has every earlier
      // lookup run before the error is raised.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = rootView.findViewById(id);
      if (view54 == null) {
        break missingId;
      }

      // Reached only when all 47 child lookups returned non-null. The cast can still throw a
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityPickupDetailsBinding((RelativeLayout) rootView, addNote, btnCancel,
          btnCheck, btnRateOrder, btnReorder, imgCheckVisaMada, imgCheckWallet, imgPlace2,
          linearOrderFinish, linearToolbar, nestedScrollView, orderNum, progress, relativeAddress,
          relativeCoupon, relativeDelivery, relativeOrder, relativeTotal, relativeVat,
          relativeVisaMada, relativeWallet, rvCartItems, title, tvAddress, tvCity, tvCoupon,
          tvDelivery, tvItems, tvMerchantName, tvName, tvName3, tvNote, tvOrderDate, tvOrderNum,
          tvPlaceName, tvQuantity, tvStatus, tvTime, tvTotal, tvVat, tvVisaMada, tvWallet, view,
          view2, view4, view5, view54);
    }
    // id still holds the last id tried, which is the one that returned null. getResourceName turns
    // it into the full "package:id/name" form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a checked exception, so a layout and binding that
    // disagree fail at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
