/*
 * Wraps the fragment_home layout so its twelve child views can be reached through typed final
 * fields instead of repeated lookups. Either inflate method builds the layout and passes its root
 * to bind. bind finds each child by ID in a fixed order and then calls the private constructor.
 * bind can also be called directly on a root that was inflated elsewhere. Every field is set once
 * in the constructor and never reassigned, and the binding keeps no other state.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.syvivel.adminapp2.ui.custom_view.UiStatusView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to FrameLayout,
   * so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardChoosePackage;

  @NonNull
  public final ImageView imgChoosePackageArrow;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RecyclerView recyclerPacks;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tieUsername;

  @NonNull
  public final TextView txtAndroidActiveUserCount;

  @NonNull
  public final TextView txtAndroidInactiveUserCount;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtChoosePackageTitle;

  @NonNull
  public final TextView txtCreateUser;

  @NonNull
  public final UiStatusView uiStatusView;

  /**
   * Private, so instances only come from bind, which reaches this point only after every lookup
   * has returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardChoosePackage, @NonNull ImageView imgChoosePackageArrow,
      @NonNull NestedScrollView nestedContent, @NonNull RecyclerView recyclerPacks,
      @NonNull TextInputEditText tiePassword, @NonNull TextInputEditText tieUsername,
      @NonNull TextView txtAndroidActiveUserCount, @NonNull TextView txtAndroidInactiveUserCount,
      @NonNull TextView txtBalance, @NonNull TextView txtChoosePackageTitle,
      @NonNull TextView txtCreateUser, @NonNull UiStatusView uiStatusView) {
    this.rootView = rootView;
    this.cardChoosePackage = cardChoosePackage;
    this.imgChoosePackageArrow = imgChoosePackageArrow;
    this.nestedContent = nestedContent;
    this.recyclerPacks = recyclerPacks;
    this.tiePassword = tiePassword;
    this.tieUsername = tieUsername;
    this.txtAndroidActiveUserCount = txtAndroidActiveUserCount;
    this.txtAndroidInactiveUserCount = txtAndroidInactiveUserCount;
    this.txtBalance = txtBalance;
    this.txtChoosePackageTitle = txtChoosePackageTitle;
    this.txtCreateUser = txtCreateUser;
    this.uiStatusView = uiStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and its layout params are
    // not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Passing parent still lets
    // the inflater build layout params suited to it. Adding the root by hand below keeps the
    // return value the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still holds
    // the ID that failed. For example, if every view up to txtAndroidInactiveUserCount is found
    // but txtBalance is not, control skips the return with id equal to R.id.txtBalance. The three
    // views after it are never searched for.
    missingId: {
      id = R.id.cardChoosePackage;
      MaterialCardView cardChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (cardChoosePackage == null) {
        break missingId;
      }

      id = R.id.imgChoosePackageArrow;
      ImageView imgChoosePackageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgChoosePackageArrow == null) {
        break missingId;
      }

      id = R.id.nestedContent;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.recyclerPacks;
      RecyclerView recyclerPacks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPacks == null) {
        break missingId;
      }

      id = R.id.tiePassword;
      TextInputEditText tiePassword = ViewBindings.findChildViewById(rootView, id);
      if (tiePassword == null) {
        break missingId;
      }

      id = R.id.tieUsername;
      TextInputEditText tieUsername = ViewBindings.findChildViewById(rootView, id);
      if (tieUsername == null) {
        break missingId;
      }

      id = R.id.txtAndroidActiveUserCount;
      TextView txtAndroidActiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidActiveUserCount == null) {
        break missingId;
      }

      id = R.id.txtAndroidInactiveUserCount;
      TextView txtAndroidInactiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidInactiveUserCount == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtChoosePackageTitle;
      TextView txtChoosePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePackageTitle == null) {
        break missingId;
      }

      id = R.id.txtCreateUser;
      TextView txtCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateUser == null) {
        break missingId;
      }

      id = R.id.uiStatusView;
      UiStatusView uiStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uiStatusView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new FragmentHomeBinding((FrameLayout) rootView, cardChoosePackage,
          imgChoosePackageArrow, nestedContent, recyclerPacks, tiePassword, tieUsername,
          txtAndroidActiveUserCount, txtAndroidInactiveUserCount, txtBalance, txtChoosePackageTitle,
          txtCreateUser, uiStatusView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
