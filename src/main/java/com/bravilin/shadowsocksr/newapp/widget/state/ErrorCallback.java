/*
 * LoadSir state callback that swaps the wrapped view for the error layout.
 */
package com.bravilin.shadowsocksr.newapp.widget.state;

import com.bravilin.shadowsocksr.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.app_layout_error;
    }
}
