/*
 * Wraps the activity_app_register layout, whose NestedScrollView root holds fifteen child views,
 * each exposed as a final typed field. An instance comes only from inflate, which builds the
 * layout and forwards its root to bind, or from bind itself. bind looks up every child in a fixed
 * order. Either all lookups succeed and the private constructor receives them, or bind throws and
 * no partial object is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;

public final class ActivityAppRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name keeps the capital letter from the id ForgetPassword_btn, so callers must spell
   * it exactly as written.
   */
  @NonNull
  public final BLTextView ForgetPasswordBtn;

  @NonNull
  public final ConstraintLayout loginClViewMm1;

  @NonNull
  public final ConstraintLayout loginClViewMm2;

  @NonNull
  public final AppCompatImageView loginView1;

  @NonNull
  public final AppCompatImageView loginView2;

  @NonNull
  public final AppCompatImageView loginView3;

  @NonNull
  public final AppCompatImageView loginView6;

  @NonNull
  public final BLTextView registerBtn;

  @NonNull
  public final AppCompatEditText registerCode;

  @NonNull
  public final AppCompatEditText registerName;

  @NonNull
  public final AppCompatEditText registerPwd1;

  @NonNull
  public final AppCompatEditText registerPwd2;

  @NonNull
  public final BLTextView registerSms;

  @NonNull
  public final CheckBox registerVsible1;

  @NonNull
  public final CheckBox registerVsible2;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityAppRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView ForgetPasswordBtn, @NonNull ConstraintLayout loginClViewMm1,
      @NonNull ConstraintLayout loginClViewMm2, @NonNull AppCompatImageView loginView1,
      @NonNull AppCompatImageView loginView2, @NonNull AppCompatImageView loginView3,
      @NonNull AppCompatImageView loginView6, @NonNull BLTextView registerBtn,
      @NonNull AppCompatEditText registerCode, @NonNull AppCompatEditText registerName,
      @NonNull AppCompatEditText registerPwd1, @NonNull AppCompatEditText registerPwd2,
      @NonNull BLTextView registerSms, @NonNull CheckBox registerVsible1,
      @NonNull CheckBox registerVsible2) {
    this.rootView = rootView;
    this.ForgetPasswordBtn = ForgetPasswordBtn;
    this.loginClViewMm1 = loginClViewMm1;
    this.loginClViewMm2 = loginClViewMm2;
    this.loginView1 = loginView1;
    this.loginView2 = loginView2;
    this.loginView3 = loginView3;
    this.loginView6 = loginView6;
    this.registerBtn = registerBtn;
    this.registerCode = registerCode;
    this.registerName = registerName;
    this.registerPwd1 = registerPwd1;
    this.registerPwd2 = registerPwd2;
    this.registerSms = registerSms;
    this.registerVsible1 = registerVsible1;
    this.registerVsible2 = registerVsible2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout root rather than the parent,
    // and bind receives the view it casts. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_app_register, parent, false);
    // Only this line dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after an early exit it identifies the view that was
    // not found.
    int id;
    missingId: {
      // Lookups follow the field order and the first absent view ends the block. For example, with
      // register_code and register_sms both missing, the message names only register_code.
      id = R.id.ForgetPassword_btn;
      BLTextView ForgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (ForgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_cl_view_mm1;
      ConstraintLayout loginClViewMm1 = ViewBindings.findChildViewById(rootView, id);
      if (loginClViewMm1 == null) {
        break missingId;
      }

      id = R.id.login_cl_view_mm2;
      ConstraintLayout loginClViewMm2 = ViewBindings.findChildViewById(rootView, id);
      if (loginClViewMm2 == null) {
        break missingId;
      }

      // login_view1 and login_view2 are also looked up by the login binding. Each lookup searches
      // only the views under the root given to bind, so the other layout has no effect here.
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

      id = R.id.login_view3;
      AppCompatImageView loginView3 = ViewBindings.findChildViewById(rootView, id);
      if (loginView3 == null) {
        break missingId;
      }

      id = R.id.login_view6;
      AppCompatImageView loginView6 = ViewBindings.findChildViewById(rootView, id);
      if (loginView6 == null) {
        break missingId;
      }

      id = R.id.register_btn;
      BLTextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_code;
      AppCompatEditText registerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.register_name;
      AppCompatEditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.register_pwd1;
      AppCompatEditText registerPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd1 == null) {
        break missingId;
      }

      id = R.id.register_pwd2;
      AppCompatEditText registerPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd2 == null) {
        break missingId;
      }

      id = R.id.register_sms;
      BLTextView registerSms = ViewBindings.findChildViewById(rootView, id);
      if (registerSms == null) {
        break missingId;
      }

      id = R.id.register_vsible1;
      CheckBox registerVsible1 = ViewBindings.findChildViewById(rootView, id);
      if (registerVsible1 == null) {
        break missingId;
      }

      id = R.id.register_vsible2;
      CheckBox registerVsible2 = ViewBindings.findChildViewById(rootView, id);
      if (registerVsible2 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned views. The cast needs the layout root to be a
      // NestedScrollView; any other root throws ClassCastException.
      return new ActivityAppRegisterBinding((NestedScrollView) rootView, ForgetPasswordBtn,
          loginClViewMm1, loginClViewMm2, loginView1, loginView2, loginView3, loginView6,
          registerBtn, registerCode, registerName, registerPwd1, registerPwd2, registerSms,
          registerVsible1, registerVsible2);
    }
    // Reached only through one of the breaks above. The resource name of the failing id, rather
    // than its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
