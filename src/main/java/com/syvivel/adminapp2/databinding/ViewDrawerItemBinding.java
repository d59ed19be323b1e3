/*
 * Inflates or wraps the view_drawer_item layout, a MaterialCardView holding left and right images
 * and a title text. inflate delegates to bind, which casts the root and then looks up imgLeft,
 * imgRight and txtTitle in that order. It either returns a holder exposing them or throws a
 * NullPointerException naming the first absent ID.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewDrawerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView, since the card is the layout's root and has no separate
   * child lookup.
   */
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView txtTitle;

  private ViewDrawerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root itself is returned. The following branch adds
    // it to parent only on request.
    View root = inflater.inflate(R.layout.view_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any ID is checked.
      MaterialCardView cardParent = (MaterialCardView) rootView;

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewDrawerItemBinding((MaterialCardView) rootView, cardParent, imgLeft, imgRight,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
