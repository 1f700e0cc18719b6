package com.bravilin.shadowsocksr.aidl;

import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback;

// The VPN service as EmitInfoActivity binds it.
interface IShadowsocksService {
    int getState();

    // Starts the stored profile with this id; -1 stops.
    oneway void use(int profileId);

    oneway void registerCallback(IShadowsocksServiceCallback cb);
    oneway void unregisterCallback(IShadowsocksServiceCallback cb);
}
