/*
 * Binds the views of the activity_emit_info layout to typed final fields, so callers reach each
 * child without repeated id lookups. The inflate overloads inflate that layout and hand the new
 * tree to bind. Callers that already hold an inflated tree can call bind directly. bind looks up
 * every required child by resource id in a fixed order, and only when all lookups succeed does it
 * pass the references to the private constructor. If any child is absent, no binding is produced
 * and a NullPointerException names the first missing id. The top view must be a BLLinearLayout,
 * because bind casts it to that class before building the binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.bravilin.shadowsocksr.newapp.widget.chart.ChartView;
import com.king.view.arcseekbar.ArcSeekBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances exist only through bind, so every field below holds a non-null reference once a
 * binding has been returned. The fields are final and keep pointing at the same views for the
 * binding's whole life.
 */
public final class ActivityEmitInfoBinding implements ViewBinding {
  /**
   * The layout's top view itself, not looked up by id. It is set from the view passed to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Holds the LinearLayoutCompat found under R.id.BLConstraintLayout1; the field's type, not its
   * name, says what class the view must be.
   */
  @NonNull
  public final LinearLayoutCompat BLConstraintLayout1;

  /**
   * Each remaining public field is assigned from the id looked up next to its local variable in
   * bind, for example emitButton from R.id.emit_button and imageView3 from R.id.imageView3.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar2;

  @NonNull
  public final LinearLayoutCompat emitButton;

  @NonNull
  public final LinearLayoutCompat emitGgTestInfo;

  @NonNull
  public final LinearLayoutCompat emitGgTestInfo2;

  @NonNull
  public final BLConstraintLayout emitImageBg;

  @NonNull
  public final AppCompatImageView emitInfoBack;

  @NonNull
  public final AppCompatImageView emitInfoCenter;

  @NonNull
  public final AppCompatTextView emitInfoCenterTips;

  /**
   * Declared with the project's ChartView type, so the view at R.id.emit_info_chart must be that
   * class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final ChartView emitInfoChart;

  @NonNull
  public final TextView emitInfoDelayText2;

  @NonNull
  public final TextView emitInfoGameList;

  @NonNull
  public final BLTextView emitInfoGameName;

  @NonNull
  public final RoundImageView emitInfoImg;

  @NonNull
  public final RoundImageView emitInfoImgUser;

  @NonNull
  public final LinearLayout emitInfoLayout;

  @NonNull
  public final BLConstraintLayout emitInfoLayout1;

  @NonNull
  public final BLConstraintLayout emitInfoLayout2;

  @NonNull
  public final BLTextView emitInfoLogo;

  @NonNull
  public final AppCompatTextView emitInfoName;

  @NonNull
  public final BLTextView emitInfoOpenGame;

  @NonNull
  public final ImageView emitInfoRandomImg;

  @NonNull
  public final TextView emitInfoRandomText1;

  @NonNull
  public final TextView emitInfoRandomText2;

  @NonNull
  public final ConstraintLayout emitInfoRoot;

  @NonNull
  public final ImageView emitInfoStart;

  @NonNull
  public final BLTextView emitInfoStop;

  @NonNull
  public final LinearLayoutCompat emitInfoTop;

  /**
   * Typed as plain View, so any view class carrying R.id.emit_info_view2 satisfies this field.
   */
  @NonNull
  public final View emitInfoView2;

  @NonNull
  public final LinearLayout emitInfoWebLayout;

