/*
 * Both helpers advance the main looper themselves, so work posted to it runs while the test is
 * waiting or tapping.
 */
package com.bravilin.shadowsocksr

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The steps the screen tests share. */
object Steps {
    /** Runs the main looper (its clock too) until [done] holds: requests answer on other threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // A 20-second wall-clock limit. done() is checked before the deadline, so a success that
        // arrives late still passes.
        val end = System.currentTimeMillis() + 20000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            // Sleeping gives worker threads real time, which advancing the looper's clock alone
            // does not.
            Thread.sleep(20)
        }
    }

    /** Taps [v] once the 500 ms of setOnclickNoRepeat's debounce have passed, then runs the looper. */
    fun tap(v: View) {
        Thread.sleep(510)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
