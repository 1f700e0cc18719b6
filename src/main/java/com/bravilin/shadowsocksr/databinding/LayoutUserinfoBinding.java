/*
 * Holds typed references to the views of the user info layout, built on a FrameLayout root.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves every one of the nine children by id before creating the holder. Only bind calls the
 * private constructor, so a returned holder always has every child resolved.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutUserinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectionTest;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FABProgressCircle fabProgressCircle;

  @NonNull
  public final TextView rx;

  @NonNull
  public final TextView rxRate;

  @NonNull
  public final LinearLayout stat;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tx;

  @NonNull
  public final TextView txRate;

  private LayoutUserinfoBinding(@NonNull FrameLayout rootView, @NonNull TextView connectionTest,
      @NonNull FloatingActionButton fab, @NonNull FABProgressCircle fabProgressCircle,
      @NonNull TextView rx, @NonNull TextView rxRate, @NonNull LinearLayout stat,
      @NonNull LinearLayout titleBar, @NonNull TextView tx, @NonNull TextView txRate) {
    this.rootView = rootView;
    this.connectionTest = connectionTest;
    this.fab = fab;
    this.fabProgressCircle = fabProgressCircle;
    this.rx = rx;
    this.rxRate = rxRate;
    this.stat = stat;
    this.titleBar = titleBar;
    this.tx = tx;
    this.txRate = txRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind and its FrameLayout cast rely on. Attachment follows only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only one id;
    // for example, if rx and tx are both absent, the message names rx because it is checked four
    // steps earlier.
    missingId: {
      TextView connectionTest = ViewBindings.findChildViewById(rootView, R.id.connection_test);
      if (connectionTest == null) {
        id = R.id.connection_test;
        break missingId;
      }
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        id = R.id.fab;
        break missingId;
      }
      FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, R.id.fabProgressCircle);
      if (fabProgressCircle == null) {
        id = R.id.fabProgressCircle;
        break missingId;
      }
      TextView rx = ViewBindings.findChildViewById(rootView, R.id.rx);
      if (rx == null) {
        id = R.id.rx;
        break missingId;
      }
      TextView rxRate = ViewBindings.findChildViewById(rootView, R.id.rxRate);
      if (rxRate == null) {
        id = R.id.rxRate;
        break missingId;
      }
      LinearLayout stat = ViewBindings.findChildViewById(rootView, R.id.stat);
      if (stat == null) {
        id = R.id.stat;
        break missingId;
      }
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      TextView tx = ViewBindings.findChildViewById(rootView, R.id.tx);
      if (tx == null) {
        id = R.id.tx;
        break missingId;
      }
      TextView txRate = ViewBindings.findChildViewById(rootView, R.id.txRate);
      if (txRate == null) {
        id = R.id.txRate;
        break missingId;
      }
      // All nine children are resolved at this point; the root cast fails with ClassCastException
      // if the layout root is not a FrameLayout.
      return new LayoutUserinfoBinding((FrameLayout) rootView, connectionTest, fab,
          fabProgressCircle, rx, rxRate, stat, titleBar, tx, txRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
