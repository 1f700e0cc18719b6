package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.NOTIFY
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import com.bravilin.shadowsocksr.newapp.data.Traffic
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.VersionEntity
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.google.gson.Gson
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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

    suspend fun getIp(user: String?):String {
        var ipcc = ""
        withContext(Dispatchers.Default) {
            val ref = Ref.ObjectRef<String>()
            resolveHostIp(user ?: "", ref)
            ipcc = ref.element
        }
        return  ipcc
    }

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
            loadingType = 1
            loadingMessage = "正在注册中..."
        }
    }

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
                    throw e
                }
            }
            loadingType = 1
            loadingMessage = "正在重置中..."
        }
    }
    fun login_ase_test(name:String, pwd:String, uuid:String, isAuto: Boolean = false){
        if (name.isEmpty())return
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
    fun getNOTIFY(){
    System.out.println("获取广告测试=====111==========")
        rxHttpRequest {
            onRequest = {
                fetchNotify()
            }
            loadingType = 0
            requestCode = NetUrl.CHECKHB
        }
    }

    //获取公告通知
    fun getNote(){
        rxHttpRequest {
            onRequest = {
                fetchNote()
            }
            loadingType = 0
        }
    }

    //获取心跳
    fun heartbeat(name:String){
        rxHttpRequest {
            setupRequest(name, this@UserViewModel)
        }
    }

    //  获取版本更新
    fun getVersion(){
        rxHttpRequest {
            onRequest = {
                fetchVersion()
            }
            loadingType = 0
        }
    }
}
