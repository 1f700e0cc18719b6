/*
 * Binds the item_node layout, with a LinearLayout root, by resolving its image and two text
 * children in bind and throwing on the first absent id.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ItemNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemNodeImage;

  @NonNull
  public final TextView itemNodeMm;

  @NonNull
  public final TextView itemNodeText;

  private ItemNodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView itemNodeImage,
      @NonNull TextView itemNodeMm, @NonNull TextView itemNodeText) {
    this.rootView = rootView;
    this.itemNodeImage = itemNodeImage;
    this.itemNodeMm = itemNodeMm;
    this.itemNodeText = itemNodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root for bind. Passing a
    // parent still lets layout params be built, and attaching is done afterwards by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so the constructor runs only when
    // all three children exist.
    missingId: {
      id = R.id.item_node_image;
      AppCompatImageView itemNodeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeImage == null) {
        break missingId;
      }

      id = R.id.item_node_mm;
      TextView itemNodeMm = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeMm == null) {
        break missingId;
      }

      id = R.id.item_node_text;
      TextView itemNodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child checks, so a missing child is
      // reported before a root of the wrong class.
      return new ItemNodeBinding((LinearLayout) rootView, itemNodeImage, itemNodeMm, itemNodeText);
    }
    // The resource name of the missing id, for example one ending in id/item_node_mm, goes into
    // the message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
