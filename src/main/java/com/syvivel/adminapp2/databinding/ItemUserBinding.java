/*
 * Inflates or wraps the item_user layout and holds typed references to its card root, block icon
 * and seven text views, so callers can fill a user row without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when all are present; otherwise it throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: the layout's root is itself the card, so bind fills both fields from
   * one cast of the root.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtRemainingDays;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtUsername;

  private ItemUserBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull ImageView imgBlock, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView txtNote, @NonNull TextView txtRemainingDays, @NonNull TextView txtSize,
      @NonNull TextView txtStartDate, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.imgBlock = imgBlock;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtRemainingDays = txtRemainingDays;
    this.txtSize = txtSize;
    this.txtStartDate = txtStartDate;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching, when requested, is done by the next lines, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding the
    // one that failed. For example, a layout lacking txtNote breaks with id equal to R.id.txtNote
    // after the first three lookups succeed.
    missingId: {
      CardView cardParent = (CardView) rootView;

      id = R.id.imgBlock;
      ImageView imgBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgBlock == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtRemainingDays;
      TextView txtRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingDays == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new ItemUserBinding((CardView) rootView, cardParent, imgBlock, txtMobile, txtName,
          txtNote, txtRemainingDays, txtSize, txtStartDate, txtUsername);
    }
    // Turns the failing numeric ID into its full resource name for the message; this is reached
    // only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
