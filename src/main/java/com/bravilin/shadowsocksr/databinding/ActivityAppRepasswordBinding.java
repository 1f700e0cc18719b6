/*
 * Wraps the activity_app_repassword layout, giving typed access to its button, edit fields, check
 * boxes, ConstraintLayout groups and images under a NestedScrollView root. inflate builds the
 * layout and hands the root to bind. bind resolves the eleven children by id in a fixed order and
 * either constructs the instance with all of them or throws, naming the first id it could not
 * find. Several ids match those used by the register binding, which causes no conflict because
 * each lookup searches only below the root it is given.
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

public final class ActivityAppRepasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
  public final BLTextView rePasswordBtn;

  @NonNull
  public final CheckBox registerVsible1;

  @NonNull
  public final CheckBox registerVsible2;

  @NonNull
  public final AppCompatEditText repaswordName;

  @NonNull
  public final AppCompatEditText repaswordPw1;

  @NonNull
  public final AppCompatEditText repaswordPw2;

  /**
   * Reachable only from bind, after every view has been found, so no field is ever null.
   */
  private ActivityAppRepasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout loginClViewMm1, @NonNull ConstraintLayout loginClViewMm2,
      @NonNull AppCompatImageView loginView1, @NonNull AppCompatImageView loginView2,
      @NonNull AppCompatImageView loginView3, @NonNull BLTextView rePasswordBtn,
      @NonNull CheckBox registerVsible1, @NonNull CheckBox registerVsible2,
      @NonNull AppCompatEditText repaswordName, @NonNull AppCompatEditText repaswordPw1,
      @NonNull AppCompatEditText repaswordPw2) {
    this.rootView = rootView;
    this.loginClViewMm1 = loginClViewMm1;
    this.loginClViewMm2 = loginClViewMm2;
    this.loginView1 = loginView1;
    this.loginView2 = loginView2;
    this.loginView3 = loginView3;
    this.rePasswordBtn = rePasswordBtn;
    this.registerVsible1 = registerVsible1;
    this.registerVsible2 = registerVsible2;
    this.repaswordName = repaswordName;
    this.repaswordPw1 = repaswordPw1;
    this.repaswordPw2 = repaswordPw2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself, which bind needs
    // for its cast. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_app_repassword, parent, false);
    // Only this branch touches parent, so parent must be non-null whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRepasswordBinding bind(@NonNull View rootView) {
    // Holds whichever id was attempted last; the code after the block reads it to build the error.
    int id;
    missingId: {
      // The first null lookup exits the block. For example, if re_password_btn and repasword_pw2
      // are both absent, id is R.id.re_password_btn at the break, and only that name appears in
      // the message.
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

      id = R.id.re_password_btn;
      BLTextView rePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordBtn == null) {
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

      id = R.id.repasword_name;
      AppCompatEditText repaswordName = ViewBindings.findChildViewById(rootView, id);
      if (repaswordName == null) {
        break missingId;
      }

      id = R.id.repasword_pw1;
      AppCompatEditText repaswordPw1 = ViewBindings.findChildViewById(rootView, id);
      if (repaswordPw1 == null) {
        break missingId;
      }

      id = R.id.repasword_pw2;
      AppCompatEditText repaswordPw2 = ViewBindings.findChildViewById(rootView, id);
      if (repaswordPw2 == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root. Binding any other view type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAppRepasswordBinding((NestedScrollView) rootView, loginClViewMm1,
          loginClViewMm2, loginView1, loginView2, loginView3, rePasswordBtn, registerVsible1,
          registerVsible2, repaswordName, repaswordPw1, repaswordPw2);
    }
    // The message is built from the resource name of the failing id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
