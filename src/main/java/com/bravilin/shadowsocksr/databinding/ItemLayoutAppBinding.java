/*
 * Binds the item_layout_app layout, with a ConstraintLayout root, by looking up five required
 * children in bind and throwing on the first one that is absent.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLTextView;

public final class ItemLayoutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView appEmit;

  @NonNull
  public final RoundImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appTag;

  /**
   * Typed as plain View, so any widget class under the textView id binds without a cast failure.
   * Code that needs text methods must cast it itself.
   */
  @NonNull
  public final View textView;

  private ItemLayoutAppBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView appEmit,
      @NonNull RoundImageView appLogo, @NonNull TextView appName, @NonNull TextView appTag,
      @NonNull View textView) {
    this.rootView = rootView;
    this.appEmit = appEmit;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appTag = appTag;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs,
    // while parent still supplies layout params. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAppBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break skips the constructor, and id still holds the value that was
    // not found.
    missingId: {
      id = R.id.app_emit;
      BLTextView appEmit = ViewBindings.findChildViewById(rootView, id);
      if (appEmit == null) {
        break missingId;
      }

      id = R.id.app_logo;
      RoundImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_tag;
      TextView appTag = ViewBindings.findChildViewById(rootView, id);
      if (appTag == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds, so a missing
      // child is reported before a root of the wrong class.
      return new ItemLayoutAppBinding((ConstraintLayout) rootView, appEmit, appLogo, appName,
          appTag, textView);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // id/app_tag, and the error is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
