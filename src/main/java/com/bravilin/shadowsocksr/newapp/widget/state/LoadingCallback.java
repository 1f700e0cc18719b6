/*
 * LoadSir state callback showing the loading layout while content is fetched.
 */
package com.bravilin.shadowsocksr.newapp.widget.state;

import android.content.Context;
import android.view.View;

import com.bravilin.shadowsocksr.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.app_layout_loading;
    }

    /**
     * Claiming the event means a tap on the loading view never reaches the reload listener.
     */
    @Override
    protected boolean onReloadEvent(Context context, View rootView) {
        return true;//true：事件交给Callback处理；false:事件交给替换布局处理
    }
}
