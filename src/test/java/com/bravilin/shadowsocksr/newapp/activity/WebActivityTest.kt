/*
 * Follows the 购买套餐 entry of the user tab into WebActivity. It checks the toolbar title, the loaded
 * URL and how back is handled. back sends a full key-down and key-up pair through
 * dispatchKeyEvent, as a real press would. The web view's history is filled through its
 * Robolectric shadow. The test ends with User.exit to undo Home.logIn.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.KeyEvent
import android.webkit.WebView
import com.bravilin.shadowsocksr.Steps
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.fragment.HomeUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private fun back(a: WebActivity) {
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun showsThePageOfItsTitleAndUrlAndGoesBackInThePageFirst() {
        Home.logIn()
        val home = Home.start()
        // 购买套餐 on the user tab opens the goods page for this user
        Steps.tap((home.supportFragmentManager.findFragmentByTag("f2") as HomeUserFragment).mBind.userLayoutBuy)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val a = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The goods page takes type=wap and the name that Home.logIn stored.
        val goods = StandIn.server.baseUrl() + "api/getgoods?type=wap&username=user@example.com"
        assertEquals("购买套餐", a.mToolbar.getBaseToolBar().title)
        // The WebView sits two levels down, as the first child of webLayout's first child.
        val web = a.mBind.webLayout.getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        assertEquals(goods, shadowOf(web).lastLoadedUrl)
        // A link followed in the page (the history Robolectric's web view keeps); back returns to
        // the goods page, then leaves the screen
        shadowOf(web).pushEntryToHistory(goods)
        shadowOf(web).pushEntryToHistory(StandIn.server.baseUrl() + "api/help")
        back(a)
        // goBackInvocations counts calls to goBack, which shows that the first back went back in
        // the page and not out of the activity.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(a.isFinishing)
        back(a)
        assertTrue(a.isFinishing)
        User.exit()
    }
}
