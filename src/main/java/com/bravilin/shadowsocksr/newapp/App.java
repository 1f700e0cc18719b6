/*
 * Extends the shadowsocks application so that, once the base onCreate has finished, an
 * anchors-library project made of four init tasks starts, with each of the four also passed to
 * addAnchor.
 */
package com.bravilin.shadowsocksr.newapp;

import com.bravilin.shadowsocksr.ShadowsocksApplication;
import com.effective.android.anchors.AnchorsManager;
import com.effective.android.anchors.Project;

public final class App extends ShadowsocksApplication {

    /**
     * AppTaskFactory turns each task ID given to add() into a task, and debuggable(false) turns
     * off the library's debug mode.
     */
    private final  void onMainProcessInit() {
            // Registers the four Init tasks under the graph named "app".
            AnchorsManager.getInstance().debuggable(false).addAnchor(InitNetWork.TASK_ID, InitComm.TASK_ID, InitUtils.TASK_ID, InitToast.TASK_ID)
                    .start(new Project.Builder("app", new AppTaskFactory())
                            .add(InitNetWork.TASK_ID)
                            .add(InitComm.TASK_ID)
                            .add(InitUtils.TASK_ID)
                            .add(InitToast.TASK_ID)
                            .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called after super.onCreate so the base application is set up before any init task
        // starts.
        onMainProcessInit();
    }
}
