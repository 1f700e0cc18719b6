/*
 * Binds the external pay layout, a ScrollView root holding a plain button and a toggle button, to
 * typed fields. The inflate overloads funnel into bind, which resolves both children by id. It
 * stops at the first missing one with a NullPointerException naming it. Otherwise it returns a
 * holder whose fields all point into the given view.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class PayExternalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button payHK;

  @NonNull
  public final ToggleButton payInst;

  private PayExternalBinding(@NonNull ScrollView rootView, @NonNull Button payHK,
      @NonNull ToggleButton payInst) {
    this.rootView = rootView;
    this.payHK = payHK;
    this.payInst = payInst;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done separately so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pay_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExternalBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      Button payHK = ViewBindings.findChildViewById(rootView, R.id.payHK);
      if (payHK == null) {
        id = R.id.payHK;
        break missingId;
      }
      // Checked after payHK, so a layout missing both reports payHK.
      ToggleButton payInst = ViewBindings.findChildViewById(rootView, R.id.payInst);
      if (payInst == null) {
        id = R.id.payInst;
        break missingId;
      }
      // Fails with ClassCastException if the layout root is not a ScrollView.
      return new PayExternalBinding((ScrollView) rootView, payHK, payInst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
