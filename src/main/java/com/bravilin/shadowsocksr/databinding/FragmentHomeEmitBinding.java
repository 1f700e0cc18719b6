/*
 * Wraps a home screen layout whose LinearLayout root contains seven child views, among them a
 * BannerViewPager, two LinearLayoutCompat containers and a RecyclerView, each exposed as a public
 * final field. The constructor is private, so callers get an instance only through inflate or
 * bind. bind fetches the children in a fixed order and stops at the first absent one, whose
 * resource name ends up in the thrown NullPointerException. When all seven are present, it casts
 * the root and builds the holder.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeEmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView emitAddGame;

  @NonNull
  public final BannerViewPager emitBanner;

  @NonNull
  public final BLView emitBannerNone;

  @NonNull
  public final LinearLayoutCompat emitEmptyLayout;

  @NonNull
  public final LinearLayoutCompat emitLoadingLayout;

  @NonNull
  public final AppCompatTextView emitText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the root and the children already resolved by bind and stores them without checks, so
   * the non-null guarantee on the fields rests on bind's lookups.
   */
  private FragmentHomeEmitBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView emitAddGame, @NonNull BannerViewPager emitBanner,
      @NonNull BLView emitBannerNone, @NonNull LinearLayoutCompat emitEmptyLayout,
      @NonNull LinearLayoutCompat emitLoadingLayout, @NonNull AppCompatTextView emitText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emitAddGame = emitAddGame;
    this.emitBanner = emitBanner;
    this.emitBannerNone = emitBannerNone;
    this.emitEmptyLayout = emitEmptyLayout;
    this.emitLoadingLayout = emitLoadingLayout;
    this.emitText = emitText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_emit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEmitBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.emit_add_game;
      BLTextView emitAddGame = ViewBindings.findChildViewById(rootView, id);
      if (emitAddGame == null) {
        break missingId;
      }

      id = R.id.emit_banner;
      BannerViewPager emitBanner = ViewBindings.findChildViewById(rootView, id);
      if (emitBanner == null) {
        break missingId;
      }

      id = R.id.emit_banner_none;
      BLView emitBannerNone = ViewBindings.findChildViewById(rootView, id);
      if (emitBannerNone == null) {
        break missingId;
      }

      id = R.id.emit_empty_layout;
      LinearLayoutCompat emitEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitEmptyLayout == null) {
        break missingId;
      }

      id = R.id.emit_loading_layout;
      LinearLayoutCompat emitLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitLoadingLayout == null) {
        break missingId;
      }

      id = R.id.emit_text;
      AppCompatTextView emitText = ViewBindings.findChildViewById(rootView, id);
      if (emitText == null) {
        break missingId;
      }

      // The app-list holder looks up this same id; lookups stay within this root, so the shared
      // name does not clash between the two layouts.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeEmitBinding((LinearLayout) rootView, emitAddGame, emitBanner,
          emitBannerNone, emitEmptyLayout, emitLoadingLayout, emitText, recyclerView);
    }
    // Reached only through a break, with id holding the child that was not found: if the banner is
    // absent, the add-game lookup has already succeeded and id is R.id.emit_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
