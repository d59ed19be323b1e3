/*
 * Wraps the fragment_profile layout, a LinearLayout root holding a scroll container, a list, two
 * text views and a UiStatusView, in final fields. inflate builds the layout and passes its root to
 * bind. bind checks the five children in a fixed order and builds the binding only when all are
 * present. The fields are assigned once and the object holds nothing beyond these view references.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.syvivel.adminapp2.ui.custom_view.UiStatusView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so fragment_profile must have a LinearLayout as its top
   * view or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtAndroidSpentCoin;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final UiStatusView uiStatusView;

  /**
   * Private; bind is the only caller and supplies non-null views for every argument.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedContent, @NonNull RecyclerView recycler,
      @NonNull TextView txtAndroidSpentCoin, @NonNull TextView txtDate,
      @NonNull UiStatusView uiStatusView) {
    this.rootView = rootView;
    this.nestedContent = nestedContent;
    this.recycler = recycler;
    this.txtAndroidSpentCoin = txtAndroidSpentCoin;
    this.txtDate = txtDate;
    this.uiStatusView = uiStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachment, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Each failed lookup jumps out of this block with id still set to the ID just tried, so the
    // checks after it are skipped and only that one is reported.
    missingId: {
      id = R.id.nestedContent;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtAndroidSpentCoin;
      TextView txtAndroidSpentCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidSpentCoin == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.uiStatusView;
      UiStatusView uiStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uiStatusView == null) {
        break missingId;
      }

      // Reached only after all five views are found; the order of arguments must match the
      // constructor's parameters.
      return new FragmentProfileBinding((LinearLayout) rootView, nestedContent, recycler,
          txtAndroidSpentCoin, txtDate, uiStatusView);
    }
    // If nestedContent was found but recycler was not, the message ends in
    // "com.syvivel.adminapp2:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even when rootView is non-null, to signal a layout
    // lacking a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
