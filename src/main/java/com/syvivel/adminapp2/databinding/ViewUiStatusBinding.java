/*
 * Inflates or wraps the view_ui_status layout, a NestedScrollView holding a refresh frame, an
 * empty-state group with icon, title and text, and a CustomProgressView. Callers reach these views
 * through the typed fields instead of searching the tree. inflate hands the root to bind, which
 * resolves six children by ID in a fixed order and throws a NullPointerException naming the first
 * one missing.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.syvivel.adminapp2.ui.custom_view.CustomProgressView;

public final class ViewUiStatusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout vusFrameRefresh;

  @NonNull
  public final ImageView vusIcon;

  @NonNull
  public final LinearLayout vusLinearEmpty;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final NestedScrollView vusNested;

  /**
   * Typed as the app's CustomProgressView, so the view with this ID in the layout must be of that
   * class for the lookup's result to be assigned here.
   */
  @NonNull
  public final CustomProgressView vusProgressBar;

  @NonNull
  public final TextView vusTxtText;

  @NonNull
  public final TextView vusTxtTitle;

  private ViewUiStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout vusFrameRefresh, @NonNull ImageView vusIcon,
      @NonNull LinearLayout vusLinearEmpty, @NonNull NestedScrollView vusNested,
      @NonNull CustomProgressView vusProgressBar, @NonNull TextView vusTxtText,
      @NonNull TextView vusTxtTitle) {
    this.rootView = rootView;
    this.vusFrameRefresh = vusFrameRefresh;
    this.vusIcon = vusIcon;
    this.vusLinearEmpty = vusLinearEmpty;
    this.vusNested = vusNested;
    this.vusProgressBar = vusProgressBar;
    this.vusTxtText = vusTxtText;
    this.vusTxtTitle = vusTxtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps inflate from adding the view; the parent only supplies layout
    // params, and the branch below does the adding.
    View root = inflater.inflate(R.layout.view_ui_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUiStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id on the failed one.
    // If vusIcon is absent, for instance, the message names vusIcon and the later children are
    // never searched.
    missingId: {
      id = R.id.vusFrameRefresh;
      FrameLayout vusFrameRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vusFrameRefresh == null) {
        break missingId;
      }

      id = R.id.vusIcon;
      ImageView vusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vusIcon == null) {
        break missingId;
      }

      id = R.id.vusLinearEmpty;
      LinearLayout vusLinearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vusLinearEmpty == null) {
        break missingId;
      }

      // Set between lookups because it needs no search. It cannot fail, so it does not change id.
      NestedScrollView vusNested = (NestedScrollView) rootView;

      id = R.id.vusProgressBar;
      CustomProgressView vusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vusProgressBar == null) {
        break missingId;
      }

      id = R.id.vusTxtText;
      TextView vusTxtText = ViewBindings.findChildViewById(rootView, id);
      if (vusTxtText == null) {
        break missingId;
      }

      id = R.id.vusTxtTitle;
      TextView vusTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (vusTxtTitle == null) {
        break missingId;
      }

      return new ViewUiStatusBinding((NestedScrollView) rootView, vusFrameRefresh, vusIcon,
          vusLinearEmpty, vusNested, vusProgressBar, vusTxtText, vusTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
