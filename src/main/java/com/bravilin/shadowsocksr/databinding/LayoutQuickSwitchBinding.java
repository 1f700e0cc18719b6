/*
 * Binds the layout_quick_switch layout: a CardView root holding one RecyclerView. inflate builds
 * the tree and bind checks that the list is present before creating the binding. A missing list
 * ends in NullPointerException instead of a binding with a null field.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutQuickSwitchBinding implements ViewBinding {
  /**
   * The CardView root; getRoot returns this exact view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView profilesList;

  private LayoutQuickSwitchBinding(@NonNull CardView rootView,
      @NonNull RecyclerView profilesList) {
    this.rootView = rootView;
    this.profilesList = profilesList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater; it is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quick_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup is made, so a break here can only mean profilesList was not found.
    missingId: {
      id = R.id.profilesList;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      // The root has to be a CardView, otherwise this cast throws ClassCastException.
      return new LayoutQuickSwitchBinding((CardView) rootView, profilesList);
    }
    // Builds a message such as "Missing required view with ID:
    // com.bravilin.shadowsocksr:id/profilesList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
