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
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.layout_main: the included activity_emit_info screen, the traffic panel and
 * the service button. The settings fragment and the hidden toolbar have no field.
 */
public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectionTest;

  /**
   * The include's id replaces the id of the included root, so the nested binding is bound from the
   * view found under R.id.emit_info.
   */
  @NonNull
  public final ActivityEmitInfoBinding emitInfo;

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
  public final TextView tx;

  @NonNull
  public final TextView txRate;

  private LayoutMainBinding(@NonNull LinearLayout rootView, @NonNull TextView connectionTest,
      @NonNull ActivityEmitInfoBinding emitInfo, @NonNull FloatingActionButton fab,
      @NonNull FABProgressCircle fabProgressCircle, @NonNull TextView rx,
      @NonNull TextView rxRate, @NonNull LinearLayout stat, @NonNull TextView tx,
      @NonNull TextView txRate) {
    this.rootView = rootView;
    this.connectionTest = connectionTest;
    this.emitInfo = emitInfo;
    this.fab = fab;
    this.fabProgressCircle = fabProgressCircle;
    this.rx = rx;
    this.rxRate = rxRate;
    this.stat = stat;
    this.tx = tx;
    this.txRate = txRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss, which the exception names.
    int id;
    missingId: {
      id = R.id.connection_test;
      TextView connectionTest = ViewBindings.findChildViewById(rootView, id);
      if (connectionTest == null) {
        break missingId;
      }

      id = R.id.emit_info;
      View emitInfo = ViewBindings.findChildViewById(rootView, id);
      if (emitInfo == null) {
        break missingId;
      }
      // A view missing inside the included layout is reported by its own bind.
      ActivityEmitInfoBinding binding_emitInfo = ActivityEmitInfoBinding.bind(emitInfo);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabProgressCircle;
      FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressCircle == null) {
        break missingId;
      }

      id = R.id.rx;
      TextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.rxRate;
      TextView rxRate = ViewBindings.findChildViewById(rootView, id);
      if (rxRate == null) {
        break missingId;
      }

      id = R.id.stat;
      LinearLayout stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      id = R.id.txRate;
      TextView txRate = ViewBindings.findChildViewById(rootView, id);
      if (txRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutMainBinding((LinearLayout) rootView, connectionTest, binding_emitInfo, fab,
          fabProgressCircle, rx, rxRate, stat, tx, txRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
