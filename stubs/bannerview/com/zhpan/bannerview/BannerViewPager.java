// Stand-in for BannerViewPager (com.zhpan.bannerview), which this machine's registry does not
// serve: a banner over ViewPager2 that shows the pages of its adapter, turns to the next page
// every three seconds while its lifecycle is resumed, and reports taps on a page.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

/**
 * No page indicator is drawn in this stub, unlike the library's banner, which shows one by
 * default.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private int pageMargin;
    private int revealWidth;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getItemCount();
            if (count > 1) {
                // From the last page this jumps straight back to the first, while the library's
                // looping adapter keeps scrolling forward through a far larger item count.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacks(loop);
            }
        });
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        requireAdapter().setPageClickListener(onPageClickListener);
        return this;
    }

    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    public void create(List<T> data) {
        requireAdapter().setData(data);
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        // The neighbouring pages show revealWidth pixels at each side.
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(pageMargin + revealWidth, 0, pageMargin + revealWidth, 0);
        pages.setClipToPadding(false);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        startLoop();
    }

    private BaseBannerAdapter<T> requireAdapter() {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        return adapter;
    }

    private void startLoop() {
        handler.removeCallbacks(loop);
        if (adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(loop, INTERVAL);
        }
    }
}
