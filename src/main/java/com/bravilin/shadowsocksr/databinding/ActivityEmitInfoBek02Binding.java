/*
 * Binds the views of the activity_emit_info_bek02 layout to typed, final fields, so callers reach
 * each child without their own findViewById calls. An instance comes from one of two paths.
 * inflate builds the layout from XML and hands its root to bind, or bind is called directly on a
 * root that is already inflated. bind looks up every listed id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first id it could not
 * find. After construction the instance only holds references and does no further lookups.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.bravilin.shadowsocksr.newapp.widget.chart.ChartView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityEmitInfoBek02Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Its type is BLLinearLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * This field has the same name as its type. Inside this class the simple name still resolves as
   * a type where a type is expected, which is why bind can declare a local of type
   * BLConstraintLayout with that same name.
   */
  @NonNull
  public final BLConstraintLayout BLConstraintLayout;

  @NonNull
  public final AppCompatImageView emitInfoBack;

  @NonNull
  public final AppCompatImageView emitInfoCenter;

  @NonNull
  public final AppCompatTextView emitInfoCenterTips;

  /**
   * Custom chart widget from the app's own widget package. This class only holds the reference and
   * sets no data on it.
   */
  @NonNull
  public final ChartView emitInfoChart;

  @NonNull
  public final TextView emitInfoDelay;

  @NonNull
  public final ImageView emitInfoDelayImg;

  @NonNull
  public final TextView emitInfoDelayText;

  @NonNull
  public final TextView emitInfoDelayText2;

  @NonNull
  public final TextView emitInfoDiuba;

  @NonNull
  public final BLTextView emitInfoGameName;

  /**
   * This field uses the app's RoundImageView rather than a plain ImageView, so code that sets
   * images on it works with that subclass.
   */
  @NonNull
  public final RoundImageView emitInfoImg;

  @NonNull
  public final BLConstraintLayout emitInfoLayout1;

  @NonNull
  public final BLConstraintLayout emitInfoLayout2;

  @NonNull
  public final BLConstraintLayout emitInfoLayout3;

  @NonNull
  public final BLConstraintLayout emitInfoLayout4;

  @NonNull
  public final BLTextView emitInfoLogo;

  @NonNull
  public final AppCompatTextView emitInfoName;

  @NonNull
  public final BLTextView emitInfoOpenGame;

  @NonNull
  public final TextView emitInfoRandom;

  @NonNull
  public final ImageView emitInfoRandomImg;

  @NonNull
  public final TextView emitInfoRandomText;

  @NonNull
  public final TextView emitInfoRandomText1;

  /**
   * Despite its name, this is a child ConstraintLayout found by the id emit_info_root. It is not
   * the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout emitInfoRoot;

  @NonNull
  public final TextView emitInfoShangchuan;

  @NonNull
  public final BLTextView emitInfoStart;

  @NonNull
  public final BLTextView emitInfoStop;

  @NonNull
  public final LinearLayoutCompat emitInfoTop;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emitInfoView2;

  @NonNull
  public final View emitInfoView3;

  @NonNull
  public final View emitInfoView4;

  @NonNull
  public final LinearLayoutCompat emitInfoWebLayout;

  /**
   * The fields from here to the end use ids without the emit_info_ prefix. Each id string matches
   * its field name exactly; for example, textView14 maps to R.id.textView14.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ActivityEmitInfoBek02Binding(@NonNull BLLinearLayout rootView,
      @NonNull BLConstraintLayout BLConstraintLayout, @NonNull AppCompatImageView emitInfoBack,
      @NonNull AppCompatImageView emitInfoCenter, @NonNull AppCompatTextView emitInfoCenterTips,
      @NonNull ChartView emitInfoChart, @NonNull TextView emitInfoDelay,
      @NonNull ImageView emitInfoDelayImg, @NonNull TextView emitInfoDelayText,
      @NonNull TextView emitInfoDelayText2, @NonNull TextView emitInfoDiuba,
      @NonNull BLTextView emitInfoGameName, @NonNull RoundImageView emitInfoImg,
      @NonNull BLConstraintLayout emitInfoLayout1, @NonNull BLConstraintLayout emitInfoLayout2,
      @NonNull BLConstraintLayout emitInfoLayout3, @NonNull BLConstraintLayout emitInfoLayout4,
      @NonNull BLTextView emitInfoLogo, @NonNull AppCompatTextView emitInfoName,
      @NonNull BLTextView emitInfoOpenGame, @NonNull TextView emitInfoRandom,
      @NonNull ImageView emitInfoRandomImg, @NonNull TextView emitInfoRandomText,
      @NonNull TextView emitInfoRandomText1, @NonNull ConstraintLayout emitInfoRoot,
      @NonNull TextView emitInfoShangchuan, @NonNull BLTextView emitInfoStart,
      @NonNull BLTextView emitInfoStop, @NonNull LinearLayoutCompat emitInfoTop,
      @NonNull View emitInfoView2, @NonNull View emitInfoView3, @NonNull View emitInfoView4,
      @NonNull LinearLayoutCompat emitInfoWebLayout, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull TextView textView14, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    // These are plain reference copies; no view is modified or re-parented here.
    this.rootView = rootView;
    this.BLConstraintLayout = BLConstraintLayout;
    this.emitInfoBack = emitInfoBack;
    this.emitInfoCenter = emitInfoCenter;
    this.emitInfoCenterTips = emitInfoCenterTips;
    this.emitInfoChart = emitInfoChart;
    this.emitInfoDelay = emitInfoDelay;
    this.emitInfoDelayImg = emitInfoDelayImg;
    this.emitInfoDelayText = emitInfoDelayText;
    this.emitInfoDelayText2 = emitInfoDelayText2;
    this.emitInfoDiuba = emitInfoDiuba;
    this.emitInfoGameName = emitInfoGameName;
    this.emitInfoImg = emitInfoImg;
    this.emitInfoLayout1 = emitInfoLayout1;
    this.emitInfoLayout2 = emitInfoLayout2;
    this.emitInfoLayout3 = emitInfoLayout3;
    this.emitInfoLayout4 = emitInfoLayout4;
    this.emitInfoLogo = emitInfoLogo;
    this.emitInfoName = emitInfoName;
    this.emitInfoOpenGame = emitInfoOpenGame;
    this.emitInfoRandom = emitInfoRandom;
    this.emitInfoRandomImg = emitInfoRandomImg;
    this.emitInfoRandomText = emitInfoRandomText;
    this.emitInfoRandomText1 = emitInfoRandomText1;
    this.emitInfoRoot = emitInfoRoot;
    this.emitInfoShangchuan = emitInfoShangchuan;
    this.emitInfoStart = emitInfoStart;
    this.emitInfoStop = emitInfoStop;
    this.emitInfoTop = emitInfoTop;
    this.emitInfoView2 = emitInfoView2;
    this.emitInfoView3 = emitInfoView3;
    this.emitInfoView4 = emitInfoView4;
    this.emitInfoWebLayout = emitInfoWebLayout;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Returns the same root on every call; this is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityEmitInfoBek02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityEmitInfoBek02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when a parent is given, lets the inflater use the
    // parent to build layout params. The returned view is still the layout's own root rather than
    // the parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_emit_info_bek02, parent, false);
    // addView appends the root after the parent's existing children and keeps the layout params
    // built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, the failure surfaces here as the exception
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it came from inflate or
   * from elsewhere. The root itself must be a BLLinearLayout, or the cast before construction
   * fails.
   */
  @NonNull
  public static ActivityEmitInfoBek02Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried is still in scope after a break;
    // this is how the error path knows which view was missing.
    int id;
    // Each step sets id, looks the view up under rootView, and breaks out on null. The first
    // missing view ends the search, so later ids are never checked. For example, if
    // emit_info_chart is absent, id holds R.id.emit_info_chart at the break, and the lookups from
    // emit_info_delay onward are skipped.
    missingId: {
      // findChildViewById returns the view as the local's declared type. If a view with this id
      // has an incompatible class, this assignment throws a ClassCastException instead of
      // producing null.
      id = R.id.BLConstraintLayout;
      BLConstraintLayout BLConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLConstraintLayout == null) {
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

      id = R.id.emit_info_chart;
      ChartView emitInfoChart = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoChart == null) {
        break missingId;
      }

      id = R.id.emit_info_delay;
      TextView emitInfoDelay = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelay == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_img;
      ImageView emitInfoDelayImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayImg == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_text;
      TextView emitInfoDelayText = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayText == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_text2;
      TextView emitInfoDelayText2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayText2 == null) {
        break missingId;
      }

      id = R.id.emit_info_diuba;
      TextView emitInfoDiuba = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDiuba == null) {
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

      id = R.id.emit_info_layout3;
      BLConstraintLayout emitInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.emit_info_layout4;
      BLConstraintLayout emitInfoLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout4 == null) {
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

      id = R.id.emit_info_random;
      TextView emitInfoRandom = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandom == null) {
        break missingId;
      }

      id = R.id.emit_info_random_img;
      ImageView emitInfoRandomImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomImg == null) {
        break missingId;
      }

      id = R.id.emit_info_random_text;
      TextView emitInfoRandomText = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomText == null) {
        break missingId;
      }

      id = R.id.emit_info_random_text1;
      TextView emitInfoRandomText1 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomText1 == null) {
        break missingId;
      }

      id = R.id.emit_info_root;
      ConstraintLayout emitInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRoot == null) {
        break missingId;
      }

      id = R.id.emit_info_shangchuan;
      TextView emitInfoShangchuan = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoShangchuan == null) {
        break missingId;
      }

      id = R.id.emit_info_start;
      BLTextView emitInfoStart = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.emit_info_view2;
      View emitInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoView2 == null) {
        break missingId;
      }

      id = R.id.emit_info_view3;
      View emitInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoView3 == null) {
        break missingId;
      }

      id = R.id.emit_info_view4;
      View emitInfoView4 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoView4 == null) {
        break missingId;
      }

      id = R.id.emit_info_web_layout;
      LinearLayoutCompat emitInfoWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoWebLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument here is non-null. The cast assumes
      // the layout's root element is a BLLinearLayout.
      return new ActivityEmitInfoBek02Binding((BLLinearLayout) rootView, BLConstraintLayout,
          emitInfoBack, emitInfoCenter, emitInfoCenterTips, emitInfoChart, emitInfoDelay,
          emitInfoDelayImg, emitInfoDelayText, emitInfoDelayText2, emitInfoDiuba, emitInfoGameName,
          emitInfoImg, emitInfoLayout1, emitInfoLayout2, emitInfoLayout3, emitInfoLayout4,
          emitInfoLogo, emitInfoName, emitInfoOpenGame, emitInfoRandom, emitInfoRandomImg,
          emitInfoRandomText, emitInfoRandomText1, emitInfoRoot, emitInfoShangchuan, emitInfoStart,
          emitInfoStop, emitInfoTop, emitInfoView2, emitInfoView3, emitInfoView4, emitInfoWebLayout,
          imageView2, imageView4, textView14, textView3, textView4, textView5);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/emit_info_chart for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, so the failure points at the
    // layout id rather than at a later null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
