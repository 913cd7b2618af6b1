/*
 * Binds the activity_check_out layout to forty typed, non-null view fields plus its LinearLayout
 * root, so a caller can reach the order summary, payment and total rows without further lookups.
 * inflate creates the view tree from the layout and passes it to bind. bind looks up every id
 * under the given root in a fixed order. It either returns a binding built through the private
 * constructor or throws a NullPointerException naming the first id that had no view. All fields
 * are final and set once, so one binding describes exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the root to LinearLayout, so a root of another type
   * fails at the cast, not at a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final Button btnRequest;

  /**
   * imgCheckVisaMada and imgCheckWallet are plain ImageView, while imgPlace2 below is a
   * CircleImageView, each matching its element type in the layout.
   */
  @NonNull
  public final ImageView imgCheckVisaMada;

  @NonNull
  public final ImageView imgCheckWallet;

  @NonNull
  public final CircleImageView imgPlace2;

  /**
   * Several ids here, such as relative_address, img_place2, rv_cart_items and add_note, also
   * appear in the cart binding. R.id constants are shared app-wide, so each binding finds them
   * only because it searches under its own root.
   */
  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeCoupon;

  @NonNull
  public final RelativeLayout relativeDelivery;

  @NonNull
  public final RelativeLayout relativeOrder;

  @NonNull
  public final RelativeLayout relativePayment;

  @NonNull
  public final RelativeLayout relativePlaceOrder;

  @NonNull
  public final RelativeLayout relativeSelectTime;

  @NonNull
  public final RelativeLayout relativeSubTotal;

  @NonNull
  public final RelativeLayout relativeTotal;

  @NonNull
  public final RelativeLayout relativeVat;

  @NonNull
  public final RelativeLayout relativeVisaMada;

  @NonNull
  public final RelativeLayout relativeWallet;

  /**
   * The RecyclerView is bound but given no adapter or layout manager here. Whoever uses the
   * binding must set those before any rows appear.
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

  /**
   * The name tvName3 is taken as it stands from the layout id tv_name3. It is bound separately
   * from tvName, and the two refer to different views.
   */
  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSubTotal;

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

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * view, view2, view4 and view5 are looked up as plain View, so an element of any type with those
   * ids satisfies bind, and callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The constructor is private and takes all forty views in one positional list. Any change to the
   * layout's ids has to keep this parameter order, the field assignments and the call in bind
   * aligned, since adjacent parameters share types and a swap would still compile.
   */
  private ActivityCheckOutBinding(@NonNull LinearLayout rootView, @NonNull TextView addNote,
      @NonNull Button btnRequest, @NonNull ImageView imgCheckVisaMada,
      @NonNull ImageView imgCheckWallet, @NonNull CircleImageView imgPlace2,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeCoupon,
      @NonNull RelativeLayout relativeDelivery, @NonNull RelativeLayout relativeOrder,
      @NonNull RelativeLayout relativePayment, @NonNull RelativeLayout relativePlaceOrder,
      @NonNull RelativeLayout relativeSelectTime, @NonNull RelativeLayout relativeSubTotal,
      @NonNull RelativeLayout relativeTotal, @NonNull RelativeLayout relativeVat,
      @NonNull RelativeLayout relativeVisaMada, @NonNull RelativeLayout relativeWallet,
      @NonNull RecyclerView rvCartItems, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvCity, @NonNull TextView tvCoupon, @NonNull TextView tvDelivery,
      @NonNull TextView tvItems, @NonNull TextView tvMerchantName, @NonNull TextView tvName,
      @NonNull TextView tvName3, @NonNull TextView tvNote, @NonNull TextView tvQuantity,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvVat, @NonNull TextView tvVisaMada, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletBalance, @NonNull View view, @NonNull View view2,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.btnRequest = btnRequest;
    this.imgCheckVisaMada = imgCheckVisaMada;
    this.imgCheckWallet = imgCheckWallet;
    this.imgPlace2 = imgPlace2;
    this.relativeAddress = relativeAddress;
    this.relativeCoupon = relativeCoupon;
    this.relativeDelivery = relativeDelivery;
    this.relativeOrder = relativeOrder;
    this.relativePayment = relativePayment;
    this.relativePlaceOrder = relativePlaceOrder;
    this.relativeSelectTime = relativeSelectTime;
    this.relativeSubTotal = relativeSubTotal;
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
    this.tvQuantity = tvQuantity;
    this.tvSubTotal = tvSubTotal;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
    this.tvVisaMada = tvVisaMada;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. Adding it to another parent while it already
    // has one raises an IllegalStateException from ViewGroup.addView.
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root's layout_ attributes are not turned
    // into LayoutParams until something else adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the inflater can use parent for the
    // root's LayoutParams. The optional add happens explicitly afterwards. With attachToParent
    // true, parent must be non-null, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so on a missing id the exception is thrown with
    // the new tree already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Falling out of this labelled block is the only way to reach the throw below. The return
    // inside covers the case where all forty views were found.
    missingId: {
      id = R.id.add_note;
      // Each findViewById walks rootView and its descendants. With many views this is one tree
      // search per id, done once here so later access is a field read.
      TextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        // Order matters only for reporting. If both btn_request and tv_total were absent, the
        // message would name btn_request, because its check runs first.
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

      id = R.id.relative_payment;
      RelativeLayout relativePayment = rootView.findViewById(id);
      if (relativePayment == null) {
        break missingId;
      }

      id = R.id.relative_place_order;
      RelativeLayout relativePlaceOrder = rootView.findViewById(id);
      if (relativePlaceOrder == null) {
        break missingId;
      }

      id = R.id.relative_select_time;
      RelativeLayout relativeSelectTime = rootView.findViewById(id);
      if (relativeSelectTime == null) {
        break missingId;
      }

      id = R.id.relative_sub_total;
      RelativeLayout relativeSubTotal = rootView.findViewById(id);
      if (relativeSubTotal == null) {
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

      id = R.id.title;
      // title is a TextView field that happens to be named title. It is an ordinary view in this
      // layout and is separate from the activity's window title.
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

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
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

      id = R.id.tv_wallet_balance;
      // tvWalletBalance is bound like every other TextView. Formatting or filling in a balance is
      // left to whoever holds the binding.
      TextView tvWalletBalance = rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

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

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though every
      // lookup succeeded.
      return new ActivityCheckOutBinding((LinearLayout) rootView, addNote, btnRequest,
          imgCheckVisaMada, imgCheckWallet, imgPlace2, relativeAddress, relativeCoupon,
          relativeDelivery, relativeOrder, relativePayment, relativePlaceOrder, relativeSelectTime,
          relativeSubTotal, relativeTotal, relativeVat, relativeVisaMada, relativeWallet,
          rvCartItems, title, tvAddress, tvCity, tvCoupon, tvDelivery, tvItems, tvMerchantName,
          tvName, tvName3, tvNote, tvQuantity, tvSubTotal, tvTime, tvTotal, tvVat, tvVisaMada,
          tvWallet, tvWalletBalance, view, view2, view4, view5);
    }
    // getResourceName converts the int id back to its package:type/entry name. For a missing
    // tv_vat, the message would end in id/tv_vat, which is far easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so binding a tree that
    // lacks any one of the forty ids fails immediately instead of returning a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
