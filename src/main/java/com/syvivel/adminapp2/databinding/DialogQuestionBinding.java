/*
 * Binds the question dialog layout's title, question text and two action text views to a single
 * object over a LinearLayout root. The inflate overloads create the view tree; bind resolves the
 * four children in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing child, so a broken layout
 * fails on first use rather than later at a field access.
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

/**
 * Typed view references for R.layout.dialog_question.
 */
public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtPositive;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  private DialogQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNegative,
      @NonNull TextView txtPositive, @NonNull TextView txtQuestion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps size the root but is not attached to here. The later addView does that only
    // on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked as txtNegative, txtPositive, txtQuestion, txtTitle. If txtPositive is
      // the only one absent, id holds R.id.txtPositive after the break, and the error names
      // txtPositive.
      id = R.id.txtNegative;
      TextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txtPositive;
      TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every child is known to be non-null here; the cast still requires a LinearLayout root.
      return new DialogQuestionBinding((LinearLayout) rootView, txtNegative, txtPositive,
          txtQuestion, txtTitle);
    }
    // id is the last value assigned before the break, which is the missing child's id, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
