/*
 * Collects the seller home layout's two text input fields and three text views behind one object
 * built from a single view tree. inflate creates the tree from the layout resource, and bind walks
 * the five ids in a fixed order, returning a binding only if all are present. A caller holding a
 * tree that was inflated elsewhere can call bind directly, since bind does no inflation of its
 * own.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed view references for R.layout.activity_seller_home.
 */
public final class ActivitySellerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tieUsername;

  @NonNull
  public final TextView txtAndroidBalance;

  @NonNull
  public final TextView txtCreateUser;

  @NonNull
  public final TextView txtUserCount;

  private ActivitySellerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tiePassword, @NonNull TextInputEditText tieUsername,
      @NonNull TextView txtAndroidBalance, @NonNull TextView txtCreateUser,
      @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.tiePassword = tiePassword;
    this.tieUsername = tieUsername;
    this.txtAndroidBalance = txtAndroidBalance;
    this.txtCreateUser = txtCreateUser;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, and it is added to parent only when attachToParent is true. In
    // that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_seller_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tiePassword, tieUsername, txtAndroidBalance, txtCreateUser,
      // txtUserCount, and only the first missing one is reported. If both txtCreateUser and
      // txtUserCount are absent, the message names txtCreateUser.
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

      id = R.id.txtAndroidBalance;
      TextView txtAndroidBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidBalance == null) {
        break missingId;
      }

      id = R.id.txtCreateUser;
      TextView txtCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateUser == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the five children have already
      // been checked for null at this point.
      return new ActivitySellerHomeBinding((LinearLayout) rootView, tiePassword, tieUsername,
          txtAndroidBalance, txtCreateUser, txtUserCount);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the exception
    // text is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
