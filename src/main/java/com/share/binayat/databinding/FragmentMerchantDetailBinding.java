/*
 * Binds the merchant detail layout, whose root is a NestedScrollView, to eight typed child views.
 * Both inflate overloads inflate R.layout.fragment_merchant_detail and route through bind. bind
 * looks up each id in order and throws with the first missing id's resource name instead of
 * returning a partial binding.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class FragmentMerchantDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Separate from tvAddress: the two fields come from the distinct ids R.id.address and
   * R.id.tv_address.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvWorkingHour;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOwner;

  /**
   * Only bind calls this, after all eight lookups succeed, so no argument reaches here as null.
   */
  private FragmentMerchantDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView address, @NonNull ImageView imgMap, @NonNull RecyclerView rvGallery,
      @NonNull RecyclerView rvWorkingHour, @NonNull TextView tvAddress,
      @NonNull TextView tvDirection, @NonNull TextView tvMobile, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.address = address;
    this.imgMap = imgMap;
    this.rvGallery = rvGallery;
    this.rvWorkingHour = rvWorkingHour;
    this.tvAddress = tvAddress;
    this.tvDirection = tvDirection;
    this.tvMobile = tvMobile;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater, so the view given to bind
    // is the inflated root, which bind requires to be a NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDetailBinding bind(@NonNull View rootView) {
    // The first view not found breaks out, leaving its id in "id" for the error message.
    int id;
    // Lookups follow field-name order, and a break skips the constructor call, so no binding is
    // built once any id fails.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_map;
      // The assignment casts the found view to ImageView; a view of another class at this id
      // throws ClassCastException rather than the missing-id error.
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rv_working_hour;
      RecyclerView rvWorkingHour = rootView.findViewById(id);
      if (rvWorkingHour == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails here with ClassCastException
      // after all lookups pass.
      return new FragmentMerchantDetailBinding((NestedScrollView) rootView, address, imgMap,
          rvGallery, rvWorkingHour, tvAddress, tvDirection, tvMobile, tvOwner);
    }
    // Converts the numeric id of the failed lookup into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
