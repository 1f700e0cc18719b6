// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served here): the handle a page uses
// to switch between its content and its state views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View target, Callback.OnReloadListener onReloadListener, LoadSir loadSir) {
        Context context = target.getContext();
        loadLayout = new LoadLayout(context, onReloadListener);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeViewAt(index);
        }
        // The frame takes the view's size and place; the view fills the frame.
        if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(), target);
        if (parent != null) {
            parent.addView(loadLayout, index);
        }
        for (Callback callback : loadSir.getCallbacks()) {
            loadLayout.setupCallback(callback);
        }
        Class<? extends Callback> defaultCallback = loadSir.getDefaultCallback();
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** The frame now standing where the registered view stood (the view to return when it had no parent). */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
