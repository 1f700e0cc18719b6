/*
 * Binds the activity_search layout: inflate creates the tree, and bind resolves the top bar, back
 * button, edit field and result list by id before calling the private constructor. getRoot
 * supplies the content view and the public fields the children. A missing child makes bind throw
 * instead of returning.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Set from the view given to bind by a cast, so the layout's top element has to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLConstraintLayout homeTop;

  @NonNull
  public final AppCompatImageView searchBack;

  @NonNull
  public final BLEditText searchEdit;

  @NonNull
  public final RecyclerView searchRv;

  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLConstraintLayout homeTop, @NonNull AppCompatImageView searchBack,
      @NonNull BLEditText searchEdit, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.homeTop = homeTop;
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done in the next step, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.home_top;
      BLConstraintLayout homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        break missingId;
      }

      id = R.id.search_back;
      AppCompatImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      // Example: if search_edit is missing, id remains R.id.search_edit, the search_rv lookup is
      // skipped and the message names search_edit.
      id = R.id.search_edit;
      BLEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayoutCompat) rootView, homeTop, searchBack,
          searchEdit, searchRv);
    }
    // getResourceName expands the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
