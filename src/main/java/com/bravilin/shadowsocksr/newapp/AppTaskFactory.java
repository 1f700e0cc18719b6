package com.bravilin.shadowsocksr.newapp;

import com.effective.android.anchors.g_2;

/**
 * Passes TaskCreator.INSTANCE to the superclass and adds no state or behavior of its own.
 */
public final class AppTaskFactory extends  g_2.c_2 {

    public AppTaskFactory() {
        super(TaskCreator.INSTANCE);
    }
}
