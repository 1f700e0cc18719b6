package com.bravilin.shadowsocksr

/**
 * Per-app proxy choices. AppMainActivity's package receiver locks on ProxiedApp's class while it
 * reports an app installed or removed.
 */
object AppManager {
    /** An installed app the proxy may carry. */
    class ProxiedApp
}
