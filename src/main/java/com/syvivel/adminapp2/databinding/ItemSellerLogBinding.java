/*
 * Wraps the item_seller_log layout, a LinearLayout root holding three text views, in final fields.
 * inflate builds the layout and hands its root to bind. bind looks up the views in the order coin,
 * type, user name and builds the binding through the private constructor only when all three are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemSellerLogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type in item_seller_log throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUserName;

  private ItemSellerLogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCoin,
      @NonNull TextView txtType, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtCoin = txtCoin;
    this.txtType = txtType;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_seller_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerLogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // For example, if txtCoin and txtType are found but txtUserName is not, the break leaves id as
    // R.id.txtUserName and the message names it.
    missingId: {
      id = R.id.txtCoin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the arguments follow the constructor's parameter
      // order.
      return new ItemSellerLogBinding((LinearLayout) rootView, txtCoin, txtType, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
