/*
 * Binds the layout_profiles_item row layout. The root LinearLayout doubles as the container field,
 * and the row has two ImageViews and a CheckedTextView. inflate builds the row and calls bind.
 * bind treats the root itself as container without any lookup, then resolves the three children by
 * id in order. It throws if one is missing, so a returned binding has every field set.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutProfilesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView pingSingle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CheckedTextView text1;

  /**
   * Private; bind passes the root view twice, once as rootView and once as container.
   */
  private LayoutProfilesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView pingSingle, @NonNull ImageView share, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.container = container;
    this.pingSingle = pingSingle;
    this.share = share;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params, while attaching stays manual
    // through addView below.
    View root = inflater.inflate(R.layout.layout_profiles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used as container directly, so this step cannot fail the missing-view check; a
      // root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      // id tracks the lookup in progress so that the message after the block names the view that
      // is absent.
      id = R.id.ping_single;
      ImageView pingSingle = ViewBindings.findChildViewById(rootView, id);
      if (pingSingle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // use the platform text1 id for this lookup to succeed.
      id = android.R.id.text1;
      CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LayoutProfilesItemBinding((LinearLayout) rootView, container, pingSingle, share,
          text1);
    }
    // For the platform id the resolved name is android:id/text1; for app ids it starts with
    // com.bravilin.shadowsocksr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
