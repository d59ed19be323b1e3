/*
 * Collects the renewal dialog layout's eight child views behind one object: a card, an arrow
 * image, a list, and five text views. inflate builds the tree and passes it to bind, which walks
 * the eight ids in a fixed order. bind returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first missing id. Because the constructor is private and only bind
 * calls it after the null checks, a built instance never has a null field. Callers take getRoot
 * for display and use the final fields to populate and react to the dialog.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_renewal.
 */
public final class DialogRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardChoosePackage;

  @NonNull
  public final ImageView imgChoosePackageArrow;

  @NonNull
  public final RecyclerView recyclerPacks;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChoosePackageTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtUsername;

  private DialogRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardChoosePackage, @NonNull ImageView imgChoosePackageArrow,
      @NonNull RecyclerView recyclerPacks, @NonNull TextView txtCancel,
      @NonNull TextView txtChoosePackageTitle, @NonNull TextView txtName,
      @NonNull TextView txtSubmit, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.cardChoosePackage = cardChoosePackage;
    this.imgChoosePackageArrow = imgChoosePackageArrow;
    this.recyclerPacks = recyclerPacks;
    this.txtCancel = txtCancel;
    this.txtChoosePackageTitle = txtChoosePackageTitle;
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
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the root detached so that this method controls attachment. With
    // attachToParent true, parent.addView runs below and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cardChoosePackage, imgChoosePackageArrow, recyclerPacks, txtCancel,
      // txtChoosePackageTitle, txtName, txtSubmit, txtUsername. Each step overwrites id first, so
      // when, for example, the card and arrow exist but recyclerPacks does not, the break leaves
      // id at R.id.recyclerPacks and the remaining five views are never searched.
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

      // The list is found by id like the other children; a missing list makes bind throw rather
      // than return a binding without it.
      id = R.id.recyclerPacks;
      RecyclerView recyclerPacks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPacks == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChoosePackageTitle;
      TextView txtChoosePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePackageTitle == null) {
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

      // After eight successful lookups, the only remaining requirement is a LinearLayout root, or
      // the cast throws ClassCastException.
      return new DialogRenewalBinding((LinearLayout) rootView, cardChoosePackage,
          imgChoosePackageArrow, recyclerPacks, txtCancel, txtChoosePackageTitle, txtName,
          txtSubmit, txtUsername);
    }
    // getResourceName renders the numeric id as its full resource name, so the message identifies
    // which of the eight views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
