/*
 * Wraps the error-state layout, a LinearLayout root with an image and a text view, in a typed
 * holder whose public fields expose those two children. Both inflate overloads end in bind. bind
 * resolves the image first and then the text by id, and builds the holder only when both are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class AppLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  @NonNull
  public final AppCompatTextView stateErrorText;

  private AppLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView stateErrorImg, @NonNull AppCompatTextView stateErrorText) {
    this.rootView = rootView;
    this.stateErrorImg = stateErrorImg;
    this.stateErrorText = stateErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutErrorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so the error always
      // names the first child that is missing: the image's id is reported even when the text is
      // missing too.
      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      id = R.id.state_error_text;
      AppCompatTextView stateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorText == null) {
        break missingId;
      }

      return new AppLayoutErrorBinding((LinearLayout) rootView, stateErrorImg, stateErrorText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
