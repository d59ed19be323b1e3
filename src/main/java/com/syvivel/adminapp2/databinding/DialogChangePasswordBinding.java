/*
 * Gives the change-password dialog layout typed access to its password field and four text views
 * through one object. inflate builds the view tree and bind resolves the five children by id in a
 * fixed order. bind returns only a fully populated binding; otherwise it throws a
 * NullPointerException naming the first missing id. Callers use getRoot as the dialog's content
 * view and the public fields for reading input and setting texts.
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
 * Typed view references for R.layout.dialog_change_password.
 */
public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtUsername;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tiePassword, @NonNull TextView txtCancel,
      @NonNull TextView txtName, @NonNull TextView txtSubmit, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.tiePassword = tiePassword;
    this.txtCancel = txtCancel;
    this.txtName = txtName;
    this.txtSubmit = txtSubmit;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout parameters at this point, because attachToRoot is
    // false; attaching is a separate step guarded by attachToParent.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is tiePassword, txtCancel, txtName, txtSubmit, txtUsername. If tiePassword and
      // txtCancel exist but txtName does not, the break leaves id equal to R.id.txtName, so the
      // error names txtName and the last two views are never searched.
      id = R.id.tiePassword;
      TextInputEditText tiePassword = ViewBindings.findChildViewById(rootView, id);
      if (tiePassword == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new DialogChangePasswordBinding((LinearLayout) rootView, tiePassword, txtCancel,
          txtName, txtSubmit, txtUsername);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
