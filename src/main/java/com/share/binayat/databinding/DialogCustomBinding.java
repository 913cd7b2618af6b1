/*
 * Binds the custom dialog layout, whose root is a CardView, to its two buttons, image, title text
 * and content text, so a dialog can fill and wire them. inflate creates the card and passes it to
 * bind. bind checks the five children in order and throws, naming the first one absent. The root
 * is cast to CardView only after all five are found.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txTitle;

  private DialogCustomBinding(@NonNull CardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ImageView img, @NonNull TextView txContent,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.img = img;
    this.txContent = txContent;
    this.txTitle = txTitle;
  }

  /**
   * Returns the CardView to use as a dialog's content view; it is the same instance bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout width and height attributes are not turned into layout
    // params at inflation, so its size depends on how the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The manual attach keeps the CardView as the
    // bound root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Check order is btn_negative, btn_positive, img, tx_content, tx_title, so a layout missing
    // both buttons reports only btn_negative.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tx_content;
      TextView txContent = rootView.findViewById(id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // A root that is not a CardView passes all five lookups and fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogCustomBinding((CardView) rootView, btnNegative, btnPositive, img, txContent,
          txTitle);
    }
    // getResourceName supplies the readable id, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
