/*
 * Wraps the fragment_user_list layout, a LinearLayout root with a menu image, a list, a search
 * field, its surrounding TextInputLayout and a UiStatusView, in final fields. inflate builds the
 * layout and hands the root to bind, and bind can also wrap an existing root. bind searches for
 * each of the five views by ID in a fixed order and throws on the first absent one, so the
 * constructor only ever receives views that exist.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.syvivel.adminapp2.ui.custom_view.UiStatusView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUserListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a different root type in fragment_user_list fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText tieSearch;

  /**
   * Found by its own ID from the root, separately from tieSearch, so the two are checked
   * independently even if one sits inside the other in the layout.
   */
  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final UiStatusView uiStatusView;

  private FragmentUserListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMenu, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText tieSearch, @NonNull TextInputLayout tilSearch,
      @NonNull UiStatusView uiStatusView) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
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
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, the root is added on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // id records the ID being looked up so the message after the block can name it. For example,
    // if a layout lacks both tieSearch and tilSearch, the break happens at tieSearch and the
    // message names only that one.
    missingId: {
      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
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
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.uiStatusView;
      UiStatusView uiStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uiStatusView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds.
      return new FragmentUserListBinding((LinearLayout) rootView, imgMenu, recyclerView, tieSearch,
          tilSearch, uiStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
