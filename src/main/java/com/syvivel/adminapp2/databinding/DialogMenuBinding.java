/*
 * Wraps the menu dialog layout, exposing its LinearLayout root and one list view. inflate creates
 * the tree and hands it to bind, which requires the list child to be present and throws otherwise.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;

/**
 * Typed view references for R.layout.dialog_menu: the list of menu items.
 */
public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, and parent.addView runs only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, a null here is the only path to the exception, and the
      // message then names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root.
      return new DialogMenuBinding((LinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
