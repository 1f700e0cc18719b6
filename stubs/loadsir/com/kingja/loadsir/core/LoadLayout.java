// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir, not served here): the frame that takes the
// registered view's place and shows either it or one of the state views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** The registered view itself, shown by SuccessCallback. */
    public void setupSuccessLayout(Callback callback, View content) {
        callbacks.put(SuccessCallback.class, callback.setCallback(content, getContext(), onReloadListener));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, getContext(), onReloadListener);
        callbacks.put(callback.getClass(), copy);
    }

    /**
     * LoadSir switches on the main thread and posts the switch when called from another thread;
     * this stub switches at once on whatever thread calls it.
     */
    public void showCallback(Class<? extends Callback> callback) {
        Callback target = callbacks.get(callback);
        if (target == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not registered with LoadSir");
        }
        if (callback == curCallback) {
            return;
        }
        View content = callbacks.get(SuccessCallback.class).getRootView();
        // The page stays attached (hidden) so that its views and listeners live on.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != content) {
                removeViewAt(i);
            }
        }
        if (callback == SuccessCallback.class) {
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.INVISIBLE);
            addView(target.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        curCallback = callback;
    }
}
