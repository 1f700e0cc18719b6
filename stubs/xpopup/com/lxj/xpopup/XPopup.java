// Stand-in for XPopup (com.lxj.xpopup), which this machine's registry does not serve: the entry
// point a caller shows a popup through, XPopup.Builder(context).asCustom(popup).show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        // The popup shows in the activity it was built with.
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
