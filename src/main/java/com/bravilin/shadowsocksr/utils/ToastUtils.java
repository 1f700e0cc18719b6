/*
 * Posts each toast to the main looper, so a caller on any thread never builds or shows it itself.
 * The toast uses the context from ShadowsocksApplication's getApp(), so no activity is needed.
 */
package com.bravilin.shadowsocksr.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bravilin.shadowsocksr.ShadowsocksApplication;

/**
 * Short toasts from any thread: shown on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() { }

    public static void showShort(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(ShadowsocksApplication.Companion.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
