/*
 * Gives typed access to a custom toolbar layout built on a ConstraintLayout root: a guideline, a
 * rounded image, a Toolbar, a right-hand image, a second right-hand text and a title text. inflate
 * inflates the layout and passes its root to bind, which looks up six children by id and builds
 * the holder. The seventh field, toolBarCL, is not looked up; it is the root itself. The first
 * missing child aborts binding with a NullPointerException carrying its resource name.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final RoundImageView roundImageView2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout toolBarCL;

  @NonNull
  public final AppCompatImageView toolbarRight;

  @NonNull
  public final AppCompatTextView toolbarRight2;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarLayoutCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline9, @NonNull RoundImageView roundImageView2,
      @NonNull Toolbar toolBar, @NonNull ConstraintLayout toolBarCL,
      @NonNull AppCompatImageView toolbarRight, @NonNull AppCompatTextView toolbarRight2,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.roundImageView2 = roundImageView2;
    this.toolBar = toolBar;
    this.toolBarCL = toolBarCL;
    this.toolbarRight = toolbarRight;
    this.toolbarRight2 = toolbarRight2;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. Attaching is a separate step so bind sees the
    // ConstraintLayout root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // The checks run in the order guideline9, roundImageView2, toolBar, toolbarRight,
    // toolbarRight2, toolbarTitle, and the first null decides the reported id. A layout missing
    // both toolBar and toolbarTitle therefore reports toolBar.
    missingId: {
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, R.id.guideline9);
      if (guideline9 == null) {
        id = R.id.guideline9;
        break missingId;
      }
      RoundImageView roundImageView2 = ViewBindings.findChildViewById(rootView, R.id.roundImageView2);
      if (roundImageView2 == null) {
        id = R.id.roundImageView2;
        break missingId;
      }
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        id = R.id.toolBar;
        break missingId;
      }
      // toolBarCL needs no lookup or null check because it is the root cast directly, so it and
      // rootView are the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException before the later children are checked.
      ConstraintLayout toolBarCL = (ConstraintLayout) rootView;
      AppCompatImageView toolbarRight = ViewBindings.findChildViewById(rootView, R.id.toolbarRight);
      if (toolbarRight == null) {
        id = R.id.toolbarRight;
        break missingId;
      }
      AppCompatTextView toolbarRight2 = ViewBindings.findChildViewById(rootView, R.id.toolbarRight2);
      if (toolbarRight2 == null) {
        id = R.id.toolbarRight2;
        break missingId;
      }
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.toolbarTitle;
        break missingId;
      }
      // The root is cast again for the rootView parameter, giving the same reference already held
      // in toolBarCL.
      return new ToolbarLayoutCustomBinding((ConstraintLayout) rootView, guideline9, roundImageView2,
          toolBar, toolBarCL, toolbarRight, toolbarRight2, toolbarTitle);
    }
    // Reached only through a break, so id is always assigned before the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
