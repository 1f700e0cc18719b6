package com.bravilin.shadowsocksr.newapp;

import com.bravilin.shadowsocksr.ShadowsocksApplication;
import com.effective.android.anchors.a_2;
import com.effective.android.anchors.g_2;

public final class App extends ShadowsocksApplication {

    private final  void onMainProcessInit() {
            // Registers tasks "1" to "4" under the graph named "app"; the same four IDs appear in
            // both calls, so rename them together.
            a_2.c().b(false).a("1", "2", "3", "4")
                    .f(new g_2.a_2("app", new AppTaskFactory())
                            .b("1")
                            .b("2")
                            .b("3")
                            .b("4")
                            .c());
    }

    @Override
    public void onCreate() {
        // Runs before the task graph starts, so anything the superclass sets up exists before the
        // tasks run.
        super.onCreate();
        onMainProcessInit();
    }
}
