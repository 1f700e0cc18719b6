/*
 * Checks how ResponseParser handles a response envelope of status, message and data. parse builds
 * an OkHttp Response around a JSON body and passes it straight to onParse. A success returns the
 * data as the requested type. A fail status from the StandIn login throws ParseException with code
 * "1" and the server's message, and any other status returns the data and toasts the message. An
 * empty first page throws "99999", and null data reads as an empty string.
 */
package com.bravilin.shadowsocksr.newapp.api

import android.os.Looper.getMainLooper
import com.bravilin.shadowsocksr.StandIn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

@RunWith(RobolectricTestRunner::class)
class ResponseParserTest {
    /**
     * inline and reified, so each call declares the anonymous subclass with its concrete type,
     * such as ResponseParser<ArrayList<String>>, rather than a bare T.
     */
    private inline fun <reified T> parse(status: String, data: String, message: String = "成功"): T =
        object : ResponseParser<T>() {}.onParse(
            Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"status":"$status","message":"$message","data":$data}""".toResponseBody("application/json".toMediaType()))
                .build()
        )

    @Test
    fun successPassesTypedData() {
        assertEquals(arrayListOf("a", "b"), parse<ArrayList<String>>("success", """["a","b"]"""))
    }

    @Test
    fun failThrowsCode1() {
        // This case goes through RxHttp to the StandIn login with a wrong password, so the fail
        // status comes from the server itself.
        StandIn.start()
        val e = assertThrows(ParseException::class.java) {
            runBlocking {
                RxHttp.postJson(NetUrl.LOGIN).add("username", "user@example.com").add("password", "wrong")
                    .toResponse<Any>().await()
            }
        }
        assertEquals("1", e.errorCode)
        assertEquals("用户名或密码错误", e.message)
    }

    @Test
    fun otherStatusGoesOnAndShowsMessage() {
        assertEquals("x", parse<String>("busy", "\"x\"", "服务器繁忙"))
        // Running the main looper lets the toast that the parse posted appear before it is read.
        shadowOf(getMainLooper()).idle()
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyFirstPageThrows99999() {
        val e = assertThrows(ParseException::class.java) {
            // curPage 1 with empty datas counts as an empty first page.
            parse<ApiPageResponse<String>>("success", """{"curPage":1,"over":true,"datas":[]}""")
        }
        assertEquals("99999", e.errorCode)
    }

    @Test
    fun nullDataIsEmptyForStringAndAny() {
        // Null data becomes "" both when String is asked for and when Any is asked for.
        assertEquals("", parse<String>("success", "null"))
        assertEquals("", parse<Any>("success", "null"))
    }
}
