/*
 * Builds AppMainActivity with Home.start and checks that the bottom navigation and the ViewPager2
 * pages stay in step. It also checks that a second launcher start finishes, and that the heartbeat
 * timer it started then ends. Finally it checks back handling, the immediate heartbeat while
 * logged in, and the update dialog. Versions and the logged-in user are shared with other tests,
 * so the test that changes them restores them in finally.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravilin.shadowsocksr.Steps
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.fragment.HomeAppFragment
import com.bravilin.shadowsocksr.newapp.fragment.HomeEmitFragment
import com.bravilin.shadowsocksr.newapp.fragment.HomeUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppMainActivityTest {
    @Test
    fun opensOnTheUserTabSwitchesTabsAndStaysAlone() {
        // The server's 1.0.0 is the app's 1.0: no update offered
        StandIn.start().setVersion("1.0.0")
        val a = Home.start()
        Steps.waitFor { a.mViewModel.versionData.value != null }
        // Only a showing dialog whose positive button reads the update label counts, because the
        // requests' loading dialogs are shown as well.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .none { it.isShowing && it.getActionButton(WhichButton.POSITIVE).text == "去更新" })
        val nav = a.mBind.mainNavigation
        val pager = a.mBind.mainViewPager
        // The activity opens on the user tab, which is page index 2.
        assertEquals(R.id.navigationUser, nav.selectedItemId)
        assertEquals(2, pager.currentItem)
        // Selecting a navigation item moves the pager immediately, without any idling.
        nav.selectedItemId = R.id.navigationGame
        assertEquals(0, pager.currentItem)
        nav.selectedItemId = R.id.navigationEmit
        assertEquals(1, pager.currentItem)
        // "add game" on the Emit tab goes to the Game tab
        Steps.tap(a.findViewById<android.view.View>(R.id.emit_add_game)!!)
        Steps.waitFor { pager.currentItem == 0 }
        assertEquals(R.id.navigationGame, nav.selectedItemId)
        // A launcher start over the running task closes the second copy
        val second = Robolectric.buildActivity(AppMainActivity::class.java, Home.launcherIntent())
        // Marking the activity as not the task root is what makes it treat itself as a second
        // copy.
        shadowOf(second.get()).setIsTaskRoot(false)
        // Timer threads are found by their default "Timer-" names. The snapshot taken before
        // create therefore isolates the one this copy starts.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet() }
        val before = timers()
        assertTrue(second.create().get().isFinishing)
        // its heartbeat timer ends with it
        val started = timers() - before
        // Exactly one new timer thread appears: the copy starts its heartbeat even though it
        // finishes.
        assertEquals(1, started.size)
        second.destroy()
        // Destroying the copy must cancel that timer so that its thread exits.
        Steps.waitFor { started.none { it.isAlive } }
        // Back goes to the home screen and keeps the activity
        a.onBackPressed()
        assertTrue(shadowOf(a).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(a.isFinishing)
    }

    @Test
    fun mainAdapterGivesTheTabsTheirPages() {
        val a = Home.start()
        val adapter = a.mBind.mainViewPager.adapter!!
        assertEquals(3, adapter.itemCount)
        // FragmentStateAdapter tags each page with "f" plus its item id, and with the default ids
        // that id is the position.
        val pages = a.supportFragmentManager.fragments.associateBy({ it.tag }, { it.javaClass })
        assertEquals(HomeAppFragment::class.java, pages["f0"])
        assertEquals(HomeEmitFragment::class.java, pages["f1"])
        assertEquals(HomeUserFragment::class.java, pages["f2"])
    }

    @Test
    fun heartbeatAtOnceWhileLoggedInAndUpdateDialogForANewerVersion() {
        val server = StandIn.start()
        // A version far above the app's own guarantees the update dialog.
        server.setVersion("9.9.9")
        Home.logIn()
        // Taken before the start, so only a heartbeat sent by this activity passes the check.
        val before = System.currentTimeMillis()
        try {
            val a = Home.start()
            // The update dialog (its button 去更新), beside the loading dialogs of the requests
            val update = {
                ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
                    .firstOrNull { it.isShowing && it.getActionButton(WhichButton.POSITIVE).text == "去更新" }
            }
            // The heartbeat must arrive promptly rather than after a timer period, and waitFor's
            // 20-second limit bounds the wait.
            Steps.waitFor { server.lastHeartbeat("user@example.com") >= before && update() != null }
            update()!!.getActionButton(WhichButton.POSITIVE).performClick()
            val view = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            // The update button opens the help path under the server's base URL with ACTION_VIEW.
            assertEquals(Uri.parse(server.baseUrl() + "api/help"), view.data)
        } finally {
            // Restores the version and logs out, so other tests see the server and the user as
            // before.
            server.setVersion("1.0.0")
            User.exit()
        }
    }
}
