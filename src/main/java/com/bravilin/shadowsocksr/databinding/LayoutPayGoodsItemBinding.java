/*
 * Binds the layout_pay_goods_item layout to typed fields for its LinearLayout background container
 * and four TextViews. The inflate overloads create the view tree and delegate to bind, which
 * checks each required id in a fixed order before building the instance. If one is missing, bind
 * throws and no binding is returned, so callers can use every public field without null checks.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutPayGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linePayItemsBg;

  @NonNull
  public final TextView tvPayHb;

  @NonNull
  public final TextView tvPayItemsLl;

  @NonNull
  public final TextView tvPayItemsMonth;

  @NonNull
  public final TextView tvPayItmesMoney;

  /**
   * Reached only from bind, after every child has been confirmed present.
   */
  private LayoutPayGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linePayItemsBg, @NonNull TextView tvPayHb,
      @NonNull TextView tvPayItemsLl, @NonNull TextView tvPayItemsMonth,
      @NonNull TextView tvPayItmesMoney) {
    this.rootView = rootView;
    this.linePayItemsBg = linePayItemsBg;
    this.tvPayHb = tvPayHb;
    this.tvPayItemsLl = tvPayItemsLl;
    this.tvPayItemsMonth = tvPayItemsMonth;
    this.tvPayItmesMoney = tvPayItmesMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the flag is applied afterwards through addView, so
    // a true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.layout_pay_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means a lookup returned null; leaving it by return means all
    // five views were found.
    missingId: {
      // Each assignment to id comes before its lookup, which lets the error message after the
      // block name exactly the view that was not found.
      id = R.id.line_pay_items_bg;
      LinearLayout linePayItemsBg = ViewBindings.findChildViewById(rootView, id);
      if (linePayItemsBg == null) {
        break missingId;
      }

      id = R.id.tv_pay_hb;
      TextView tvPayHb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHb == null) {
        break missingId;
      }

      id = R.id.tv_pay_items_ll;
      TextView tvPayItemsLl = ViewBindings.findChildViewById(rootView, id);
      if (tvPayItemsLl == null) {
        break missingId;
      }

      id = R.id.tv_pay_items_month;
      TextView tvPayItemsMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPayItemsMonth == null) {
        break missingId;
      }

      id = R.id.tv_pay_itmes_money;
      TextView tvPayItmesMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayItmesMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after the child checks pass.
      return new LayoutPayGoodsItemBinding((LinearLayout) rootView, linePayItemsBg, tvPayHb,
          tvPayItemsLl, tvPayItemsMonth, tvPayItmesMoney);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.bravilin.shadowsocksr:id/tv_pay_hb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
