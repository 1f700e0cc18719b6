/*
 * Exercises the three home tabs of AppMainActivity, opened through Home.start. Each tab is found
 * by its fragment tag, "f0", "f1" or "f2", after its bottom navigation item is selected. The game
 * tab lists the server's catalogue, marks installed packages and refreshes on pull, on a
 * package-added broadcast and on emitEvent. The my-games tab shows the banner and only the stored
 * games that are installed, and deletes one on long press. The user tab offers log in and register
 * when logged out, and shows the masked account, expiry and notice when logged in.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bravilin.shadowsocksr.Steps
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.ShadowsocksVpnService
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.newapp.activity.AppMainActivity
import com.bravilin.shadowsocksr.newapp.activity.EmitInfoActivity
import com.bravilin.shadowsocksr.newapp.activity.Home
import com.bravilin.shadowsocksr.newapp.activity.LoginActivity
import com.bravilin.shadowsocksr.newapp.activity.RegisterActivity
import com.bravilin.shadowsocksr.newapp.activity.SearchActivity
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.ext.setEmitAppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * Read when the instance is built, which is fine because JUnit builds a new instance for each
     * test.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun gamePage(a: AppMainActivity): HomeAppFragment {
        a.mBind.mainNavigation.selectedItemId = R.id.navigationGame
        val page = a.supportFragmentManager.findFragmentByTag("f0") as HomeAppFragment
        // Row 3 exists only once all four catalogue rows are laid out, so the page is returned
        // with its list complete.
        Steps.waitFor { page.mBind.recyclerView.findViewHolderForAdapterPosition(3) != null }
        return page
    }

    /**
     * Reads the title of every row, so every row must be laid out.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { Home.rowText(list, it, R.id.app_name) }

    @Test
    fun gameCatalogueListsRefreshesReloadsOnInstallAndSearches() {
        val page = gamePage(Home.start())
        val list = page.mBind.recyclerView
        assertEquals(listOf("星际战场", "极速赛车", "魔法大陆", "像素冒险"), titles(list))
        assertEquals("未安装", Home.rowText(list, 0, R.id.app_emit))
        // Pull to refresh asks the server again and matches the installed apps again
        Home.install("com.game.star", "星际战场")
        page.mBind.smartRefresh.autoRefresh()
        Steps.waitFor { Home.rowText(list, 0, R.id.app_emit) == "已安装" }
        // An install on the device reloads the list
        Home.install("com.game.car", "极速赛车")
        // The broadcast names the package in a package: URI; the list reloads from it, with no
        // pull.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.game.car")))
        Steps.waitFor { Home.rowText(list, 1, R.id.app_emit) == "已安装" }
        // The accelerate button opens the accelerator
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.app_emit)!!.performClick()
        assertEquals(EmitInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The search box opens the search screen with the list, which filters by title as you type
        Steps.tap(page.mBind.appSearch)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val found = search.mBind.searchRv
        Steps.waitFor { found.findViewHolderForAdapterPosition(3) != null }
        search.mBind.searchEdit.setText("赛车")
        // Typing filters the search list by title; "赛车" matches only one of the four games.
        Steps.waitFor { found.adapter!!.itemCount == 1 }
        assertEquals(listOf("极速赛车"), titles(found))
    }

    @Test
    fun adapterMarksInstalledNotInstalledAndAccelerating() {
        Home.install("com.game.star", "星际战场")
        Home.install("com.game.car", "极速赛车")
        val list = gamePage(Home.start()).mBind.recyclerView
        // Re-reads the marks of the first three rows at every call, so the wait sees changes.
        val marks = { (0..2).map { Home.rowText(list, it, R.id.app_emit) } }
        assertEquals(listOf("已安装", "已安装", "未安装"), marks())
        // Sets the package of row 1 as the game being accelerated; emitEvent then makes the list
        // redraw its marks.
        ShadowsocksApplication.setEmitApp(AppEntity("", 2, "", "极速赛车", "", "1", "com.game.car"))
        EventViewModel.emitEvent.value = true
        Steps.waitFor { marks()[1] == "加速中" }
        assertEquals(listOf("已安装", "加速中", "未安装"), marks())
        // ShadowsocksApplication's game is shared state, so it is cleared for later tests.
        ShadowsocksApplication.setEmitApp(null)
    }

    @Test
    fun myGamesShowBannerStoredInstalledGamesAndDeleteOnLongPress() {
        Home.install("com.game.star", "星际战场")
        // The empty list clears games that earlier tests stored; each single AppEntity that
        // follows adds one game.
        setEmitAppData(emptyList())
        setEmitAppData(AppEntity("星河工作室", 1, "", "星际战场", "", "1", null))
        setEmitAppData(AppEntity("方块社", 4, "", "像素冒险", "", "2", null))
        val a = Home.start()
        a.mBind.mainNavigation.selectedItemId = R.id.navigationEmit
        val page = a.supportFragmentManager.findFragmentByTag("f1") as HomeEmitFragment
        val list = page.mBind.recyclerView
        // The banner from the server; a banner with a URL opens it
        Steps.waitFor { page.mBind.emitBanner.data.size == 2 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, page.mBind.emitBannerNone.visibility)
        // The banner holds a ViewPager2, whose first child is the RecyclerView of its pages.
        val pages = (page.mBind.emitBanner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Uri.parse(StandIn.server.baseUrl() + "api/help"), shadowOf(a).nextStartedActivity.data)
        // Only the stored game that is installed is listed
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("星际战场", Home.rowText(list, 0, R.id.app_name))
        // Long press, 删除: gone from the list and from storage, the empty layout shows
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's item list is laid out asynchronously, so its first item, 删除, is clicked
        // only once it exists.
        Steps.waitFor { dialog.getRecyclerView().findViewHolderForAdapterPosition(0) != null }
        dialog.getRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Steps.waitFor { list.adapter!!.itemCount == 0 }
        // Deleting also removes the game from storage, not only from the list.
        assertTrue(getEmitAppData().none { it.title == "星际战场" })
        assertEquals(View.VISIBLE, page.mBind.emitEmptyLayout.visibility)
    }

    @Test
    fun userTabLoggedOutOffersLogInAndRegister() {
        User.exit()
        val a = Home.start()
        val page = a.supportFragmentManager.findFragmentByTag("f2") as HomeUserFragment
        assertEquals("注册/登录", page.mBind.userPhone.text.toString())
        // With nobody logged in, the log-out entry is hidden.
        assertEquals(View.GONE, page.mBind.userLayoutExit.visibility)
        Steps.tap(page.mBind.userTvLogin)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        Steps.tap(page.mBind.userTvReg)
        assertEquals(RegisterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun userTabLoggedInShowsTheAccountAndLogsOutAfterConfirmation() {
        Home.logIn()
        val a = Home.start()
        val page = a.supportFragmentManager.findFragmentByTag("f2") as HomeUserFragment
        // The stored log in is renewed with the server, which gives the expiry and the notice
        Steps.waitFor { User.userInfo?.expire_in != null && page.mBind.userCement.text.toString() != "公告" }
        // The seed name of 16 characters keeps its first 3 and last 9 characters; the 4 in between
        // become ****.
        assertEquals("use****ample.com", page.mBind.userPhone.text.toString())
        assertEquals("到期时间：" + User.userInfo!!.expire_in, page.mBind.userDate.text.toString())
        assertEquals("欢迎使用游戏加速器，如有问题请查看帮助中心。", page.mBind.userCement.text.toString())
        Steps.tap(page.mBind.userLayoutExit)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Steps.waitFor { true }
        // Logging out broadcasts ACTION_CLOSE to the VPN service, clears the user and returns the
        // label to 注册/登录.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == ShadowsocksVpnService.ACTION_CLOSE })
        assertNull(User.userInfo)
        assertEquals("注册/登录", page.mBind.userPhone.text.toString())
    }
}
