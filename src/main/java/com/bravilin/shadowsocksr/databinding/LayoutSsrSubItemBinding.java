/*
 * Binds the layout_ssr_sub_item row layout. Its root LinearLayout is exposed both by getRoot and
 * as container, next to a single TextView. inflate builds the row and passes it to bind. bind
 * takes the root as container without a lookup and then finds text2 by its platform id. If text2
 * is absent, bind throws, so a binding is returned only with both fields set.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutSsrSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found by the platform id android.R.id.text2 rather than an app-defined id.
   */
  @NonNull
  public final TextView text2;

  private LayoutSsrSubItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.container = container;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsrSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsrSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself; addView below does it, and needs parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_ssr_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsrSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root here means a root that is not a LinearLayout throws ClassCastException
      // before text2 is searched for.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only lookup, so a break can only mean text2 is missing.
      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutSsrSubItemBinding((LinearLayout) rootView, container, text2);
    }
    // For this platform id the message reads "Missing required view with ID: android:id/text2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
