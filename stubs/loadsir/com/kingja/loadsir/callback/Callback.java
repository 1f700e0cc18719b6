// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served here): one page state, whose
// view is inflated from the layout onCreateView names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    protected abstract int onCreateView();

    /** true: the tap is taken here; false: it reloads the page. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView(Context context) {
        if (rootView == null) {
            rootView = onCreateView() == 0 ? null : LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
