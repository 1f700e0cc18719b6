/*
 * Holds one shared set of app-wide event channels as static UnPeekLiveData fields, so any screen
 * can post a value to a field and every observer of that same field receives it. The getters on
 * INSTANCE only return those static fields, so code that goes through INSTANCE and code that uses
 * the class name both reach the same objects.
 */
package com.bravilin.shadowsocksr.newapp.ext;

import com.bravilin.shadowsocksr.newapp.data.AppNode;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 事件
 */
public final class EventViewModel {

    /**
     * The constructor is private, so this is the only instance; callers use it to reach the
     * channels through the getters.
     */
    public final static EventViewModel INSTANCE = new EventViewModel();

    public final static UnPeekLiveData<Boolean> loginEvent = new UnPeekLiveData<>(); //登录事件

    public final static UnPeekLiveData<Boolean> appEvent = new UnPeekLiveData<>(); //应用启动重新获取数据

    public final static UnPeekLiveData<Boolean> addGameEvent = new UnPeekLiveData<>();

    public final static UnPeekLiveData<AppNode> nodeEvent = new UnPeekLiveData<>();

    public final static UnPeekLiveData<Boolean> loginOutEvent = new UnPeekLiveData<>(); //退出登录事件

    public final static UnPeekLiveData<Boolean> emitEvent = new UnPeekLiveData<>(); //所有的赋值

    private EventViewModel() {
    }


    public final UnPeekLiveData<Boolean> getLoginEvent() {
        return loginEvent;
    }

    public final UnPeekLiveData<Boolean> getLoginOutEvent() {
        return loginOutEvent;
    }

    public final UnPeekLiveData<Boolean> getAppEvent() {
        return appEvent;
    }

    public final UnPeekLiveData<Boolean> getAddGameEvent() {
        return addGameEvent;
    }

    /**
     * 节点选中
     */
    public final UnPeekLiveData<AppNode> getNodeEvent() {
        return nodeEvent;
    }

    /**
     * 触发所有操作
     */
    public final UnPeekLiveData<Boolean> getEmitEvent() {
        return emitEvent;
    }


}
