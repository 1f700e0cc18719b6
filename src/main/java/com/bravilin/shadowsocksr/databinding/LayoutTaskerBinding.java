/*
 * Wraps the tasker layout so callers reach its profile list and service switch through typed
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds both children, casts the root to LinearLayout and builds the immutable
 * holder. bind can also be called directly on a view that is already inflated.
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

public final class LayoutTaskerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profilesList;

  @NonNull
  public final Switch serviceSwitch;

  private LayoutTaskerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView profilesList,
      @NonNull Switch serviceSwitch) {
    this.rootView = rootView;
    this.profilesList = profilesList;
    this.serviceSwitch = serviceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching, so
    // bind always receives the layout's own root. Attaching, when asked, happens on the next line,
    // and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tasker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Children are checked in field order, so when both are missing the exception names
    // profilesList.
    missingId: {
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, R.id.profilesList);
      if (profilesList == null) {
        id = R.id.profilesList;
        break missingId;
      }
      Switch serviceSwitch = ViewBindings.findChildViewById(rootView, R.id.serviceSwitch);
      if (serviceSwitch == null) {
        id = R.id.serviceSwitch;
        break missingId;
      }
      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTaskerBinding((LinearLayout) rootView, profilesList, serviceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
