/*
 * Holds account-related screen state and makes the network calls that fill it. Each public method
 * wraps its work in rxHttpRequest, which runs an onRequest suspend block with a loading style and
 * an optional request code; the top-level extension functions below are those blocks. Several
 * calls build a JSON body, encrypt it with AESUtils keyed by Token.Token, send it as text/plain,
 * then decrypt the reply and map it with Gson into a LiveData. noteLiveData is written by both the
 * notice fetch and the heartbeat, so observers cannot tell which call set the latest value.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.NOTIFY
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import com.bravilin.shadowsocksr.newapp.data.Traffic
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.VersionEntity
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.google.gson.Gson
import java.net.InetAddress
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class UserViewModel : BaseViewModel() {
    var userInfoLiveData = MutableLiveData<UserInfo>()
    var noteLiveData = MutableLiveData<NoteEntity>()
    var versionData = MutableLiveData<VersionEntity>()
    var sendCodeData = MutableLiveData<Boolean>()
    var trafficData = MutableLiveData<Traffic>()
    var NOTIFYData = MutableLiveData<NOTIFY>()
    /**
     * 验证邮箱的合法性
     */
    fun checkEditInput(input: String?): Boolean {
        return if ((input?.length ?: 0) > 0) {
            Pattern.compile("[A-Za-z\\d]+([-_.+][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,}")
                .matcher((input ?: "")).matches()
        } else false
    }

    /**
     * Runs the DNS lookup on Dispatchers.Default so the calling thread is not blocked, and returns
     * the first address found. A lookup failure is not caught here; it reaches the caller.
     */
    suspend fun getIp(user: String?):String {
        var ipcc = ""
        withContext(Dispatchers.Default) {
            // The Ref carries the result out of resolveHostIp, which has no return value.
            val ref = Ref.ObjectRef<String>()
            resolveHostIp(user ?: "", ref)
            ipcc = ref.element
        }
        return  ipcc
    }

    /**
     * Sends the username encrypted with encrypt_06, decrypts the raw parsed reply with the same
     * token, and maps it to Traffic. Any failure skips the trafficData update.
     */
    fun checktraffic(name:String) {
        rxHttpRequest {
            onRequest = {
                val jsonObj = JSONObject()
                jsonObj.put("username",name)
                val cryptoUtils = AESUtils.getInstance(Token.Token)
                val str = cryptoUtils.encrypt_06(jsonObj.toString(), Token.Token)
                var mType = "text/plain".toMediaTypeOrNull()
                // 创建 RequestBody
                val body: RequestBody = str.toRequestBody(mType)
                val request = RxHttp.postBody(NetUrl.checktraffic).setBody(body)
                    .toParser(object : ResponseParser<Any>() {})
                var rest_json=request.await()
                var zf= cryptoUtils.decrypt(rest_json.toString(), Token.Token);
                trafficData.value=Gson().fromJson(zf, Traffic::class.java)
            }
        }
    }
    /**
     * The request setup is delegated to SendSmsConfig, which is given this view model and the DSL
     * receiver.
     */
    fun sendSms(username: String) {
        rxHttpRequest {
            SendSmsConfig(this@UserViewModel, username).configure(this)
        }
    }

    fun repassword(username: String, password: String, origin_password: String) {
        rxHttpRequest {
            RepasswordConfig(username, password, origin_password).configure(this)
        }
    }

    fun register(name:String,pwd:String,code:String,uuid:String){
        rxHttpRequest {
            onRequest = {
                RegisterSuspendBlock(this@UserViewModel, name, pwd, code, uuid).run()
            }
            // Shows a blocking dialog while registration runs.
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在注册中..."
        }
    }

    /**
     * The name and password are written to mmkv before the request, so they stay stored even if
     * the reset fails. The decrypted reply is only printed; no LiveData is updated.
     */
    fun forget(name:String,pwd:String,code:String,uuid:String){
        rxHttpRequest {
            onRequest = {
                mmkv.encode("name", name)
                mmkv.encode("pwd", pwd)
                try {
                    val jsonObj = JSONObject()
                    jsonObj.put("username",name)
                    jsonObj.put("password",pwd)
                    jsonObj.put("jiqi_code",code)
                    val cryptoUtils = AESUtils.getInstance(Token.Token)
                    // The same token is both the AESUtils instance key and the cipher argument,
                    // and the reply below is decrypted with that same pair.
                    val str = cryptoUtils.encrypt_06(jsonObj.toString(), Token.Token)
                    var mType = "text/plain".toMediaTypeOrNull()
                    // 创建 RequestBody
                    val body: RequestBody = str.toRequestBody(mType)
                    val request = RxHttp.postBody(NetUrl.RESETPASS).setBody(body)
                        .toParser(object : ResponseParser<Any>() {})
                    var rest_json=request.await()
                    var zf= cryptoUtils.decrypt(rest_json.toString(), Token.Token);
                    System.out.println("rest_json==="+zf)

                } catch (e: Exception) {
                    System.out.println("=======e===========重置密码======"+e)
                    // Rethrowing after logging lets rxHttpRequest see the failure instead of
                    // treating the reset as done.
                    throw e
                }
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在重置中..."
        }
    }
    fun login_ase_test(name:String, pwd:String, uuid:String, isAuto: Boolean = false){
        // An empty name skips the request entirely, and no LiveData changes.
        if (name.isEmpty())return
        // The flag passed first is the negation of isAuto, so an automatic login passes false.
        rxHttpRequest(LoginAseTestRequest(!isAuto, name, pwd, uuid, this))
    }
    fun login_uuid(name:String, pwd:String, uuid:String, isAuto: Boolean = false){
        if (name.isEmpty())return
        rxHttpRequest(LoginUuidRequest(!isAuto, name, pwd, uuid, this))
    }
    fun login(name:String, pwd:String, uuid:String, isAuto: Boolean = false){
        if (name.isEmpty())return
        rxHttpRequest(LoginRequest(!isAuto, name, pwd, uuid, this))
    }
    /**
     * Uses NetUrl.CHECKHB as its request code, the same code the heartbeat sets, so handlers keyed
     * on that code receive both.
     */
    fun getNOTIFY(){
    System.out.println("获取广告测试=====111==========")
        rxHttpRequest {
            onRequest = {
                fetchNotify()
            }
            loadingType = LoadingType.LOADING_NULL
            requestCode = NetUrl.CHECKHB
        }
    }

    //获取公告通知
    fun getNote(){
        rxHttpRequest {
            onRequest = {
                fetchNote()
            }
            // LOADING_NULL runs the fetch with no loading indicator.
            loadingType = LoadingType.LOADING_NULL
        }
    }

    //获取心跳
    fun heartbeat(name:String){
        rxHttpRequest {
            setupHeartbeatRequest(name, this@UserViewModel)
        }
    }

    //  获取版本更新
    fun getVersion(){
        rxHttpRequest {
            onRequest = {
                fetchVersion()
            }
            loadingType = LoadingType.LOADING_NULL
        }
    }
}

