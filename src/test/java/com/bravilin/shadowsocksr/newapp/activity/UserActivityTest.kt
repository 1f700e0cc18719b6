/*
 * UserCentreSteps.logIn posts the name and a fixed password to NetUrl.LOGIN on the StandIn server
 * and blocks until the answer is parsed as UserInfo. It then keeps the user in User.userInfo and
 * the name in the default shared preferences, and PayGoodsActivityTest uses it too.
 * UserActivityTest opens UserActivity after logIn and waits until the traffic label loses its
 * placeholder. It then compares the name, expiry and traffic for a level-one and a level-two
 * account. Without a user, the screen opens LoginActivity and finishes.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.preference.PreferenceManager
import android.widget.TextView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.activity.UserCentreSteps.logIn
import com.bravilin.shadowsocksr.Steps.tap
import com.bravilin.shadowsocksr.Steps.waitFor
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Steps the user centre and purchase tests share. */
internal object UserCentreSteps {
    /** Logs in at the stand-in server and keeps the user as LoginActivity does. */
    fun logIn(name: String): UserInfo {
        StandIn.start()
        // runBlocking makes the login finish before the user is stored; a refused login throws
        // here, as ResponseParserTest shows, and fails the test.
        val info = runBlocking {
            RxHttp.postJson(NetUrl.LOGIN).add("username", name).add("password", "123456").toResponse<UserInfo>().await()
        }
        User.userInfo = info
        // commit rather than apply writes the name at once, so it is in place before the activity
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(getApplication()).edit().putString("username", name).commit()
        return info
    }
}

@RunWith(RobolectricTestRunner::class)
class UserActivityTest {
    private fun open(name: String): Pair<UserInfo, UserActivity> {
        val info = logIn(name)
        val a = buildActivity(UserActivity::class.java).setup().get()
        // The label shows "剩余流量 --" until the server's traffic arrives, so a changed label means
        // the data has loaded.
        waitFor { a.text(R.id.new_user_usedTraffic) != "剩余流量 --" }
        return info to a
    }

    private fun UserActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun levelOneShowsAccountExpiryAndGigabytes() {
        val (info, a) = open("user@example.com")
        assertEquals("user@example.com", a.text(R.id.new_user_phone))
        // The expiry is compared with the value the login returned, so the test fixes no date.
        assertEquals("到期时间 " + info.expire_in, a.text(R.id.new_user_date))
        // The remaining traffic is shown in GB with two decimals.
        assertEquals("剩余流量 8.00GB", a.text(R.id.new_user_usedTraffic))
        // the poster with no link kept opens nothing
        shadowOf(getApplication()).checkActivities(true)
        tap(a.findViewById(R.id.image_view_user_test_web)!!)
        assertNull(shadowOf(getApplication()).nextStartedActivity)
    }

    @Test
    fun levelTwoShowsTheReadableTraffic() {
        val (info, a) = open("vip@example.com")
        assertEquals("vip@example.com", a.text(R.id.new_user_phone))
        assertEquals("到期时间 " + info.expire_in, a.text(R.id.new_user_date))
        assertEquals("剩余流量 100.00GB", a.text(R.id.new_user_usedTraffic))
    }

    @Test
    fun withoutUserOpensLogin() {
        // Clears any user left by an earlier test, so the screen finds nobody logged in.
        User.exit()
        val a = buildActivity(UserActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(getApplication()).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
