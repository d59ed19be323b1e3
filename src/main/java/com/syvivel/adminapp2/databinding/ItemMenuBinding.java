/*
 * Wraps the item_menu layout, whose root is itself the only bound view, an AppCompatTextView.
 * txtTitle and getRoot therefore return the same object. inflate passes the inflated root to bind,
 * which checks it for null and casts it without searching for any child.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvivel.adminapp2.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemMenuBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the text view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The root is used directly rather than found by ID. A null would pass both casts, since
    // casting null succeeds, and produce a binding full of nulls, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if item_menu's root is not an AppCompatTextView.
    AppCompatTextView txtTitle = (AppCompatTextView) rootView;

    return new ItemMenuBinding((AppCompatTextView) rootView, txtTitle);
  }
}
