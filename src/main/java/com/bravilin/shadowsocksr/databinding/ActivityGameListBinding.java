/*
 * Binds the activity_game_list layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which finds the search bar, back row, list and refresh container by id
 * and passes them to the private constructor. Callers then use getRoot as the content view and the
 * public fields for the children, and bind can also be used on its own on a tree inflated
 * elsewhere. A missing child makes bind throw, so it never returns a partly filled instance.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a layout whose top element is not a LinearLayout fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout appSearch;

  @NonNull
  public final LinearLayout lineGamelistBack;

  @NonNull
  public final RecyclerView recyclerViewGameList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityGameListBinding(@NonNull LinearLayout rootView, @NonNull BLLinearLayout appSearch,
      @NonNull LinearLayout lineGamelistBack, @NonNull RecyclerView recyclerViewGameList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.appSearch = appSearch;
    this.lineGamelistBack = lineGamelistBack;
    this.recyclerViewGameList = recyclerViewGameList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to the step below, which calls
    // addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.app_search;
      BLLinearLayout appSearch = ViewBindings.findChildViewById(rootView, id);
      if (appSearch == null) {
        break missingId;
      }

      id = R.id.line_gamelist_back;
      LinearLayout lineGamelistBack = ViewBindings.findChildViewById(rootView, id);
      if (lineGamelistBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_game_list;
      RecyclerView recyclerViewGameList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGameList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityGameListBinding((LinearLayout) rootView, appSearch, lineGamelistBack,
          recyclerViewGameList, smartRefresh);
    }
    // id still holds the first lookup that failed. For example, when the list is absent it is
    // R.id.recycler_view_game_list, and the smart_refresh lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
