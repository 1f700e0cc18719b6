// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served here): one page state, whose
// view is inflated from the layout onCreateView names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    protected abstract int onCreateView();

    /** true: the tap is taken here; false: it reloads the page. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    /** A fresh instance of this state for one page: each page shows its own views. */
    public Callback copy() {
        try {
            // LoadSir copies a state by serializing it, keeping its fields; this stub calls the
            // no-argument constructor, so fields set on the registered instance are lost.
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public no-argument constructor", e);
        }
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
