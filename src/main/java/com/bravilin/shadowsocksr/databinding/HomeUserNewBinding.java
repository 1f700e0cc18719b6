/*
 * Binds the home_user_new layout. inflate creates the view tree and passes its root to bind, which
 * resolves nineteen child views by id in a fixed order and either returns a fully populated
 * instance or throws on the first id it cannot find. The root is used directly rather than looked
 * up, and it serves as both the private rootView behind getRoot and the public smartRefresh field.
 * Each field's declared class must match the widget the layout uses for that id, because bind
 * casts every lookup result to it. All fields are final, so a binding keeps referring to the views
 * it was built with.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class HomeUserNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat emitGgTestInfo;

  @NonNull
  public final ImageView imageViewUserTestWeb;

  @NonNull
  public final LinearLayout lineUserBack;

  @NonNull
  public final TextView newUserDate;

  @NonNull
  public final LinearLayout newUserLayoutExit;

  @NonNull
  public final TextView newUserPhone;

  /**
   * Declared as BLTextView, so the layout must use that class for new_user_tv_login, and a plain
   * TextView there would make bind throw ClassCastException.
   */
  @NonNull
  public final BLTextView newUserTvLogin;

  @NonNull
  public final TextView newUserUsedTraffic;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final RoundImageView roundImageView3;

  /**
   * Not found by id: bind sets this to the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat smartRefresh;

  @NonNull
  public final TextView tvUserinfoAd;

  @NonNull
  public final TextView userCement;

  /**
   * Typed as plain View, so bind accepts whatever widget the layout places under user_info_line
   * without a cast failure.
   */
  @NonNull
  public final View userInfoLine;

  @NonNull
  public final BLConstraintLayout userLayout;

  @NonNull
  public final LinearLayout userLayoutHelp;

  @NonNull
  public final LinearLayout userLayoutTest;

  @NonNull
  public final LinearLayout userNewLayoutBuy;

  @NonNull
  public final LinearLayout userNewLayoutPassword;

  @NonNull
  public final BLTextView userTvReg;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private HomeUserNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emitGgTestInfo, @NonNull ImageView imageViewUserTestWeb,
      @NonNull LinearLayout lineUserBack, @NonNull TextView newUserDate,
      @NonNull LinearLayout newUserLayoutExit, @NonNull TextView newUserPhone,
      @NonNull BLTextView newUserTvLogin, @NonNull TextView newUserUsedTraffic,
      @NonNull RoundImageView roundImageView, @NonNull RoundImageView roundImageView3,
      @NonNull LinearLayoutCompat smartRefresh, @NonNull TextView tvUserinfoAd,
      @NonNull TextView userCement, @NonNull View userInfoLine,
      @NonNull BLConstraintLayout userLayout, @NonNull LinearLayout userLayoutHelp,
      @NonNull LinearLayout userLayoutTest, @NonNull LinearLayout userNewLayoutBuy,
      @NonNull LinearLayout userNewLayoutPassword, @NonNull BLTextView userTvReg) {
    this.rootView = rootView;
    this.emitGgTestInfo = emitGgTestInfo;
    this.imageViewUserTestWeb = imageViewUserTestWeb;
    this.lineUserBack = lineUserBack;
    this.newUserDate = newUserDate;
    this.newUserLayoutExit = newUserLayoutExit;
    this.newUserPhone = newUserPhone;
    this.newUserTvLogin = newUserTvLogin;
    this.newUserUsedTraffic = newUserUsedTraffic;
    this.roundImageView = roundImageView;
    this.roundImageView3 = roundImageView3;
    this.smartRefresh = smartRefresh;
    this.tvUserinfoAd = tvUserinfoAd;
    this.userCement = userCement;
    this.userInfoLine = userInfoLine;
    this.userLayout = userLayout;
    this.userLayoutHelp = userLayoutHelp;
    this.userLayoutTest = userLayoutTest;
    this.userNewLayoutBuy = userNewLayoutBuy;
    this.userNewLayoutPassword = userNewLayoutPassword;
    this.userTvReg = userTvReg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped. Callers that add the view to a container get correct
    // params only through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the inflated root. The optional addView
    // below then attaches it, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.emit_gg_test_info;
      // Each lookup follows the same pattern: record the id, search under rootView, and on null
      // leave the labelled block at once, so later ids are never examined.
      LinearLayoutCompat emitGgTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (emitGgTestInfo == null) {
        break missingId;
      }

      id = R.id.image_view_user_test_web;
      ImageView imageViewUserTestWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserTestWeb == null) {
        break missingId;
      }

      id = R.id.line_user_back;
      LinearLayout lineUserBack = ViewBindings.findChildViewById(rootView, id);
      if (lineUserBack == null) {
        break missingId;
      }

      id = R.id.new_user_date;
      TextView newUserDate = ViewBindings.findChildViewById(rootView, id);
      if (newUserDate == null) {
        break missingId;
      }

      id = R.id.new_user_layout_exit;
      LinearLayout newUserLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (newUserLayoutExit == null) {
        break missingId;
      }

      id = R.id.new_user_phone;
      TextView newUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (newUserPhone == null) {
        break missingId;
      }

      id = R.id.new_user_tv_login;
      BLTextView newUserTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (newUserTvLogin == null) {
        break missingId;
      }

      id = R.id.new_user_usedTraffic;
      TextView newUserUsedTraffic = ViewBindings.findChildViewById(rootView, id);
      if (newUserUsedTraffic == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.roundImageView3;
      RoundImageView roundImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView3 == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for. This sits after the
      // roundImageView3 check, so any missing view up to that point is reported before a root of
      // the wrong class could cause a ClassCastException.
      LinearLayoutCompat smartRefresh = (LinearLayoutCompat) rootView;

      id = R.id.tv_userinfo_ad;
      TextView tvUserinfoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoAd == null) {
        break missingId;
      }

      id = R.id.user_cement;
      TextView userCement = ViewBindings.findChildViewById(rootView, id);
      if (userCement == null) {
        break missingId;
      }

      id = R.id.user_info_line;
      View userInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine == null) {
        break missingId;
      }

      id = R.id.user_layout;
      BLConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_layout_help;
      LinearLayout userLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutHelp == null) {
        break missingId;
      }

      id = R.id.user_layout_test;
      LinearLayout userLayoutTest = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutTest == null) {
        break missingId;
      }

      id = R.id.user_new_layout_buy;
      LinearLayout userNewLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (userNewLayoutBuy == null) {
        break missingId;
      }

      id = R.id.user_new_layout_password;
      LinearLayout userNewLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (userNewLayoutPassword == null) {
        break missingId;
      }

      id = R.id.user_tv_reg;
      BLTextView userTvReg = ViewBindings.findChildViewById(rootView, id);
      if (userTvReg == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null, so every field of the new
      // instance refers to a view. The root is cast a second time for rootView and is the same
      // object as smartRefresh.
      return new HomeUserNewBinding((LinearLayoutCompat) rootView, emitGgTestInfo,
          imageViewUserTestWeb, lineUserBack, newUserDate, newUserLayoutExit, newUserPhone,
          newUserTvLogin, newUserUsedTraffic, roundImageView, roundImageView3, smartRefresh,
          tvUserinfoAd, userCement, userInfoLine, userLayout, userLayoutHelp, userLayoutTest,
          userNewLayoutBuy, userNewLayoutPassword, userTvReg);
    }
    // Builds the message from the last id tried, for example a name ending in id/user_tv_reg when
    // only that view is absent. The error is thrown as NullPointerException, so catching must
    // target that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
