/*
 * Asks the server for the traffic of one username. The name is wrapped in JSON, encrypted with
 * Token.Token and posted as plain text to the checktraffic endpoint. The answer's data field is
 * then decrypted, parsed into Traffic and passed to the activity's time_check.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.Traffic
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.google.gson.Gson

import kotlin.concurrent.thread

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

class CheckTrafficAction(
    private val username: String,
    private val activity: EmitInfoActivity
) : () -> Unit {

    override fun invoke() {
        // If building or encrypting the body fails, the error is printed and no request is sent.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("username", username)
            // The same instance encrypts the request and decrypts the response
            val aesUtils = AESUtils.getInstance(Token.Token)
            val encrypt = aesUtils.encrypt_06(jsonObject.toString(), Token.Token)
            val mediaType = "text/plain".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, encrypt)
            // The request runs on a new thread, with a try of its own: a failed request or an
            // answer without data is printed there, as above.
            thread {
                try {
                    val request = Request.Builder().url(NetUrl.BASE_URL + NetUrl.checktraffic)
                        .post(requestBody)
                        .build()
                    val client = OkHttpClient()
                    // execute blocks until the answer arrives, which is why the call runs off the
                    // caller's thread.
                    val response = client.newCall(request).execute()
                    // A null body skips the parsing, so time_check is never called; a missing data
                    // field throws and ends in the catch below.
                    response.body?.string()?.let { json ->
                        val restJsonLogin = JSONObject(json).getString("data")
                        val decrypt = aesUtils.decrypt(restJsonLogin, Token.Token)
                        println("=======checktraffic====rest_json_login==$decrypt")
                        val fromJson = Gson().fromJson(decrypt, Traffic::class.java)
                        println("=======checktraffic======$fromJson")
                        // time_check is called on this background thread, not on the thread that
                        // called invoke.
                        activity.time_check(fromJson)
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
