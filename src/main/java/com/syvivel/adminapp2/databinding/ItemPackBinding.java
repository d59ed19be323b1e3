/*
 * Wraps the item_pack layout, a MaterialCardView root with one text view inside it. inflate passes
 * the inflated root to bind. bind exposes the root card as cardParent and looks up the title by
 * ID, so cardParent and getRoot return the same card. A missing title ends binding with a
 * NullPointerException that names the ID.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPackBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final TextView txtTitle;

  private ItemPackBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardParent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the card root; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackBinding bind(@NonNull View rootView) {
    // The root doubles as cardParent, taken by a cast rather than a lookup. A root of another type
    // throws ClassCastException here, before any child is searched.
    MaterialCardView cardParent = (MaterialCardView) rootView;

    int id;
    // Only txtTitle is searched for. When it is absent, the break leaves id as R.id.txtTitle for
    // the message below.
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when the title is found; rootView and cardParent are the same object here.
      return new ItemPackBinding((MaterialCardView) rootView, cardParent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
