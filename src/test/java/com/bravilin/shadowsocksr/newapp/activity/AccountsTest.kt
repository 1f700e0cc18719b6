/*
 * Each test builds the real activity under Robolectric and points the app at StandInServer through
 * StandIn.start. It fills the bound fields, taps buttons with Steps.tap, and checks the resulting
 * toast, message dialog, finish or started activity. Field checks run on the main thread, so their
 * dialog can be read right after a tap. Server answers arrive later and need waitFor. User and
 * MMKV state outlive a test, so tests that log in or change a password end by undoing it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Looper.getMainLooper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.R as MD
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.Steps.tap
import com.bravilin.shadowsocksr.Steps.waitFor
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log in, register, forgotten password and change password, each on its screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * Read anew on every use, since Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the message of the latest dialog, or null when no dialog has shown. Material Dialogs
     * keeps that message in md_text_message.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(MD.id.md_text_message)?.text?.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Takes the next started activity off the shadow's queue, so each call sees a different start.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun logInOpensTheAccelerator() {
        StandIn.start()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.mBind.loginName.setText("user@example.com")
        a.mBind.loginPwd.setText("654321")
        tap(a.mBind.loginBtn)
        // A wrong password must give the error toast and leave the screen open for another try.
        waitFor("wrong password") { toast() == "用户名或密码错误" }
        a.mBind.loginPwd.setText("123456")
        tap(a.mBind.loginBtn)
        // Finishing shows that the server accepted the login and the next screen was started.
        waitFor("logged in") { a.isFinishing }
        // The encrypted round trip: the decrypted answer in userInfoLiveData, node servers resolved
        val user = a.mViewModel.userInfoLiveData.value!!
        assertEquals(1, user.level)
        assertEquals("127.0.0.1", user.nodes[0].server)
        assertEquals(user.expire_in, User.userInfo!!.expire_in)
        // Login saves the name, the expiry and the device id in the default shared preferences.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("user@example.com", prefs.getString("username", null))
        assertEquals(user.expire_in, prefs.getString("lasttime", null))
        assertEquals(a.deviceId, prefs.getString("uuid", null))
        assertEquals(EmitInfoActivity::class.java.name, nextStarted())
    }

    @Test
    fun loginOpeningAndChecks() {
        val server = StandIn.start()
        // A server version newer than the app's 1.0 offers the update; the notify texts are saved on opening
        server.setVersion("1.0.1")
        var a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("update offered") { dialog() == "检测到新版本，确定需要更新吗？" }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        waitFor("notify saved") { prefs.getString("poster1", null) != null }
        // The password field is never filled, so once a name is given, the check fails on the
        // password.
        for ((name, message) in listOf("" to "请填写邮箱", "user@example.com" to "请填写密码")) {
            a.mBind.loginName.setText(name)
            tap(a.mBind.loginBtn)
            assertEquals(message, dialog())
        }
        // A short real pause and an idle would let any request wrongly started by the checks land.
        // The user data must still be empty.
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertNull(a.mViewModel.userInfoLiveData.value)
        // An equal version (1.0.0 is the app's 1.0) lets a logged-in user straight through
        server.setVersion("1.0.0")
        try {
            // A user with only a level set, which is enough for the screen to treat someone as
            // logged in.
            User.userInfo = Gson().fromJson("{\"level\":1}", UserInfo::class.java)
            a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            waitFor("straight through") { a.isFinishing }
            assertEquals(EmitInfoActivity::class.java.name, nextStarted())
        } finally {
            // Puts the shared server back on version 1.0 for later tests in this JVM.
            server.setVersion("1.0")
        }
    }

    @Test
    fun registerWithAMailedCodeAndLogIn() {
        val server = StandIn.start()
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // nanoTime makes the name unique, so repeated runs against the same server never hit an
        // existing account.
        val name = "new${System.nanoTime()}@example.com"
        a.mBind.registerName.setText(name)
        tap(a.mBind.registerSms)
        // The countdown text appears once the code request has succeeded, and the button stays
        // disabled meanwhile.
        waitFor("countdown") { a.mBind.registerSms.text.endsWith("秒后重试") }
        assertFalse(a.mBind.registerSms.isEnabled)
        // lastCode reads the code the server mailed to that name.
        a.mBind.registerCode.setText(server.lastCode(name))
        a.mBind.registerPwd1.setText("abcdef")
        a.mBind.registerPwd2.setText("abcdef")
        tap(a.mBind.registerBtn)
        waitFor("registered") { a.isFinishing }
        // A new account is stored with level 0.
        assertEquals(0, User.userInfo!!.level)
        assertEquals(EmitInfoActivity::class.java.name, nextStarted())
        // Sixty seconds of looper time run the countdown out, and the button shows its first text
        // again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", a.mBind.registerSms.text.toString())
    }

    @Test
    fun registerChecksInOrder() {
        // No server is needed, because every case fails a check before any request is sent.
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = a.mBind
        // Each row fills just what the previous check asked for, so together the rows prove the
        // order of the checks. The last row shows that length is checked after equality.
        for ((fields, message) in listOf(
            listOf("", "", "") to "请填写邮箱",
            listOf("a@example.com", "", "") to "请填写密码",
            listOf("a@example.com", "abcdef", "") to "请填写确认密码",
            listOf("a@example.com", "abcdef", "abcdeg") to "密码不一致",
            listOf("a@example.com", "abcde", "abcde") to "密码长度不能小于6位"
        )) {
            b.registerName.setText(fields[0])
            b.registerPwd1.setText(fields[1])
            b.registerPwd2.setText(fields[2])
            tap(b.registerBtn)
            assertEquals(message, dialog())
        }
    }

    @Test
    fun forgottenPasswordMailsACodeThatResetsIt() {
        val server = StandIn.start()
        val a = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        val b = a.mBind
        // The register layout in reset form
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(b.registerBtn, b.loginClViewMm1, b.loginClViewMm2, b.ForgetPasswordBtn).map { it.visibility })
        assertEquals("重置密码", b.registerBtn.text.toString())
        tap(b.ForgetPasswordBtn)
        assertEquals("请填写邮箱", dialog())
        // A malformed name passes the local check and is refused by the server's answer.
        b.registerName.setText("not a name")
        tap(b.ForgetPasswordBtn)
        waitFor("refused") { toast() == "用户名错误，请重试" }
        b.registerName.setText("empty@example.com")
        tap(b.ForgetPasswordBtn)
        waitFor("code mailed") { server.lastCode("empty@example.com") != null }
        // The mail lands in the outbox file that StandIn gave the server, and the test checks its
        // recipient and subject lines.
        assertTrue(File("target/standin-outbox.txt").readText().contains("收件人: empty@example.com\n主题: 重置密码验证码"))
        // The code and a new password reset it (the form takes a phone account)
        val name = "13800138000"
        b.registerName.setText(name)
        tap(b.ForgetPasswordBtn)
        waitFor("code mailed") { server.lastCode(name) != null }
        b.registerCode.setText(server.lastCode(name))
        b.registerPwd1.setText("abcdef")
        b.registerPwd2.setText("abcdef")
        tap(b.registerBtn)
        // The latest dialog closing marks the end of the reset request.
        waitFor("reset") { ShadowDialog.getLatestDialog()?.isShowing == false }
        // Logging in with the new password proves the reset took effect.
        a.mViewModel.login_ase_test(name, "abcdef", "u", true)
        waitFor("logged in") { a.isFinishing }
        // Sets the password back, so later tests can still log in with the original one.
        a.mViewModel.repassword(name, "123456", "abcdef")
        waitFor("changed back") { mmkv.decodeString("pwd") == "123456" }
        // Clears the logged-in user this test left behind.
        User.exit()
    }

    @Test
    fun changePasswordOnTheScreenBase() {
        StandIn.start()
        val name = "13800138000"
        // commit writes synchronously, so the name is stored before the screen reads it to prefill
        // the field.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("username", name).commit()
        val a = Robolectric.buildActivity(RePasswordActivity::class.java).setup().get()
        val b = a.mBind
        // The base: the title bar above the inflated binding, the screen's initView run
        assertTrue(a.mToolbar.isShown)
        assertTrue(b.rePasswordBtn.isShown)
        assertEquals(name, b.repaswordName.text.toString())
        // A click runs the handler: the checks in order
        for ((fields, message) in listOf(
            listOf("", "", "") to "请填写邮箱",
            listOf(name, "", "") to "请填写原始密码",
            listOf(name, "123456", "") to "请填写新密码",
            listOf(name, "123456", "123456") to "密码不能一致",
            listOf(name, "123456", "65432") to "密码长度不能小于6位"
        )) {
            // As in registration, the rows build on each other. The last row uses a five-character
            // new password to reach the length check.
            b.repaswordName.setText(fields[0])
            b.repaswordPw1.setText(fields[1])
            b.repaswordPw2.setText(fields[2])
            tap(b.rePasswordBtn)
            assertEquals(message, dialog())
        }
        // The fields pass every check, but the old password is one the server rejects.
        b.repaswordPw1.setText("000000")
        b.repaswordPw2.setText("654321")
        tap(b.rePasswordBtn)
        waitFor("wrong old password") { toast() == "原始密码错误" }
        // Only the old password changes; the new one stays as it was.
        b.repaswordPw1.setText("123456")
        tap(b.rePasswordBtn)
        waitFor("changed") { toast() == "修改成功" }
        // A successful change also stores the new password in MMKV.
        assertEquals("654321", mmkv.decodeString("pwd"))
        // The new password logs in
        a.mViewModel.login_ase_test(name, "654321", "u", true)
        waitFor("logged in") { a.mViewModel.userInfoLiveData.value != null }
        // Changed back directly through the view model, so later tests find the original password.
        a.mViewModel.repassword(name, "123456", "654321")
        waitFor("changed back") { mmkv.decodeString("pwd") == "123456" }
        // A request whose block throws reaches the screen's error handling (its toast)
        a.mViewModel.checktraffic("nobody@example.com")
        waitFor("error handled") { toast() == "賬號不存在" }
    }
}
