/*
 * Binds the custom toolbar layout, whose root is itself the Toolbar, together with its title text.
 * The same root instance backs both getRoot and the toolbar field, so styling or registering it
 * through either reference acts on one view.
 */
package com.share.binayat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.share.binayat.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below keeps the Toolbar, not
    // the parent, as the bound root.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The Toolbar is taken from the root by cast, not by id, so a root that is not a Toolbar
      // fails with ClassCastException before txt_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_title;
      // This is the only lookup that can fail, so the exception below can only ever name
      // txt_title.
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((Toolbar) rootView, toolbar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
