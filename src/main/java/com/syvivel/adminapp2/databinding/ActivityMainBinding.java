/*
 * Wraps the main layout's root together with its bottom navigation view and its tab pager, each
 * found once by id. The one-argument inflate passes null and false to the three-argument overload,
 * so the root comes back detached. bind then either builds the full binding or throws on the first
 * child it cannot find.
 */
package com.syvivel.adminapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvivel.adminapp2.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed view references for R.layout.activity_main: the tab pager and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bnv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bnv = bnv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it is left to the attachToParent
    // check, which calls addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null and control leaves
      // the labelled block, id names the missing view. With bnv absent, the message names bnv and
      // viewPager is not searched.
      id = R.id.bnv;
      BottomNavigationView bnv = ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bnv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
