/*
 * Gives the users filter dialog typed access to its two radio groups and two action text views
 * over a LinearLayout root. inflate builds the tree and passes it to bind, which resolves the four
 * ids in order and returns a binding only when all are found. Otherwise bind throws a
 * NullPointerException naming the first missing id, so callers can read rgFilter and rgSort
 * without null checks.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;

/**
 * Typed view references for R.layout.dialog_users_filter. The radio buttons carry the filter and
 * sort tags and are found by tag, so they are not bound here.
 */
public final class DialogUsersFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtCancel;

  private DialogUsersFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgFilter,
      @NonNull RadioGroup rgSort, @NonNull TextView txtAction, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.rgFilter = rgFilter;
    this.rgSort = rgSort;
    this.txtAction = txtAction;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters; the optional addView after
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_users_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsersFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is rgFilter, rgSort, txtAction, txtCancel. If rgFilter exists but rgSort does not,
      // id equals R.id.rgSort at the break, the message names rgSort, and the two text views go
      // unchecked.
      id = R.id.rgFilter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rgSort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // All four children are present here; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogUsersFilterBinding((LinearLayout) rootView, rgFilter, rgSort, txtAction,
          txtCancel);
    }
    // Turns the first missing child's numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