// 解析域名，把得到的 IP 写入捕获的 Ref
internal fun resolveHostIp(url: String, ref: Ref.ObjectRef<String>) {
    // InetAddress.getByName throws UnknownHostException when the name cannot be resolved, leaving
    // ref unchanged.
    ref.element = InetAddress.getByName(url).hostAddress  // DNS 解析会阻塞当前线程
}

/**
 * Configures an existing DSL receiver rather than creating one, so heartbeat only has to pass its
 * builder block through.
 */
internal fun HttpRequestDsl.setupHeartbeatRequest(username: String, viewModel: UserViewModel) {
    onRequest = {
        viewModel.checkHeartbeat(username)
    }

    loadingType = LoadingType.LOADING_NULL
    requestCode = NetUrl.CHECKHB
}

internal suspend fun UserViewModel.checkHeartbeat(username: String) {
    // Identifies the device by sending getDeviceId() as hbcode, next to the username.
    val heartbeatInfo = RxHttp.postJson(NetUrl.CHECKHB)
        .add("username", username)
        .add("hbcode", getDeviceId())
        .toResponse<NoteEntity>()
        .await()

    // postValue is used here while the other fetches assign value, so this update is queued for
    // the main thread rather than applied at once.
    noteLiveData.postValue(heartbeatInfo)
}

