/*
 * Drives EmitInfoActivity, the accelerator screen, under Robolectric against the StandIn server.
 * Each test logs in through LoginActivity and builds the screen from the intent that the login
 * starts. It then taps buttons, answers MaterialDialog prompts and waits for the connection label,
 * state, toasts and stored profile to change. setUp clears the user and the node and game held in
 * ShadowsocksApplication, and pauses the Choreographer so the main looper only moves when step or
 * waitFor advance it. Calls that may end the process run inside exitGuarded, which turns
 * System.exit into an exception and records it in exitTried.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.Steps.tap
import com.bravilin.shadowsocksr.Steps.waitFor
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import java.net.ServerSocket
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmitInfoActivityTest {
    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before anything else, since open logs in over the network and the screen loads
        // its node, traffic and poster from the server.
        StandIn.start()
        // a fresh process: nobody logged in, no node or game kept from another test
        User.exit()
        // Clearing these shared fields keeps a node, game or manual choice left by an earlier test
        // from changing which node the screen picks; isAutoNode true is what lets the first test
        // expect the least-loaded node.
        ShadowsocksApplication.node = null
        ShadowsocksApplication.emitApp = null
        ShadowsocksApplication.isAutoNode = true
        // Set for the whole test and cleared in tearDown, so the property does not carry over to
        // other test classes that run in the same JVM.
        System.setProperty("robolectric.bindRealServices", "true")
        // frames only as the clock moves (step): the spinning progress circle would never let idle() end
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper 20 ms on, frames included. */
    private fun step() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Every controller that open builds, so that tearDown can pause, stop and destroy each one in
     * that order.
     */
    private val opened = mutableListOf<ActivityController<EmitInfoActivity>>()

    /** Closes the accelerators opened, so that no screen of this test hears the next one's events. */
    @After
    fun tearDown() {
        // Destroying the accelerator can lead to System.exit, so the teardown runs under
        // exitGuarded rather than ending the test JVM.
        exitGuarded { opened.forEach { it.pause().stop().destroy() } }
        System.clearProperty("robolectric.bindRealServices")
    }

    /**
     * Walks the views depth first in child order and returns the text of every TextView; other
     * views add nothing, so a dialog or a list row becomes one flat list of strings.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Joins the texts of the latest dialog with "|", so a test can check a message with contains
     * without knowing the dialog's layout.
     */
    private fun dialogText() = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("|")

    /**
     * Casts the latest dialog to MaterialDialog (a plain AlertDialog would fail here), clicks the
     * chosen action button, then runs the looper 20 ms so that the click's effects land.
     */
    private fun answer(which: WhichButton) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()
        step()
    }

    /** Logs in through LoginActivity and opens the accelerator as its success does. */
    private fun open(name: String = "user@example.com"): EmitInfoActivity {
        // Cleared first so the login screen always starts with nobody logged in, even when a test
        // calls open more than once, as accountGuards does in its loop.
        User.exit()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBind.loginName.setText(name)
        login.mBind.loginPwd.setText("123456")
        tap(login.mBind.loginBtn)
        var next: Intent? = null
        waitFor {
            // Drains the queue of started activities until EmitInfoActivity's intent appears;
            // other intents are dropped, and once found, next is kept through later rounds. The
            // wait ends only when the intent has been seen and the user is stored.
            next = next ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == EmitInfoActivity::class.java.name }
            next != null && User.userInfo != null
        }
        // Builds the accelerator from the very intent the login sent, so its extras reach the
        // screen, and records the controller for tearDown.
        val a = Robolectric.buildActivity(EmitInfoActivity::class.java, next).also { opened += it }.setup().get()
        // The tests read the chosen node and the traffic data, so open returns only after both
        // have loaded.
        waitFor { a.currentNode != null && a.Traffic_data != null }
        return a
    }

    private fun start(a: EmitInfoActivity) {
        tap(a.emitInfoStart)
        grantVpn(a)
    }

    /** Gives the VPN consent the system asked for (once, however often it was asked). */
    private fun grantVpn(a: EmitInfoActivity) {
        // Collects every pending startActivityForResult request, since the screen may ask for
        // consent more than once.
        val asked = generateSequence { shadowOf(a).nextStartedActivityForResult }.toList()
        // Empties the plain started-activity queue too, so a later nextStartedActivity check sees
        // only intents that come after the start.
        generateSequence { shadowOf(a).nextStartedActivity }.count()
        // Only the first request is answered, with RESULT_OK; if consent was not asked for,
        // nothing is answered.
        asked.firstOrNull()?.let { shadowOf(a).receiveResult(it.intent, Activity.RESULT_OK, null) }
    }

    private fun connState(a: EmitInfoActivity) = a.mBind.emitInfo.nodeConnState.text.toString()

    @Test
    fun opensLoginWithoutUserElseShowsLeastLoadedNode() {
        // With no user, building the screen must start LoginActivity and finish the screen itself.
        val noneController = Robolectric.buildActivity(EmitInfoActivity::class.java).setup()
        val none = noneController.get()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(none.isFinishing)
        // it ends alone: the login screen stays, the app goes on
        exitGuarded { noneController.pause().stop().destroy() }
        assertFalse(exitTried)
        assertNull(shadowOf(app).nextStartedActivity)

        // The lowest load of 35, 20 and 60 is 20, so the screen picks 日本 01 and shows its load as
        // 20%.
        val a = open()
        // group 1: 香港 01 (35), 日本 01 (20), 新加坡 01 (60)
        assertEquals("日本 01", a.mBind.emitInfo.nodeAutoName.text)
        assertEquals("20%", a.mBind.emitInfo.nodeAutoStatus.text)
        // The profile written for the service carries the node's name and its server_port, which
        // is a string parsed to Int, as the remote port.
        val profile = ShadowsocksApplication.app.currentProfile()!!
        assertEquals("日本 01", profile.name)
        assertEquals(a.currentNode!!.server_port.toInt(), profile.remotePort)
    }

    @Test
    fun startConnectsStopReturnsToReadyAndUnreachableNodeStops() {
        val a = open()
        start(a)
        // Waits until the label and the state agree, because the state and the label are set at
        // separate moments.
        waitFor { connState(a) == "已连接" && a.state == 2 }
        assertEquals(2, a.state)
        assertEquals("已连接", connState(a))
        assertEquals("日本 01", a.nodeServerName.text)
        // the service reports the bytes the tunnel moved each second; the ping fills the delay label
        waitFor { a.mBind.tx.text.toString() != "0 B" && a.emitInfoDelay.text.endsWith("ms") }
        // Traffic is shown in KB units, the rate ends in /s, and the delay is digits followed
        // directly by ms.
        assertTrue(a.mBind.tx.text.toString(), a.mBind.tx.text.endsWith(" KB"))
        assertTrue(a.mBind.rxRate.text.toString(), a.mBind.rxRate.text.endsWith("/s"))
        assertTrue(a.emitInfoDelay.text.toString(), a.emitInfoDelay.text.matches(Regex("\\d+ms")))

        // while connected, switching node or game asks to stop first
        tap(a.mBind.emitInfo.nodeAutoLayout)
        assertTrue(dialogText().contains("请先关闭加速服务后才可切换节点"))
        // The node prompt is answered with the positive button and the game prompt with the
        // negative one, so both buttons of a prompt are covered.
        answer(WhichButton.POSITIVE)
        tap(a.mBind.emitInfo.emitInfoRandomText1)
        assertTrue(dialogText().contains("切换游戏需要先关闭加速"))
        answer(WhichButton.NEGATIVE)
        assertEquals(2, a.type)

        // stop: its confirmation stops the service
        tap(a.mBind.emitInfo.emitInfoStop)
        assertTrue(dialogText().contains("关闭加速"))
        answer(WhichButton.POSITIVE)
        waitFor { a.state == 4 }
        assertEquals(4, a.state)
        assertEquals("Ready", connState(a))

        // a node whose port is closed, started from the centre button: the service ends stopped, with a message
        val closed = ServerSocket(0).use { it.localPort }
        // Posting to nodeEvent replaces the screen's current node; copy keeps the other fields and
        // changes only the name and the port.
        EventViewModel.nodeEvent.value = a.currentNode!!.copy(name = "无效节点", server_port = closed.toString())
        // Unlike the start button, the centre button asks for confirmation before it starts, so
        // the dialog is answered before VPN consent is given.
        tap(a.mBind.emitInfo.emitInfoCenter)
        assertTrue(dialogText().contains("确定开启加速吗"))
        answer(WhichButton.POSITIVE)
        grantVpn(a)
        waitFor { a.state == 4 && texts(a.window.decorView).any { it.startsWith("VPN 出错") } }
        // The profile already holds the closed port, which shows the new node reached the service
        // before the connection failed.
        assertEquals(closed, ShadowsocksApplication.app.currentProfile()!!.remotePort)
        assertTrue(texts(a.window.decorView).any { it.startsWith("VPN 出错") })
        assertEquals("Ready", connState(a))
    }

    @Test
    fun nodeChosenInNodeActivityLandsInTheProfile() {
        val a = open()
        fun nodeScreen(): NodeActivity {
            tap(a.mBind.emitInfo.nodeAutoLayout)
            val started = shadowOf(a).nextStartedActivity
            // The node screen is opened for group 1, the same group whose loads the first test
            // checks.
            assertEquals("1", started.getStringExtra("gametype"))
            val node = Robolectric.buildActivity(NodeActivity::class.java, started).setup().get()
            waitFor { node.node_list != null }
            // A RecyclerView creates view holders only after measure and layout, so without these
            // calls findViewHolderForAdapterPosition would return null.
            node.mBind.nodeRecycler.measure(0, 0)
            node.mBind.nodeRecycler.layout(0, 0, 1000, 2000)
            return node
        }
        // a tapped node (the screen opens in manual choice), with its load and delay
        var node = nodeScreen()
        // Position 2 is the third node of group 1; its row shows the name, the delay text 未知 and
        // the load 60%.
        val row = node.mBind.nodeRecycler.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(listOf("新加坡 01", "未知", "60%"), texts(row).filter { it.isNotBlank() })
        row.performClick()
        // Going back hands the choice to the accelerator; step runs the looper so the choice
        // reaches currentNode and the profile.
        node.onBackPressed()
        step()
        assertEquals("新加坡 01", a.currentNode!!.name)
        assertEquals("新加坡 01", ShadowsocksApplication.app.currentProfile()!!.name)
        // the auto switch: the least-loaded node
        node = nodeScreen()
        // Turning the auto switch on picks the node with the least load, 20%, whatever node was
        // chosen by hand before.
        node.mBind.nodeAutoSwitch.setChecked(true)
        assertEquals("日本 01", node.mBind.nodeAutoName.text)
        node.onBackPressed()
        step()
        assertEquals("日本 01", ShadowsocksApplication.app.currentProfile()!!.name)
    }

    @Test
    fun gameChosenInGameListIsShownAndStored() {
        // Installs a package labelled 极速赛车, so that the game list can mark that game as installed.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.example.racing"
            applicationInfo = android.content.pm.ApplicationInfo().apply {
                packageName = "com.example.racing"
                nonLocalizedLabel = "极速赛车"
            }
        })
        val a = open()
        tap(a.mBind.emitInfo.emitInfoRandomText1)
        val started = shadowOf(a).nextStartedActivityForResult
        // The game list is opened for a result with request code 100, which the accelerator uses
        // to tell this answer apart.
        assertEquals(100, started.requestCode)
        val list = Robolectric.buildActivity(GameListActivity::class.java, started.intent).setup().get()
        val rv = list.recycler_view_game_list
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        rv.measure(0, 0)
        // 4000 pixels is tall enough for all four rows to be laid out, so that rows 0 and 1 have
        // view holders.
        rv.layout(0, 0, 1000, 4000)
        // 星际战场 is not installed
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        step()
        assertEquals("该游戏未安装", ShadowToast.getTextOfLatestToast())
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        step()
        assertTrue(list.isFinishing)
        // The list's resultCode and resultIntent are passed to the accelerator by hand, with the
        // intent of the original request.
        shadowOf(a).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("极速赛车", a.mBind.emitInfo.emitInfoRandomText1.text)
        assertEquals("com.example.racing", a.emitApp!!.packageName)
        // The chosen game is also stored, first in the kept list, so that it outlives the screen.
        assertEquals("极速赛车", getEmitAppData().first().title)
    }

    @Test
    fun accountGuards() {
        // traffic left or not, level 2 valid or expired (the first start ever asks for VPN consent at once: user first)
        for ((name, toast) in listOf("user@example.com" to null, "vip@example.com" to null,
                "empty@example.com" to "流量用完", "expired@example.com" to "账号到期")) {
            val a = open(name)
            // Reset so that a toast left from an earlier round or from the login cannot pass the
            // checks.
            ShadowToast.reset()
            start(a)
            // Waits for whichever comes first: a connection or a refusal toast.
            waitFor { a.state == 2 || ShadowToast.getTextOfLatestToast() != null }
            // The account name is the assertion message, so a failure names the account that
            // behaved wrongly.
            assertEquals(name, toast, ShadowToast.getTextOfLatestToast())
            assertEquals(name, toast == null, a.state == 2)
            // A connected round is stopped and confirmed, so the next round starts with the
            // service stopped.
            if (a.state == 2) {
                tap(a.mBind.emitInfo.emitInfoStop)
                answer(WhichButton.POSITIVE)
                waitFor { a.state == 4 }
            }
        }
        // the account logs in on another device: the next check logs this one out
        val a = open()
        val other = UserViewModel()
        // Logs the same account in from another device id, so the server's record no longer
        // matches this screen's uuid.
        other.login_ase_test("user@example.com", "123456", "another-device", false)
        waitFor { other.userInfoLiveData.value != null }
        exitGuarded {
            // The check finds the other login and logs out through System.exit, so it runs
            // guarded, and the wait inside the guard lasts until the exit has been tried.
            a.getSync_check_login(a.username!!, a.uuid!!)
            waitFor { exitTried }
        }
        assertTrue(exitTried)
        // The stored user is cleared before the exit is tried.
        assertNull(User.userInfo)
    }

    @Test
    fun checksWithTheServerUnreachableEndQuietly() {
        val a = open()
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Failures on background threads do not reach the test thread, so every uncaught throwable
        // is collected here and checked afterwards.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            // The base URL points at a local port with nothing listening, so every request fails
            // at connect time.
            NetUrl.BASE_URL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
            a.getSync_checktraffic(a.username!!)
            a.getSync_check_login(a.username!!, a.uuid!!)
            // Gives the asynchronous checks a second to fail before the collected throwables are
            // read.
            Thread.sleep(1000)
        } finally {
            // The original handler is restored and StandIn.start is called again, even if the
            // calls threw.
            Thread.setDefaultUncaughtExceptionHandler(handler)
            StandIn.start()
        }
        // Comparing against an empty list puts every collected throwable into the failure message.
        assertEquals(listOf<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        // A failed check must not log the user out.
        assertTrue(User.userInfo != null)
    }

    @Test
    fun backOnceHintsTwiceLeaves() {
        val a = open()
        // The first back press only shows a hint toast and leaves the screen open.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        step()
        assertEquals("再次点击返回将退出应用", ShadowToast.getTextOfLatestToast())
        assertTrue(!a.isFinishing)
        // The second press leaves the app, which may call System.exit, so it is guarded; the
        // screen finishes and the home screen is started.
        exitGuarded { a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertTrue(a.isFinishing)
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun posterLoadsAndOpensItsLink() {
        val a = open()
        // the server's poster is wide; the placeholder is square
        val loaded = { (a.mBind.emitInfo.imageViewTestWeb.drawable as? BitmapDrawable)?.bitmap?.let { it.width > it.height } == true }
        waitFor(done = loaded)
        assertTrue(loaded())
        tap(a.mBind.emitInfo.imageViewTestWeb)
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The poster opens the server's help page in a viewer through ACTION_VIEW.
        assertEquals(StandIn.server.baseUrl() + "api/help", view.dataString)
    }

    /**
     * Volatile because checkExit may run on another thread while waitFor reads the flag on the
     * test thread; JUnit builds a new test instance for each test, so it starts false every time.
     */
    @Volatile
    private var exitTried = false

    /** The app leaves with System.exit: here it throws instead, and the test goes on. */
    private fun exitGuarded(block: () -> Unit) {
        // The manager allows every permission check but exit, which it records and turns into a
        // SecurityException.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitTried = true
                throw SecurityException("exit $status")
            }
        })
        try {
            block()
        } finally {
            // Removed in finally, so a thrown exit cannot leave the manager installed for later
            // code.
            System.setSecurityManager(null)
        }
    }
}
