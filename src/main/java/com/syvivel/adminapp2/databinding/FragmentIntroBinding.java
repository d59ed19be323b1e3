/*
 * Wraps the fragment_intro layout, an image and two text views under a FrameLayout root, in final
 * fields. inflate builds the layout and hands its root to bind. bind searches for the three
 * children in the order image, text, title and throws on the first one it cannot find. A root
 * inflated elsewhere can be passed to bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  private FragmentIntroBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgImage,
      @NonNull TextView txtText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root; the parent, if any, only shapes
    // the layout params and is added to by hand below.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // If imgImage is found but txtText is not, id still holds R.id.txtText at the break, so
    // txtTitle is never searched for and the message names txtText.
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires fragment_intro's root to be a FrameLayout.
      return new FragmentIntroBinding((FrameLayout) rootView, imgImage, txtText, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same message format as the other bindings, so a missing view can be told apart by
    // the resource name at its end.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
