/*
 * Binds the item_layout_emit layout, with a BLConstraintLayout root, by resolving four required
 * children in bind and throwing on the first missing one.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemLayoutEmitBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so getRoot hands callers that class directly, and bind fails with
   * ClassCastException if the layout root is any other class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView appEmit;

  @NonNull
  public final RoundImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appTag;

  private ItemLayoutEmitBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView appEmit,
      @NonNull RoundImageView appLogo, @NonNull TextView appName, @NonNull TextView appTag) {
    this.rootView = rootView;
    this.appEmit = appEmit;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appTag = appTag;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout root and not the
    // parent. Attaching is then done by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_emit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app_emit, app_logo, app_name, app_tag. The first null ends the
    // block with id still set to that entry, and the later entries are not checked.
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

      // Reached only when all four children were found. The root cast comes last, so a missing
      // child is reported ahead of a root of the wrong class.
      return new ItemLayoutEmitBinding((BLConstraintLayout) rootView, appEmit, appLogo, appName,
          appTag);
    }
    // For example, a layout lacking app_logo produces a message ending in id/app_logo, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
