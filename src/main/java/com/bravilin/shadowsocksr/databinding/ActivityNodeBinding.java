/*
 * Binds the activity_node layout: inflate builds the tree and bind resolves twelve children by id,
 * among them two Guideline views and a RecyclerView, before calling the private constructor.
 * Consumers read getRoot for the content view and the public fields for the children. bind checks
 * each id in a fixed order and throws on the first absent view, so every field of a returned
 * instance is non-null.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bitvale.switcher.SwitcherX;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityNodeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a layout whose top element is not a ConstraintLayout fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Guidelines are invisible anchors for the ConstraintLayout, yet bind still requires both to be
   * present.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nodeAutoDelay;

  @NonNull
  public final ImageView nodeAutoImg;

  @NonNull
  public final BLConstraintLayout nodeAutoLayout;

  @NonNull
  public final TextView nodeAutoName;

  @NonNull
  public final TextView nodeAutoStatus;

  @NonNull
  public final SwitcherX nodeAutoSwitch;

  @NonNull
  public final RecyclerView nodeRecycler;

  @NonNull
  public final TextView textView6;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ActivityNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline5, @NonNull ImageView imageView3,
      @NonNull TextView nodeAutoDelay, @NonNull ImageView nodeAutoImg,
      @NonNull BLConstraintLayout nodeAutoLayout, @NonNull TextView nodeAutoName,
      @NonNull TextView nodeAutoStatus, @NonNull SwitcherX nodeAutoSwitch,
      @NonNull RecyclerView nodeRecycler, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.imageView3 = imageView3;
    this.nodeAutoDelay = nodeAutoDelay;
    this.nodeAutoImg = nodeAutoImg;
    this.nodeAutoLayout = nodeAutoLayout;
    this.nodeAutoName = nodeAutoName;
    this.nodeAutoStatus = nodeAutoStatus;
    this.nodeAutoSwitch = nodeAutoSwitch;
    this.nodeRecycler = nodeRecycler;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the parent is used only for layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_node, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById is generic, so a view with this id but another class would fail with
      // ClassCastException at this assignment rather than inside the lookup.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Example: if node_auto_delay is missing, id is left at R.id.node_auto_delay, the break
      // skips the seven later lookups, and the message names node_auto_delay.
      id = R.id.node_auto_delay;
      TextView nodeAutoDelay = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoDelay == null) {
        break missingId;
      }

      id = R.id.node_auto_img;
      ImageView nodeAutoImg = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoImg == null) {
        break missingId;
      }

      id = R.id.node_auto_layout;
      BLConstraintLayout nodeAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoLayout == null) {
        break missingId;
      }

      id = R.id.node_auto_name;
      TextView nodeAutoName = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoName == null) {
        break missingId;
      }

      id = R.id.node_auto_status;
      TextView nodeAutoStatus = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoStatus == null) {
        break missingId;
      }

      id = R.id.node_auto_switch;
      SwitcherX nodeAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoSwitch == null) {
        break missingId;
      }

      id = R.id.node_recycler;
      RecyclerView nodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nodeRecycler == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityNodeBinding((ConstraintLayout) rootView, appCompatTextView, guideline2,
          guideline5, imageView3, nodeAutoDelay, nodeAutoImg, nodeAutoLayout, nodeAutoName,
          nodeAutoStatus, nodeAutoSwitch, nodeRecycler, textView6);
    }
    // getResourceName turns the last recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
