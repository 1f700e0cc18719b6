package com.bravilin.shadowsocksr.newapp;

import com.bravilin.shadowsocksr.ShadowsocksApplication;
import com.effective.android.anchors.AnchorsManager;
import com.effective.android.anchors.Project;

public final class App extends ShadowsocksApplication {

    private final  void onMainProcessInit() {
            // Registers tasks "1" to "4" under the graph named "app"; the same four IDs appear in
            // both calls, so rename them together.
            AnchorsManager.getInstance().debuggable(false).addAnchor("1", "2", "3", "4")
                    .start(new Project.Builder("app", new AppTaskFactory())
                            .add("1")
                            .add("2")
                            .add("3")
                            .add("4")
                            .build());
    }

    @Override
    public void onCreate() {
        // Runs before the task graph starts, so anything the superclass sets up exists before the
        // tasks run.
        super.onCreate();
        onMainProcessInit();
    }
}
