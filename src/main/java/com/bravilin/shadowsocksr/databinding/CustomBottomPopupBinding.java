/*
 * Wraps a bottom popup layout: a LinearLayout root with a RecyclerView and three text views, each
 * exposed as a public final field. Inflation goes through inflate, which delegates to bind. bind
 * resolves the four children one after another and hands them, with the root, to the private
 * constructor only when all four are found. The first absent child stops the search, and its
 * resource name goes into the thrown NullPointerException.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

/**
 * Fields are assigned once in the constructor and never change, so a holder stays tied to the view
 * tree it was bound to; a fresh inflation needs a new holder.
 */
public final class CustomBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodeCancel;

  @NonNull
  public final TextView nodeConfirm;

  @NonNull
  public final RecyclerView nodeRecycler;

  @NonNull
  public final TextView nodeTest;

  private CustomBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView nodeCancel,
      @NonNull TextView nodeConfirm, @NonNull RecyclerView nodeRecycler, @NonNull TextView nodeTest) {
    this.rootView = rootView;
    this.nodeCancel = nodeCancel;
    this.nodeConfirm = nodeConfirm;
    this.nodeRecycler = nodeRecycler;
    this.nodeTest = nodeTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomPopupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: if both the confirm text and the recycler are absent, id
      // is left at R.id.node_confirm, and that is the name reported.
      id = R.id.node_cancel;
      TextView nodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (nodeCancel == null) {
        break missingId;
      }

      id = R.id.node_confirm;
      TextView nodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (nodeConfirm == null) {
        break missingId;
      }

      id = R.id.node_recycler;
      RecyclerView nodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nodeRecycler == null) {
        break missingId;
      }

      id = R.id.node_test;
      TextView nodeTest = ViewBindings.findChildViewById(rootView, id);
      if (nodeTest == null) {
        break missingId;
      }

      return new CustomBottomPopupBinding((LinearLayout) rootView, nodeCancel, nodeConfirm,
          nodeRecycler, nodeTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
