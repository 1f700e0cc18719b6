package com.bravilin.shadowsocksr.aidl;

// What the VPN service reports to a bound screen. States: 1 connecting, 2 connected,
// 3 stopping, 4 stopped; msg is set when a start failed.
oneway interface IShadowsocksServiceCallback {
    void stateChanged(int state, String profileName, String msg);
    void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal);
}
