/*
 * Wraps the progress dialog layout, keeping only its FrameLayout root; both inflate overloads end
 * in bind, which checks for null and then casts.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvivel.adminapp2.R;

/**
 * The layout has no bound children, so the binding holds just the root.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the inflated root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView before the cast, and casting
    // null succeeds in Java. This check is what stops a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogProgressBinding((FrameLayout) rootView);
  }
}
