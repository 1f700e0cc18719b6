// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served here): a popup laid over its
// activity's window on a dimmed backdrop; a tap on the backdrop dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content's greatest height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the popup's content container. */
    protected abstract void initPopupContent();

    /** Called once, the first time the popup is shown, with its content inflated. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            // The popup appears at once here, unlike XPopup, which animates it in.
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (!created) {
                created = true;
                initPopupContent();
                onCreate();
            }
        }
        return this;
    }

    /**
     * The popup goes at once here, unlike XPopup, which plays a dismiss animation first.
     */
    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
