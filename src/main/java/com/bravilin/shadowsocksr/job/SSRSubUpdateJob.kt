package com.bravilin.shadowsocksr.job

/**
 * Keeps SSR subscriptions up to date. This app stores no subscriptions (its nodes come from the
 * server's node list, which the accelerator screen fetches itself), so there is nothing to schedule.
 */
object SSRSubUpdateJob {
    fun schedule() {
    }
}
