/*
 * Binds the fragment_home_user_new layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and returns an instance whose fields
 * all point at views in that tree. The root serves twice: as the private rootView returned by
 * getRoot and as the public smartRefresh field. bind checks children in a fixed order and stops at
 * the first id it cannot find, throwing with that id's resource name, so a caller gets either
 * every view or an exception, never a partial binding.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentHomeUserNewBinding implements ViewBinding {
  /**
   * This is the same object as smartRefresh, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final LinearLayoutCompat smartRefresh;

  @NonNull
  public final TextView userCement;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final BLConstraintLayout userLayout;

  @NonNull
  public final LinearLayoutCompat userLayoutBuy;

  @NonNull
  public final LinearLayoutCompat userLayoutExit;

  @NonNull
  public final LinearLayoutCompat userLayoutHelp;

  @NonNull
  public final LinearLayoutCompat userLayoutTest;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userTvLogin;

  @NonNull
  public final TextView userTvReg;

  private FragmentHomeUserNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView roundImageView, @NonNull LinearLayoutCompat smartRefresh,
      @NonNull TextView userCement, @NonNull TextView userDate,
      @NonNull BLConstraintLayout userLayout, @NonNull LinearLayoutCompat userLayoutBuy,
      @NonNull LinearLayoutCompat userLayoutExit, @NonNull LinearLayoutCompat userLayoutHelp,
      @NonNull LinearLayoutCompat userLayoutTest, @NonNull TextView userPhone,
      @NonNull TextView userTvLogin, @NonNull TextView userTvReg) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
    this.smartRefresh = smartRefresh;
    this.userCement = userCement;
    this.userDate = userDate;
    this.userLayout = userLayout;
    this.userLayoutBuy = userLayoutBuy;
    this.userLayoutExit = userLayoutExit;
    this.userLayoutHelp = userLayoutHelp;
    this.userLayoutTest = userLayoutTest;
    this.userPhone = userPhone;
    this.userTvLogin = userTvLogin;
    this.userTvReg = userTvReg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built, and attaching is left false so
    // that inflate returns the layout's root rather than the parent, which is the view bind needs.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_home_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the labelled
    // block, id names the view that was missing.
    int id;
    missingId: {
      id = R.id.roundImageView;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to the variable's type, so a layout that gives this id a different widget class fails here
      // with ClassCastException rather than with the missing-view error.
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The root gets no lookup, because findChildViewById searches only below it, so it is cast
      // directly. Because this cast comes after the roundImageView check, a missing roundImageView
      // is reported before any ClassCastException from a root that is not a LinearLayoutCompat.
      LinearLayoutCompat smartRefresh = (LinearLayoutCompat) rootView;

      id = R.id.user_cement;
      TextView userCement = ViewBindings.findChildViewById(rootView, id);
      if (userCement == null) {
        break missingId;
      }

      id = R.id.user_date;
      TextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_layout;
      BLConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_layout_buy;
      LinearLayoutCompat userLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutBuy == null) {
        break missingId;
      }

      id = R.id.user_layout_exit;
      LinearLayoutCompat userLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutExit == null) {
        break missingId;
      }

      id = R.id.user_layout_help;
      LinearLayoutCompat userLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutHelp == null) {
        break missingId;
      }

      id = R.id.user_layout_test;
      LinearLayoutCompat userLayoutTest = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutTest == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_tv_login;
      TextView userTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (userTvLogin == null) {
        break missingId;
      }

      id = R.id.user_tv_reg;
      TextView userTvReg = ViewBindings.findChildViewById(rootView, id);
      if (userTvReg == null) {
        break missingId;
      }

      return new FragmentHomeUserNewBinding((LinearLayoutCompat) rootView, roundImageView,
          smartRefresh, userCement, userDate, userLayout, userLayoutBuy, userLayoutExit,
          userLayoutHelp, userLayoutTest, userPhone, userTvLogin, userTvReg);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/user_date,
    // which is what ends the message when user_date is absent. The failure is thrown as
    // NullPointerException, so code that catches by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
