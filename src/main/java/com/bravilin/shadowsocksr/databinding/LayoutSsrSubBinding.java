/*
 * Binds the layout_ssr_sub layout: a LinearLayout root with a RecyclerView and a Switch. The
 * inflate overloads create the tree and call bind. bind looks up the list first and then the
 * switch, and builds the binding only if both are found. If not, it throws NullPointerException
 * naming the first id in that order that is missing.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutSsrSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ssrsubList;

  /**
   * The platform Switch found by sw_ssr_sub_autoupdate_enable.
   */
  @NonNull
  public final Switch swSsrSubAutoupdateEnable;

  /**
   * Private; the only instances come from bind after both views have been found.
   */
  private LayoutSsrSubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ssrsubList,
      @NonNull Switch swSsrSubAutoupdateEnable) {
    this.rootView = rootView;
    this.ssrsubList = ssrsubList;
    this.swSsrSubAutoupdateEnable = swSsrSubAutoupdateEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsrSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsrSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so passing true with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_ssr_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsrSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups share one exit: whichever returns null first breaks here to the throw.
    missingId: {
      // id is set before each lookup; if both views are missing, ssrsubList is the one reported,
      // because it is checked first.
      id = R.id.ssrsubList;
      RecyclerView ssrsubList = ViewBindings.findChildViewById(rootView, id);
      if (ssrsubList == null) {
        break missingId;
      }

      id = R.id.sw_ssr_sub_autoupdate_enable;
      Switch swSsrSubAutoupdateEnable = ViewBindings.findChildViewById(rootView, id);
      if (swSsrSubAutoupdateEnable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException is thrown after both views
      // have been found.
      return new LayoutSsrSubBinding((LinearLayout) rootView, ssrsubList, swSsrSubAutoupdateEnable);
    }
    // Resolves the failing id to its full name, for example
    // com.bravilin.shadowsocksr:id/ssrsubList, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
