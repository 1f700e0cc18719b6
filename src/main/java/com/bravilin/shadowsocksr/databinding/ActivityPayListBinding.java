/*
 * Binds the activity_pay_list layout: inflate builds the tree, then bind finds thirteen child
 * views by id and passes them to the private constructor. They include two RecyclerViews, an edit
 * field, a submit view and two LinearLayout rows. Callers use getRoot as the content view and the
 * public fields for the children. The lookups run in one fixed order and stop at the first absent
 * view, so a returned instance has all thirteen fields set.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityPayListBinding implements ViewBinding {
  /**
   * Cast in bind from the supplied view; if the layout's top element is not a LinearLayoutCompat,
   * bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLLinearLayout homeTop;

  @NonNull
  public final RecyclerView lvPaylist01;

  @NonNull
  public final RecyclerView lvPaylist02;

  @NonNull
  public final AppCompatImageView payBack;

  @NonNull
  public final TextView payHightVip;

  @NonNull
  public final BLTextView paySubmit;

  @NonNull
  public final TextView payVip;

  @NonNull
  public final RoundImageView roundImageView4;

  @NonNull
  public final BLEditText searchEdit;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayInfo02;

  /**
   * Typed as LinearLayout, so the element with id tv_pay_wx must be a LinearLayout or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout tvPayWx;

  @NonNull
  public final LinearLayout tvPayZfb;

  /**
   * Private: instances come only from bind, which has checked every argument for null.
   */
  private ActivityPayListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLLinearLayout homeTop, @NonNull RecyclerView lvPaylist01,
      @NonNull RecyclerView lvPaylist02, @NonNull AppCompatImageView payBack,
      @NonNull TextView payHightVip, @NonNull BLTextView paySubmit, @NonNull TextView payVip,
      @NonNull RoundImageView roundImageView4, @NonNull BLEditText searchEdit,
      @NonNull TextView tvPayInfo, @NonNull TextView tvPayInfo02, @NonNull LinearLayout tvPayWx,
      @NonNull LinearLayout tvPayZfb) {
    this.rootView = rootView;
    this.homeTop = homeTop;
    this.lvPaylist01 = lvPaylist01;
    this.lvPaylist02 = lvPaylist02;
    this.payBack = payBack;
    this.payHightVip = payHightVip;
    this.paySubmit = paySubmit;
    this.payVip = payVip;
    this.roundImageView4 = roundImageView4;
    this.searchEdit = searchEdit;
    this.tvPayInfo = tvPayInfo;
    this.tvPayInfo02 = tvPayInfo02;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the parent serves only for layout
    // parameters, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this block to the throw, so the return at its end is reached
    // only when all thirteen views are found.
    missingId: {
      id = R.id.home_top;
      BLLinearLayout homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        break missingId;
      }

      id = R.id.lv_paylist_01;
      RecyclerView lvPaylist01 = ViewBindings.findChildViewById(rootView, id);
      if (lvPaylist01 == null) {
        break missingId;
      }

      id = R.id.lv_paylist_02;
      RecyclerView lvPaylist02 = ViewBindings.findChildViewById(rootView, id);
      if (lvPaylist02 == null) {
        break missingId;
      }

      id = R.id.pay_back;
      AppCompatImageView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      // Example: with pay_hight_vip absent, id stays R.id.pay_hight_vip, the eight later lookups
      // are skipped and the exception names pay_hight_vip.
      id = R.id.pay_hight_vip;
      TextView payHightVip = ViewBindings.findChildViewById(rootView, id);
      if (payHightVip == null) {
        break missingId;
      }

      id = R.id.pay_submit;
      BLTextView paySubmit = ViewBindings.findChildViewById(rootView, id);
      if (paySubmit == null) {
        break missingId;
      }

      id = R.id.pay_vip;
      TextView payVip = ViewBindings.findChildViewById(rootView, id);
      if (payVip == null) {
        break missingId;
      }

      id = R.id.roundImageView4;
      RoundImageView roundImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView4 == null) {
        break missingId;
      }

      // The search screen's binding also looks up the id name search_edit; each binding searches
      // only under its own root.
      id = R.id.search_edit;
      BLEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_info_02;
      TextView tvPayInfo02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo02 == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      LinearLayout tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      LinearLayout tvPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZfb == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing view is reported before
      // a wrong root type.
      return new ActivityPayListBinding((LinearLayoutCompat) rootView, homeTop, lvPaylist01,
          lvPaylist02, payBack, payHightVip, paySubmit, payVip, roundImageView4, searchEdit,
          tvPayInfo, tvPayInfo02, tvPayWx, tvPayZfb);
    }
    // id holds whichever lookup failed first; getResourceName converts it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
