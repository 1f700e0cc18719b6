/*
 * Checks with the server whether the user's session is still the active one and shuts the app down
 * if it is not. invoke encrypts the username and uuid, posts them on a background thread, decrypts
 * the data field of the reply and sets the activity's is_check_login flag. On a negative answer it
 * first cancels the activity's traffic, timer1 and ping timers and kills its child process.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Implements () -> Unit, so an instance can be called like a function or passed wherever such a
 * lambda is expected.
 */
class EmitInfoSyncCheckLogin(
    private val username: String,
    private val uuid: String,
    private val activity: EmitInfoActivity,
) : () -> Unit {
    override operator fun invoke() {
        try {
            var aesUtil: AESUtils? = null
            val obj = JSONObject()
            obj.put("username", username)
            obj.put("uuid", uuid)
            // The same Token.Token serves as the key both for encrypting the request and for
            // decrypting the reply.
            aesUtil = AESUtils.getInstance(Token.Token)
            val str_json = aesUtil!!.encrypt_06(obj.toString(), Token.Token)
            val JSON = "text/plain".toMediaTypeOrNull()
            // The body is built on the calling thread and only the request runs on the new thread,
            // with a try of its own for network or parsing errors raised there.
            val body = RequestBody.create(JSON, str_json)
            thread {
                try {
                    val clients = OkHttpClient()
                    val request: Request =
                        Request.Builder().url(NetUrl.BASE_URL + NetUrl.checklogin).post(body)
                            .build()
                    var call: Call? = null
                    call = clients.newCall(request)
                    // execute is synchronous and blocks this worker thread until the server
                    // replies.
                    val response2 = call!!.execute()
                    val json = response2.body?.string()
                    if (json != null) {
                        val jsonObject = JSONObject(json)
                        // A reply without a data field makes getString throw; the catch below
                        // handles it and is_check_login keeps its value.
                        val rest = jsonObject.getString("data")
                        val rest_json = aesUtil!!.decrypt(rest, Token.Token)
                        println("多端登录------------" + rest_json.toInt())
                        // A decrypted 1 means the session is still valid. Any other number logs the
                        // user out; a non-numeric reply makes toInt throw, which is printed below.
                        if ((rest_json.toInt() == 1)) {
                            activity.is_check_login = true
                        } else {
                            activity.is_check_login = false
                            // Each timer is cancelled and cleared together with its task, but only
                            // when the timer field is non-null.
                            if (activity.timer_Traffic != null) {
                                activity.timer_Traffic?.cancel()
                                activity.timer_Traffic = null
                                activity.taskt_Traffic?.cancel()
                                activity.taskt_Traffic = null
                            }
                            if (activity.timer1 != null) {
                                activity.timer1?.cancel()
                                activity.timer1 = null
                                activity.task1?.cancel()
                                activity.task1 = null
                            }
                            if (activity.timer_ping != null) {
                                activity.timer_ping?.cancel()
                                activity.timer_ping = null
                                activity.task_ping?.cancel()
                                activity.task_ping = null
                            }
                            activity.kill_child_Process()
                            println("已经在其他设备登陆,请重新登录")
                            // Local user state is cleared with User.exit before System.exit(0)
                            // ends the whole process.
                            User.exit()
                            System.exit(0)
                            activity.finish()
                            activity.onDestroy()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
