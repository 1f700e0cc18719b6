/*
 * Wraps the activity_app_main layout, exposing its bottom navigation bar and ViewPager2 as typed
 * fields under a BLLinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves both children by id and returns an instance only if both exist; otherwise it throws,
 * naming the first missing id.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravilin.shadowsocksr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.noober.background.view.BLLinearLayout;

public final class ActivityAppMainBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  private ActivityAppMainBinding(@NonNull BLLinearLayout rootView,
      @NonNull BottomNavigationView mainNavigation, @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_main, parent, false);
    // Attaching needs a non-null parent. The view is added here because the inflater was told not
    // to attach, which keeps the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMainBinding bind(@NonNull View rootView) {
    int id;
    // mainNavigation is looked up before mainViewPager, so if both are absent the error names
    // mainNavigation.
    missingId: {
      id = R.id.mainNavigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout. Any other root passed to bind
      // throws ClassCastException rather than the missing-view error.
      return new ActivityAppMainBinding((BLLinearLayout) rootView, mainNavigation, mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
