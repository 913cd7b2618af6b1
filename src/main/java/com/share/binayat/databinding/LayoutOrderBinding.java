/*
 * Holds typed references to the order layout's views, so callers can reach its nineteen required
 * children without looking them up again. Both inflate methods build the tree from layout_order
 * and hand the root to bind. bind also works on a tree inflated elsewhere: it finds every child by
 * id, then calls the private constructor. Nothing is reassigned after construction. getRoot
 * returns the outer RelativeLayout, which the caller attaches or shows.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class LayoutOrderBinding implements ViewBinding {
  /**
   * Outer view of the tree. Every child field below was found by searching within this view, and
   * the view is only reachable through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRateOrder;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final LinearLayout linearOrderFinish;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeDelivery;

  @NonNull
  public final RelativeLayout relativeOrder;

  @NonNull
  public final RelativeLayout relativeTotal;

  @NonNull
  public final RelativeLayout relativeVat;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so the only instances are the ones bind builds, and every argument has already been
   * checked for null there.
   */
  private LayoutOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRateOrder,
      @NonNull Button btnReorder, @NonNull LinearLayout linearOrderFinish,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relativeDelivery,
      @NonNull RelativeLayout relativeOrder, @NonNull RelativeLayout relativeTotal,
      @NonNull RelativeLayout relativeVat, @NonNull RecyclerView rvOrderItems,
      @NonNull TextView tvDelivery, @NonNull TextView tvNumber, @NonNull TextView tvOrder,
      @NonNull TextView tvPlaceName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvVat, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnRateOrder = btnRateOrder;
    this.btnReorder = btnReorder;
    this.linearOrderFinish = linearOrderFinish;
    this.relative1 = relative1;
    this.relativeDelivery = relativeDelivery;
    this.relativeOrder = relativeOrder;
    this.relativeTotal = relativeTotal;
    this.relativeVat = relativeVat;
    this.rvOrderItems = rvOrderItems;
    this.tvDelivery = tvDelivery;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvPlaceName = tvPlaceName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind cast the
   * root to that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must place it, for example with setContentView.
   */
  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the parent's layout params are
   * still applied to the root. The view is then added by hand only when attachToParent is true,
   * which means a true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order inside the labelled block, and the first null lookup breaks out
   * with id still holding that lookup's id. Example: if tv_status is absent, the lookups through
   * tv_place_name succeed, the break happens while id is R.id.tv_status, and the exception names
   * that view.
   */
  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be reported below.
    int id;
    missingId: {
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

      id = R.id.linear_order_finish;
      LinearLayout linearOrderFinish = rootView.findViewById(id);
      if (linearOrderFinish == null) {
        break missingId;
      }

      id = R.id.relative_1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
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

      id = R.id.rv_order_items;
      RecyclerView rvOrderItems = rootView.findViewById(id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view exception below.
      return new LayoutOrderBinding((RelativeLayout) rootView, btnRateOrder, btnReorder,
          linearOrderFinish, relative1, relativeDelivery, relativeOrder, relativeTotal, relativeVat,
          rvOrderItems, tvDelivery, tvNumber, tvOrder, tvPlaceName, tvStatus, tvTime, tvTotal,
          tvVat, view, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