// 请求广告，解密并解析后写入 NOTIFYData
internal suspend fun UserViewModel.fetchNotify() {
    // Every exception is caught and printed, so a failed ad request leaves NOTIFYData unchanged
    // and rxHttpRequest sees a normal finish.
    try {
        println("获取广告测试=========222======")
        val gson = Gson()
        val aesUtils = AESUtils.getInstance(Token.Token)
        val resp = RxHttp
            .postJson(NetUrl.NOTIFY)
            .toResponse<Any>()
            .await()
        // The response is turned into a string before decryption, so whatever object toResponse
        // produced must print as the cipher text.
        val decryptedData = aesUtils.decrypt(resp.toString(), Token.Token)
        val notifyData: NOTIFY = gson.fromJson(decryptedData, NOTIFY::class.java)
        println("广告接口返回===$notifyData")
        NOTIFYData.value = notifyData
    } catch (e: Exception) {
        println("e====noteData==$e")
    }
}

/**
 * Shares noteLiveData with checkHeartbeat, so whichever call finishes last decides what observers
 * see.
 */
internal suspend fun UserViewModel.fetchNote() {
    val result = RxHttp.postJson(NetUrl.NOTICE)
        .toResponse<NoteEntity>()
        .await()

    noteLiveData.value = result
}

/**
 * Nothing is caught here, so a network, decrypt or Gson error propagates to rxHttpRequest and
 * versionData keeps its old value.
 */
internal suspend fun UserViewModel.fetchVersion() {
    val gson = Gson()
    val aesUtils = AESUtils.getInstance(Token.Token)
    val resp = RxHttp
        .postJson(NetUrl.VERSION)
        .toResponse<Any>()
        .await()
    val decryptedData = aesUtils.decrypt(resp.toString(), Token.Token)
    println("getVersion========$decryptedData")
    val versionEntity: VersionEntity = gson.fromJson(decryptedData, VersionEntity::class.java)
    versionData.value = versionEntity

}

// 登录，再把各节点域名解析为 IP
internal suspend fun UserViewModel.loginAndLoadNodes(username: String, password: String, uuid: String) {
    // 保存输入的用户名和密码
    mmkv.encode("name",username)
    // The credentials are saved before the request, so they are stored even when the login fails.
    mmkv.encode("pwd",password)
    // Any failure in this block, including a DNS lookup in the loop, shows the same
    // wrong-credentials toast, and userInfoLiveData is not set.
    try {
        // 真正触发异步网络请求，获取返回的 UserInfo 实体
        val userInfo = RxHttp.postJson(NetUrl.loginbyuuid)
            .add("username", username)
            .add("password", password)
            .add("hbcode", getDeviceId())
            .add("uuid", uuid)
            .toResponse<UserInfo>()
            .await()
        println("1==========userData==$userInfo")
       
        // Each node's server name is replaced by its resolved IP one at a time, so one host that
        // fails to resolve aborts the whole login.
        for (item in userInfo.nodes) {
            item.server = getIp(item.server)
        }
        // Set only after every node is resolved, so observers never see a mix of host names and
        // IPs.
        userInfoLiveData.value = userInfo
    } catch (exception: Exception) {
        println("e======$exception")
        ToastUtils.showShort("用户名或密码错误")
    }
}
