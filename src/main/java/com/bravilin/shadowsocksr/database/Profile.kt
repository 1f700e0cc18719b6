package com.bravilin.shadowsocksr.database

/**
 * One stored node configuration. EmitInfoActivity fills it from the chosen node; the defaults are
 * those of a new profile.
 */
data class Profile(
    var id: Int = 0,
    var name: String = "",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = "aes-256-cfb",
    var protocol: String = "origin",
    var protocol_param: String = "",
    var obfs: String = "plain",
    var obfs_param: String = "",
    var route: String = "all",
    var udpdns: Boolean = false,
    var proxyApps: Boolean = false,
    var bypass: Boolean = false,
    var individual: String = "",
)
