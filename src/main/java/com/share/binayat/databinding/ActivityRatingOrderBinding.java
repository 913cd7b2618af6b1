/*
 * Binds the rating screen's layout to four typed fields: a request button, a comment EditText, a
 * SmileBar and a back-to-home TextView. inflate builds the activity_rating_order view tree and
 * passes it to bind. bind finds each child by id in order and either returns the filled binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eugeneek.smilebar.SmileBar;
import com.share.binayat.R;

/**
 * The root is a LinearLayout, so getRoot returns that type and bind casts the given view to it.
 */
public final class ActivityRatingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editComment;

  /**
   * Typed as SmileBar from the smilebar library. The starBar element must be that class or
   * findViewById's generic assignment throws a ClassCastException.
   */
  @NonNull
  public final SmileBar starBar;

  @NonNull
  public final TextView tvBackToHome;

  private ActivityRatingOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editComment, @NonNull SmileBar starBar, @NonNull TextView tvBackToHome) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editComment = editComment;
    this.starBar = starBar;
    this.tvBackToHome = tvBackToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The inflater always gets false, so it
   * returns the inflated root rather than the parent.
   */
  @NonNull
  public static ActivityRatingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rating_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break in this block skips the constructor. The error below then reports whichever id was
    // tried last.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      // The id starBar is camelCase, matching the field name directly rather than through
      // snake_case.
      id = R.id.starBar;
      SmileBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      TextView tvBackToHome = rootView.findViewById(id);
      if (tvBackToHome == null) {
        break missingId;
      }

      return new ActivityRatingOrderBinding((LinearLayout) rootView, btnRequest, editComment,
          starBar, tvBackToHome);
    }
    // Resolves the numeric id to its "package:id/name" form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
