/*
 * Wraps TaskCreator.INSTANCE as the task factory App's project builder uses.
 */
package com.bravilin.shadowsocksr.newapp;

import com.effective.android.anchors.Project;

public final class AppTaskFactory extends  Project.TaskFactory {

    public AppTaskFactory() {
        super(TaskCreator.INSTANCE);
    }
}
