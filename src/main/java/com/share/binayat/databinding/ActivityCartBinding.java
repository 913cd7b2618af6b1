/*
 * Binds the activity_cart layout to twenty-four typed, non-null view fields plus its
 * RelativeLayout root, so callers can reach these views without further lookups. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each id under that
 * root in a fixed order, then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. Every field is final and set once, so an instance stays
 * tied to the one view tree it was built from, and inflating again yields a new tree and a new
 * binding.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root it receives to RelativeLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final EditText editCoupon;

  @NonNull
  public final EditText editNote;

  /**
   * imgPlace and imgPlace2 use CircleImageView from the de.hdodenhof library, so the lookup result
   * is stored with that type rather than as a plain ImageView.
   */
  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final CircleImageView imgPlace2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeInputCoupon;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrentCoupon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  /**
   * This field is typed Button even though its name starts with tv. The type follows the layout
   * element, so callers get Button methods on it.
   */
  @NonNull
  public final Button tvRedeem;

  @NonNull
  public final TextView txtNoData;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNote,
      @NonNull Button btnRequest, @NonNull TextView coupon, @NonNull EditText editCoupon,
      @NonNull EditText editNote, @NonNull CircleImageView imgPlace,
      @NonNull CircleImageView imgPlace2, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeInputCoupon,
      @NonNull RecyclerView rvCartItems, @NonNull TextView tvAddress, @NonNull TextView tvChange,
      @NonNull TextView tvCity, @NonNull TextView tvCurrentCoupon, @NonNull TextView tvDistance,
      @NonNull TextView tvItems, @NonNull TextView tvMerchantName, @NonNull TextView tvName,
      @NonNull Button tvRedeem, @NonNull TextView txtNoData, @NonNull View view) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.btnRequest = btnRequest;
    this.coupon = coupon;
    this.editCoupon = editCoupon;
    this.editNote = editNote;
    this.imgPlace = imgPlace;
    this.imgPlace2 = imgPlace2;
    this.linear = linear;
    this.linearBottom = linearBottom;
    this.nestedScrollView = nestedScrollView;
    this.relativeAddress = relativeAddress;
    this.relativeInputCoupon = relativeInputCoupon;
    this.rvCartItems = rvCartItems;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvCurrentCoupon = tvCurrentCoupon;
    this.tvDistance = tvDistance;
    this.tvItems = tvItems;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvRedeem = tvRedeem;
    this.txtNoData = txtNoData;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from a container, which
    // suits a view that is handed straight to a window as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's LayoutParams from parent while
    // deferring the actual add to the next step. A true attachToParent therefore needs a non-null
    // parent, because parent is dereferenced there.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and null checks live in bind, so both inflate paths and a caller binding an
    // existing tree fail in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_note;
      // findViewById checks rootView itself and its descendants and returns the first match, so a
      // duplicated id binds whichever view comes first in the tree.
      TextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.edit_coupon;
      EditText editCoupon = rootView.findViewById(id);
      if (editCoupon == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.img_place;
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.img_place2;
      CircleImageView imgPlace2 = rootView.findViewById(id);
      if (imgPlace2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_input_coupon;
      RelativeLayout relativeInputCoupon = rootView.findViewById(id);
      if (relativeInputCoupon == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = rootView.findViewById(id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_current_coupon;
      TextView tvCurrentCoupon = rootView.findViewById(id);
      if (tvCurrentCoupon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      id = R.id.tv_redeem;
      Button tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup asks only for a View, so an element of any type carrying this id passes.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException instead of
      // the missing-view error if the root is not a RelativeLayout.
      return new ActivityCartBinding((RelativeLayout) rootView, addNote, btnRequest, coupon,
          editCoupon, editNote, imgPlace, imgPlace2, linear, linearBottom, nestedScrollView,
          relativeAddress, relativeInputCoupon, rvCartItems, tvAddress, tvChange, tvCity,
          tvCurrentCoupon, tvDistance, tvItems, tvMerchantName, tvName, tvRedeem, txtNoData, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_city
    // gives a message ending in id/tv_city. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so a caller that catches only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
