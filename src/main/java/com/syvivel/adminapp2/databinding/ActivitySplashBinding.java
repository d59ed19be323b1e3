/*
 * Binds the splash layout, whose root is a FrameLayout, to its image, progress bar and text view.
 * The inflate overloads create the tree and pass it to bind, which looks up each child by id and
 * fails fast with the missing view's resource name. Callers then use the public final fields, and
 * use getRoot for the view to show.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;

/**
 * Typed view references for R.layout.activity_splash: the logo, the progress and the Retry text.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtRetry;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progress, @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progress = progress;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout parameters while
    // keeping it detached; attachToParent then decides whether parent.addView runs, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Reached only when imgLogo was found. If progress is null, id is R.id.progress at the
      // break, the message names it, and txtRetry is skipped.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a FrameLayout root, matching
      // the type that getRoot returns.
      return new ActivitySplashBinding((FrameLayout) rootView, imgLogo, progress, txtRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