  /**
   * The Guideline fields are required like every other child: bind fails if any of the five
   * guideline ids is absent, even though they are only layout helpers.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewTestWeb;

  @NonNull
  public final TextView nodeAutoDelay;

  @NonNull
  public final BLConstraintLayout nodeAutoLayout;

  @NonNull
  public final TextView nodeAutoName;

  @NonNull
  public final TextView nodeAutoServer;

  @NonNull
  public final TextView nodeAutoStatus;

  @NonNull
  public final TextView nodeConnState;

  @NonNull
  public final TextView tvAd01;

  @NonNull
  public final TextView tvAd02;

  /**
   * Private, so the only caller is bind, which reaches this call only after checking every
   * argument for null. Many parameters share a type, for instance the long run of TextView and
   * ImageView arguments. Reordering parameters here without reordering bind's call would compile,
   * yet it would silently put views into the wrong fields.
   */
  private ActivityEmitInfoBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayoutCompat BLConstraintLayout1, @NonNull ArcSeekBar arcSeekBar2,
      @NonNull LinearLayoutCompat emitButton, @NonNull LinearLayoutCompat emitGgTestInfo,
      @NonNull LinearLayoutCompat emitGgTestInfo2, @NonNull BLConstraintLayout emitImageBg,
      @NonNull AppCompatImageView emitInfoBack, @NonNull AppCompatImageView emitInfoCenter,
      @NonNull AppCompatTextView emitInfoCenterTips, @NonNull ChartView emitInfoChart,
      @NonNull TextView emitInfoDelayText2, @NonNull TextView emitInfoGameList,
      @NonNull BLTextView emitInfoGameName, @NonNull RoundImageView emitInfoImg,
      @NonNull RoundImageView emitInfoImgUser, @NonNull LinearLayout emitInfoLayout,
      @NonNull BLConstraintLayout emitInfoLayout1, @NonNull BLConstraintLayout emitInfoLayout2,
      @NonNull BLTextView emitInfoLogo, @NonNull AppCompatTextView emitInfoName,
      @NonNull BLTextView emitInfoOpenGame, @NonNull ImageView emitInfoRandomImg,
      @NonNull TextView emitInfoRandomText1, @NonNull TextView emitInfoRandomText2,
      @NonNull ConstraintLayout emitInfoRoot, @NonNull ImageView emitInfoStart,
      @NonNull BLTextView emitInfoStop, @NonNull LinearLayoutCompat emitInfoTop,
      @NonNull View emitInfoView2, @NonNull LinearLayout emitInfoWebLayout,
      @NonNull Guideline guideline2, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ImageView imageViewTestWeb,
      @NonNull TextView nodeAutoDelay, @NonNull BLConstraintLayout nodeAutoLayout,
      @NonNull TextView nodeAutoName, @NonNull TextView nodeAutoServer,
      @NonNull TextView nodeAutoStatus, @NonNull TextView nodeConnState, @NonNull TextView tvAd01,
      @NonNull TextView tvAd02) {
    // Plain stores with no logic: each argument goes into the field of the same name, and the
    // order of assignment has no effect.
    this.rootView = rootView;
    this.BLConstraintLayout1 = BLConstraintLayout1;
    this.arcSeekBar2 = arcSeekBar2;
    this.emitButton = emitButton;
    this.emitGgTestInfo = emitGgTestInfo;
    this.emitGgTestInfo2 = emitGgTestInfo2;
    this.emitImageBg = emitImageBg;
    this.emitInfoBack = emitInfoBack;
    this.emitInfoCenter = emitInfoCenter;
    this.emitInfoCenterTips = emitInfoCenterTips;
    this.emitInfoChart = emitInfoChart;
    this.emitInfoDelayText2 = emitInfoDelayText2;
    this.emitInfoGameList = emitInfoGameList;
    this.emitInfoGameName = emitInfoGameName;
    this.emitInfoImg = emitInfoImg;
    this.emitInfoImgUser = emitInfoImgUser;
    this.emitInfoLayout = emitInfoLayout;
    this.emitInfoLayout1 = emitInfoLayout1;
    this.emitInfoLayout2 = emitInfoLayout2;
    this.emitInfoLogo = emitInfoLogo;
    this.emitInfoName = emitInfoName;
    this.emitInfoOpenGame = emitInfoOpenGame;
    this.emitInfoRandomImg = emitInfoRandomImg;
    this.emitInfoRandomText1 = emitInfoRandomText1;
    this.emitInfoRandomText2 = emitInfoRandomText2;
    this.emitInfoRoot = emitInfoRoot;
    this.emitInfoStart = emitInfoStart;
    this.emitInfoStop = emitInfoStop;
    this.emitInfoTop = emitInfoTop;
    this.emitInfoView2 = emitInfoView2;
    this.emitInfoWebLayout = emitInfoWebLayout;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageViewTestWeb = imageViewTestWeb;
    this.nodeAutoDelay = nodeAutoDelay;
    this.nodeAutoLayout = nodeAutoLayout;
    this.nodeAutoName = nodeAutoName;
    this.nodeAutoServer = nodeAutoServer;
    this.nodeAutoStatus = nodeAutoStatus;
    this.nodeConnState = nodeConnState;
    this.tvAd01 = tvAd01;
    this.tvAd02 = tvAd02;
  }

  /**
   * Narrows ViewBinding's View return type to BLLinearLayout, so callers can use the root's own
   * class without a cast. The cast in bind makes this type safe.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Without a parent, LayoutInflater has
   * no ViewGroup from which to build layout params for the root, so the root's layout_ attributes
   * from the XML are not applied here.
   */
  @NonNull
  public static ActivityEmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityEmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This makes inflate
    // return the layout's own root rather than the parent, which bind needs. Passing parent still
    // lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_emit_info, parent, false);
    // Attaching happens only after inflation, through addView, so the parent receives the inflated
    // root together with the layout params created for it above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check that the expected children exist; bind does that and may
    // throw. With attachToParent true, the view is already added to the parent before that check
    // runs.
    return bind(root);
  }

  /**
   * rootView must be a BLLinearLayout that contains every id listed below. Lookups go through
   * ViewBindings.findChildViewById on rootView, in the order the fields are declared.
   */
  @NonNull
  public static ActivityEmitInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets each failed check skip straight past the constructor call to the
    // throw at the end, with one break and no flag variable. Reaching the end of the block
    // normally is impossible, because its last statement returns.
    missingId: {
      // id is written before each lookup so that, at any break, it still holds the id just tried.
      // If emit_info_back is absent, the first six lookups succeed, id is R.id.emit_info_back at
      // the break, and the exception message names that resource.
      id = R.id.BLConstraintLayout1;
      // The lookup's generic return type is inferred from this variable. A view that has the right
      // id but the wrong class therefore fails with ClassCastException at this assignment, not
      // with the null branch below.
      LinearLayoutCompat BLConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (BLConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.arcSeekBar2;
      ArcSeekBar arcSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar2 == null) {
        break missingId;
      }

      id = R.id.emit_button;
      LinearLayoutCompat emitButton = ViewBindings.findChildViewById(rootView, id);
      if (emitButton == null) {
        break missingId;
      }

      id = R.id.emit_gg_test_info;
      LinearLayoutCompat emitGgTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (emitGgTestInfo == null) {
        break missingId;
      }

      id = R.id.emit_gg_test_info2;
      LinearLayoutCompat emitGgTestInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (emitGgTestInfo2 == null) {
        break missingId;
      }

      id = R.id.emit_image_bg;
      BLConstraintLayout emitImageBg = ViewBindings.findChildViewById(rootView, id);
      if (emitImageBg == null) {
        break missingId;
      }

      id = R.id.emit_info_back;
      AppCompatImageView emitInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoBack == null) {
        break missingId;
      }

      id = R.id.emit_info_center;
      AppCompatImageView emitInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoCenter == null) {
        break missingId;
      }

      id = R.id.emit_info_center_tips;
      AppCompatTextView emitInfoCenterTips = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoCenterTips == null) {
        break missingId;
      }

      // Same pattern as every other lookup: only absence leads to the missing-id error, while a
      // view of an unrelated class fails on assignment.
      id = R.id.emit_info_chart;
      ChartView emitInfoChart = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoChart == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_text2;
      TextView emitInfoDelayText2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayText2 == null) {
        break missingId;
      }

      id = R.id.emit_info_game_list;
      TextView emitInfoGameList = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoGameList == null) {
        break missingId;
      }

      id = R.id.emit_info_game_name;
      BLTextView emitInfoGameName = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoGameName == null) {
        break missingId;
      }

      id = R.id.emit_info_img;
      RoundImageView emitInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoImg == null) {
        break missingId;
      }

      id = R.id.emit_info_img_user;
      RoundImageView emitInfoImgUser = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoImgUser == null) {
        break missingId;
      }

      id = R.id.emit_info_layout;
      LinearLayout emitInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout == null) {
        break missingId;
      }

      id = R.id.emit_info_layout1;
      BLConstraintLayout emitInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.emit_info_layout2;
      BLConstraintLayout emitInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.emit_info_logo;
      BLTextView emitInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLogo == null) {
        break missingId;
      }

      id = R.id.emit_info_name;
      AppCompatTextView emitInfoName = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoName == null) {
        break missingId;
      }

      id = R.id.emit_info_open_game;
      BLTextView emitInfoOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoOpenGame == null) {
        break missingId;
      }

      id = R.id.emit_info_random_img;
      ImageView emitInfoRandomImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomImg == null) {
        break missingId;
      }

      id = R.id.emit_info_random_text1;
      TextView emitInfoRandomText1 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomText1 == null) {
        break missingId;
      }

      id = R.id.emit_info_random_text2;
      TextView emitInfoRandomText2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomText2 == null) {
        break missingId;
      }

      id = R.id.emit_info_root;
      ConstraintLayout emitInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRoot == null) {
        break missingId;
      }

      id = R.id.emit_info_start;
      ImageView emitInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoStart == null) {
        break missingId;
      }

      id = R.id.emit_info_stop;
      BLTextView emitInfoStop = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoStop == null) {
        break missingId;
      }

      id = R.id.emit_info_top;
      LinearLayoutCompat emitInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoTop == null) {
        break missingId;
      }

      // Declared as View, so this is the one lookup that cannot fail on class, only on absence.
      id = R.id.emit_info_view2;
      View emitInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoView2 == null) {
        break missingId;
      }

      id = R.id.emit_info_web_layout;
      LinearLayout emitInfoWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoWebLayout == null) {
        break missingId;
      }

      // The five guideline lookups run after every emit_ id, so a layout missing both
      // emit_info_root and guideline2 reports emit_info_root.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_view_test_web;
      ImageView imageViewTestWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTestWeb == null) {
        break missingId;
      }

      id = R.id.node_auto_delay;
      TextView nodeAutoDelay = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoDelay == null) {
        break missingId;
      }

      id = R.id.node_auto_layout;
      BLConstraintLayout nodeAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoLayout == null) {
        break missingId;
      }

      id = R.id.node_auto_name;
      TextView nodeAutoName = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoName == null) {
        break missingId;
      }

      id = R.id.node_auto_server;
      TextView nodeAutoServer = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoServer == null) {
        break missingId;
      }

      id = R.id.node_auto_status;
      TextView nodeAutoStatus = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoStatus == null) {
        break missingId;
      }

      id = R.id.node_conn_state;
      TextView nodeConnState = ViewBindings.findChildViewById(rootView, id);
      if (nodeConnState == null) {
        break missingId;
      }

      // The last two lookups; a layout without tv_ad_01 or tv_ad_02 still fails the whole bind,
      // because no field here is optional.
      id = R.id.tv_ad_01;
      TextView tvAd01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd01 == null) {
        break missingId;
      }

      id = R.id.tv_ad_02;
      TextView tvAd02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd02 == null) {
        break missingId;
      }

      // The root's class is checked only here, after all 46 child lookups succeed. A root that is
      // not a BLLinearLayout therefore surfaces as ClassCastException, never as the missing-view
      // error. The arguments follow the constructor's parameter order exactly.
      return new ActivityEmitInfoBinding((BLLinearLayout) rootView, BLConstraintLayout1,
          arcSeekBar2, emitButton, emitGgTestInfo, emitGgTestInfo2, emitImageBg, emitInfoBack,
          emitInfoCenter, emitInfoCenterTips, emitInfoChart, emitInfoDelayText2, emitInfoGameList,
          emitInfoGameName, emitInfoImg, emitInfoImgUser, emitInfoLayout, emitInfoLayout1,
          emitInfoLayout2, emitInfoLogo, emitInfoName, emitInfoOpenGame, emitInfoRandomImg,
          emitInfoRandomText1, emitInfoRandomText2, emitInfoRoot, emitInfoStart, emitInfoStop,
          emitInfoTop, emitInfoView2, emitInfoWebLayout, guideline2, guideline5, guideline6,
          guideline7, guideline8, imageView3, imageView5, imageViewTestWeb, nodeAutoDelay,
          nodeAutoLayout, nodeAutoName, nodeAutoServer, nodeAutoStatus, nodeConnState, tvAd01,
          tvAd02);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form for the message, and would itself throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers see this unchecked exception instead and must not expect a
    // partial binding, because none of the found views are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
