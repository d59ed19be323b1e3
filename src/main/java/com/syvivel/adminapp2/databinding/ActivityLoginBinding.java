/*
 * Turns the login layout into one object that holds its root and three child views, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which resolves every
 * child once and then either returns a complete instance or throws. The constructor is private and
 * only bind calls it, after its null checks, so a built binding never holds a null view. The
 * fields are final, so a binding stays tied to the view tree it was built from.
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
 * Typed view references for R.layout.activity_login: the two fields and the submit button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tieUsername;

  @NonNull
  public final TextView txtSubmit;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tiePassword, @NonNull TextInputEditText tieUsername,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.tiePassword = tiePassword;
    this.tieUsername = tieUsername;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The attach happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiePassword;
      // For example, if tiePassword exists but tieUsername does not, id still holds
      // R.id.tieUsername at the break. The exception then names that view, and txtSubmit is never
      // looked up.
      TextInputEditText tiePassword = ViewBindings.findChildViewById(rootView, id);
      if (tiePassword == null) {
        break missingId;
      }

      id = R.id.tieUsername;
      TextInputEditText tieUsername = ViewBindings.findChildViewById(rootView, id);
      if (tieUsername == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, tiePassword, tieUsername, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
