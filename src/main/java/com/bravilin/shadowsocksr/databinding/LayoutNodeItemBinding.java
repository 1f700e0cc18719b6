/*
 * Gives typed access to the views of the layout_node_item layout, so callers don't have to look
 * them up one by one. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and calls the private constructor only once all seven have been
 * found, so a returned binding never holds a null child field. getRoot hands back the top
 * ConstraintLayout for use as the item's view.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutNodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView nodeCheck;

  @NonNull
  public final AppCompatTextView nodeDelay;

  @NonNull
  public final AppCompatTextView nodeName;

  @NonNull
  public final TextView nodeStatus;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   */
  private LayoutNodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView nodeCheck, @NonNull AppCompatTextView nodeDelay,
      @NonNull AppCompatTextView nodeName, @NonNull TextView nodeStatus) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView3 = imageView3;
    this.nodeCheck = nodeCheck;
    this.nodeDelay = nodeDelay;
    this.nodeName = nodeName;
    this.nodeStatus = nodeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the inflater can still build layout
    // params that suit that parent. Attaching is done by addView below instead, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_node_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that fails breaks out of this block to the throw below. Success returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Because lookups run in this order, if both node_check and node_name were missing, only
      // node_check would be reported.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.node_check;
      AppCompatImageView nodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (nodeCheck == null) {
        break missingId;
      }

      id = R.id.node_delay;
      AppCompatTextView nodeDelay = ViewBindings.findChildViewById(rootView, id);
      if (nodeDelay == null) {
        break missingId;
      }

      id = R.id.node_name;
      AppCompatTextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.node_status;
      TextView nodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (nodeStatus == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutNodeItemBinding((ConstraintLayout) rootView, guideline3, guideline4,
          imageView3, nodeCheck, nodeDelay, nodeName, nodeStatus);
    }
    // getResourceName returns the full name, such as com.bravilin.shadowsocksr:id/node_delay,
    // giving the message "Missing required view with ID: com.bravilin.shadowsocksr:id/node_delay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
