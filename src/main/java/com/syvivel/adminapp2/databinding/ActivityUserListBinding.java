/*
 * Holds the user list layout's root and six children: two image views, a list, a search field with
 * its enclosing input layout, and a UiStatusView. Both inflate overloads funnel into bind, which
 * checks each child in turn and builds the binding only when none is missing. Because the
 * constructor is private and only bind calls it after the null checks, every public field of a
 * built instance refers to a real view in the tree.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.syvivel.adminapp2.ui.custom_view.UiStatusView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view references for R.layout.activity_user_list.
 */
public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText tieSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final UiStatusView uiStatusView;

  private ActivityUserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFilter, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText tieSearch, @NonNull TextInputLayout tilSearch,
      @NonNull UiStatusView uiStatusView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.recyclerView = recyclerView;
    this.tieSearch = tieSearch;
    this.tilSearch = tilSearch;
    this.uiStatusView = uiStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the optional addView below does so, and calling
    // with attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked order is imgBack, imgFilter, recyclerView, tieSearch, tilSearch, uiStatusView. The
      // id variable is overwritten before each search, so a break leaves it pointing at the first
      // child that failed, for example R.id.recyclerView when both image views exist but the list
      // does not.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tieSearch;
      TextInputEditText tieSearch = ViewBindings.findChildViewById(rootView, id);
      if (tieSearch == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      // The text input layout and the edit text inside it are separate views with separate ids, so
      // each is looked up and checked independently.
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.uiStatusView;
      UiStatusView uiStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uiStatusView == null) {
        break missingId;
      }

      // All six children are non-null at this point; the remaining requirement is that the root is
      // a LinearLayout, or the cast throws ClassCastException.
      return new ActivityUserListBinding((LinearLayout) rootView, imgBack, imgFilter, recyclerView,
          tieSearch, tilSearch, uiStatusView);
    }
    // Only reached through a break, so id always holds the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
