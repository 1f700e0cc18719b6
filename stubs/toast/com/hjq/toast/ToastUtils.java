// Stand-in for ToastUtils of the hjq toast library (com.hjq.toast), which this machine's registry
// does not serve: shows each text as an Android Toast at the gravity set, one toast at a time, on
// the main thread from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static int gravity = Gravity.CENTER;
    private static int xOffset;
    private static int yOffset;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        ToastUtils.application = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showing = () -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            // A text toast from makeText ignores setGravity once the app targets Android 11 or
            // later, unlike the library's own toast view, which keeps its place.
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showing);
        }
    }
}
