// Stand-in for BackgroundLibrary (com.noober.background), which this machine's registry does not
// serve. The library installs a LayoutInflater factory that builds backgrounds from bl_*
// attributes; the app's layouts use plain android:background instead, so there is no factory to
// install and the activity's inflater is handed back as the library does.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {
    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
