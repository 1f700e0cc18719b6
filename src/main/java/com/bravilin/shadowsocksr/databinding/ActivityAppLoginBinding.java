/*
 * Wraps the activity_app_login layout so callers reach its button, text fields, links, images and
 * check box through typed fields instead of repeated lookups. An instance comes only from inflate
 * or bind. inflate builds the layout and hands its root to bind. bind resolves every child by id,
 * then either returns a fully populated object or throws, so a constructed instance never has a
 * null field.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;

public final class ActivityAppLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView loginBtn;

  @NonNull
  public final AppCompatTextView loginForget;

  @NonNull
  public final AppCompatEditText loginName;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final AppCompatTextView loginRegister;

  @NonNull
  public final AppCompatImageView loginView1;

  @NonNull
  public final AppCompatImageView loginView2;

  @NonNull
  public final CheckBox loginVisible;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAppLoginBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView loginBtn,
      @NonNull AppCompatTextView loginForget, @NonNull AppCompatEditText loginName,
      @NonNull AppCompatEditText loginPwd, @NonNull AppCompatTextView loginRegister,
      @NonNull AppCompatImageView loginView1, @NonNull AppCompatImageView loginView2,
      @NonNull CheckBox loginVisible) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginForget = loginForget;
    this.loginName = loginName;
    this.loginPwd = loginPwd;
    this.loginRegister = loginRegister;
    this.loginView1 = loginView1;
    this.loginView2 = loginView2;
    this.loginVisible = loginVisible;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, inflate would return the parent instead of the
    // layout root, and bind needs the root itself. The parent is still passed so the inflater can
    // build matching layout params.
    View root = inflater.inflate(R.layout.activity_app_login, parent, false);
    // Only this branch dereferences parent, so a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it names the view that was
    // not found.
    int id;
    // Lookups run in a fixed order and the first null leaves the block. For example, if login_pwd
    // and login_visible are both absent, id equals R.id.login_pwd at the break, so only that name
    // is reported.
    missingId: {
      id = R.id.login_btn;
      BLTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forget;
      AppCompatTextView loginForget = ViewBindings.findChildViewById(rootView, id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.login_name;
      AppCompatEditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      AppCompatEditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_register;
      AppCompatTextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_view1;
      AppCompatImageView loginView1 = ViewBindings.findChildViewById(rootView, id);
      if (loginView1 == null) {
        break missingId;
      }

      id = R.id.login_view2;
      AppCompatImageView loginView2 = ViewBindings.findChildViewById(rootView, id);
      if (loginView2 == null) {
        break missingId;
      }

      id = R.id.login_visible;
      CheckBox loginVisible = ViewBindings.findChildViewById(rootView, id);
      if (loginVisible == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException for any other root view passed to bind.
      return new ActivityAppLoginBinding((NestedScrollView) rootView, loginBtn, loginForget,
          loginName, loginPwd, loginRegister, loginView1, loginView2, loginVisible);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
