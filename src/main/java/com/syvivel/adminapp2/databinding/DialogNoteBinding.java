/*
 * Exposes the note dialog layout's text input field and its submit text view, plus the
 * LinearLayout root. Both inflate overloads finish in bind, which looks up the two children in
 * order and either returns a binding holding both or throws. The private constructor is reached
 * only after those checks, so neither public field of a built instance is null.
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
 * Typed view references for R.layout.dialog_note.
 */
public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextView txtSubmit;

  private DialogNoteBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText tieText,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.tieText = tieText;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the inflated view itself. Adding it to
    // parent is a separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tieText is missing, the block is left with id equal to R.id.tieText, so the message
      // names tieText and txtSubmit is not checked. If only txtSubmit is missing, the message
      // names txtSubmit.
      id = R.id.tieText;
      TextInputEditText tieText = ViewBindings.findChildViewById(rootView, id);
      if (tieText == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new DialogNoteBinding((LinearLayout) rootView, tieText, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
