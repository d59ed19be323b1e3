/*
 * Wraps the item_progress layout, whose only view is its CustomProgressView root. The binding
 * exposes that view only through getRoot and has no other fields. inflate builds the layout and
 * bind null-checks and casts the root.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvivel.adminapp2.R;
import com.syvivel.adminapp2.ui.custom_view.CustomProgressView;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final CustomProgressView rootView;

  private ItemProgressBinding(@NonNull CustomProgressView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the CustomProgressView itself; attaching, when asked
    // for, is done by hand next.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // No child lookup happens, so without this check a null root would slip through the cast and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if item_progress's root is not a CustomProgressView.
    return new ItemProgressBinding((CustomProgressView) rootView);
  }
}
