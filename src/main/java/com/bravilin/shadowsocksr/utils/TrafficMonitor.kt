/*
 * Formats byte counts in steps of 1024, with two decimals above the byte range.
 */
package com.bravilin.shadowsocksr.utils

import java.util.Locale

object TrafficMonitor {
    private val units = arrayOf("KB", "MB", "GB")

    /** A byte count for people: 512 B, 1.50 KB, 20.00 MB, 3.25 GB. */
    fun formatTraffic(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var n = bytes / 1024.0
        var unit = 0
        // Division stops at GB. A count of 5 × 1024⁴ bytes reads "5120.00 GB", and 1536 bytes
        // reads "1.50 KB".
        while (n >= 1024 && unit < units.size - 1) {
            n /= 1024
            unit++
        }
        return String.format(Locale.ENGLISH, "%.2f %s", n, units[unit])
    }
}
