/*
 * Wraps a user screen layout with a LinearLayoutCompat root and thirteen child fields, among them
 * an image, several containers, text views and a ConstraintLayout. Both inflate overloads end in
 * bind, which resolves the children by id in field order and throws a NullPointerException naming
 * the first one it cannot find. One field, smartRefresh, is not looked up at all: it is the root
 * itself, so it and getRoot return the same view.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;

public final class FragmentHomeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView roundImageView;

  /**
   * Holds the same object as rootView, so changes made through it, such as visibility or padding,
   * apply to the whole layout.
   */
  @NonNull
  public final LinearLayoutCompat smartRefresh;

  @NonNull
  public final AppCompatTextView userDate;

  @NonNull
  public final AppCompatImageView userImg1;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final LinearLayoutCompat userLayoutExit;

  @NonNull
  public final LinearLayoutCompat userLayoutHelp;

  @NonNull
  public final LinearLayoutCompat userLayoutKefu;

  @NonNull
  public final LinearLayoutCompat userLayoutShare;

  @NonNull
  public final TextView userOpenVip;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final AppCompatTextView userText1;

  @NonNull
  public final AppCompatTextView userText2;

  /**
   * Each argument arrives from bind already checked for null, and smartRefresh and rootView are
   * passed the same view.
   */
  private FragmentHomeUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView roundImageView, @NonNull LinearLayoutCompat smartRefresh,
      @NonNull AppCompatTextView userDate, @NonNull AppCompatImageView userImg1,
      @NonNull ConstraintLayout userLayout, @NonNull LinearLayoutCompat userLayoutExit,
      @NonNull LinearLayoutCompat userLayoutHelp, @NonNull LinearLayoutCompat userLayoutKefu,
      @NonNull LinearLayoutCompat userLayoutShare, @NonNull TextView userOpenVip,
      @NonNull TextView userPhone, @NonNull AppCompatTextView userText1,
      @NonNull AppCompatTextView userText2) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
    this.smartRefresh = smartRefresh;
    this.userDate = userDate;
    this.userImg1 = userImg1;
    this.userLayout = userLayout;
    this.userLayoutExit = userLayoutExit;
    this.userLayoutHelp = userLayoutHelp;
    this.userLayoutKefu = userLayoutKefu;
    this.userLayoutShare = userLayoutShare;
    this.userOpenVip = userOpenVip;
    this.userPhone = userPhone;
    this.userText1 = userText1;
    this.userText2 = userText2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView afterwards, so bind gets the layout's root rather
    // than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The image is checked first, so it is the one reported when the layout lacks several
      // children including it.
      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup and this line cannot send control to
      // the error. The cast fails with ClassCastException if the root is not a LinearLayoutCompat,
      // and that happens before any of the remaining children is checked.
      LinearLayoutCompat smartRefresh = (LinearLayoutCompat) rootView;

      id = R.id.user_date;
      AppCompatTextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_img1;
      AppCompatImageView userImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userImg1 == null) {
        break missingId;
      }

      // Found by searching the whole tree beneath the root, so this ConstraintLayout need not be a
      // direct child.
      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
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

      id = R.id.user_layout_kefu;
      LinearLayoutCompat userLayoutKefu = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutKefu == null) {
        break missingId;
      }

      id = R.id.user_layout_share;
      LinearLayoutCompat userLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutShare == null) {
        break missingId;
      }

      id = R.id.user_open_vip;
      TextView userOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (userOpenVip == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_text1;
      AppCompatTextView userText1 = ViewBindings.findChildViewById(rootView, id);
      if (userText1 == null) {
        break missingId;
      }

      id = R.id.user_text2;
      AppCompatTextView userText2 = ViewBindings.findChildViewById(rootView, id);
      if (userText2 == null) {
        break missingId;
      }

      // By now every lookup has succeeded, so the holder is built from twelve found children plus
      // the root passed twice, once as rootView and once as smartRefresh.
      return new FragmentHomeUserBinding((LinearLayoutCompat) rootView, roundImageView,
          smartRefresh, userDate, userImg1, userLayout, userLayoutExit, userLayoutHelp,
          userLayoutKefu, userLayoutShare, userOpenVip, userPhone, userText1, userText2);
    }
    // id holds the last id assigned before the break: it is R.id.user_phone when the user_open_vip
    // lookup succeeded but user_phone did not. getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
