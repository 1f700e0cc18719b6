/*
 * Talks to a backend for login checks, traffic, notices and node lists, and measures ping delays
 * for nodes, publishing each result into LiveData fields that the UI observes. Each request runs
 * inside the onRequest block of rxHttpRequest. The encrypted calls build a JSON object, encrypt it
 * with AESUtils under Token.Token, post it as a text/plain body, then decrypt the reply string
 * before reading it. getNodeList fills nodesLiveData. getNodePing takes a node list, fills each
 * node's mm and delay through getPing, and posts that same list back into nodesLiveData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.AppNodeList
import com.bravilin.shadowsocksr.newapp.data.NOTIFY
import com.bravilin.shadowsocksr.newapp.data.NodeDelay
import com.bravilin.shadowsocksr.newapp.data.Traffic
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

class EmitInfoViewModel: BaseViewModel() {
    var openStatus =  MutableLiveData<Boolean>()
    /**
     * Set to true only when the decrypted login reply reads as the integer 1, and set to false
     * when any step of checklogin throws.
     */
    var is_login = MutableLiveData<Boolean>()
    var NOTIFYData = MutableLiveData<NOTIFY>()
    var TrafficData = MutableLiveData<Traffic>()
    var nodesLiveData = MutableLiveData<ArrayList<AppNode>>()
    //查看login
    @SuppressLint("SuspiciousIndentation")
    fun checklogin(name:String,uuid:String) {
        // An empty name returns before anything is stored or sent, so is_login keeps whatever
        // value it had.
        if (name.length==0){
            return
        }
        rxHttpRequest {
            onRequest = {
                mmkv.encode("username",name)
                mmkv.encode("uuid",uuid)
                try {

                    val jsonObjct = JSONObject()
                    jsonObjct.put("username", name)
                    jsonObjct.put("uuid", uuid)

                    //加密
                    val aesUtils= AESUtils.getInstance(Token.Token)
                    // The JSON text, for example {"username":"a","uuid":"b"}, is encrypted, and
                    // the cipher text becomes the whole request body.
                    val result = aesUtils.encrypt_06(jsonObjct.toString(), Token.Token)
                    val MEDIA_TYPE = "text/plain".toMediaType()

                    val mBody = result.toRequestBody(MEDIA_TYPE) //将加密后的字符串转换成请求体

                    val post = RxHttp.postBody(NetUrl.checklogin).setBody(mBody).toResponse<Any>().await()
                    //解密
                    val dncryptdata = aesUtils.decrypt(post.toString().toString(),Token.Token)
                    println("CHECKLOGIN——TEST==========="+dncryptdata)
                    // A decrypted "1" gives true and "0" gives false; text such as "abc" makes
                    // toInt throw, and the catch below turns that into false.
                    is_login.value = dncryptdata.toInt() == 1
                } catch (e: Exception) {
                    println("e===checklogin===" + e)
                    is_login.value = false
                }
            }
        }
    }


    //查询流量
    fun checktraffic(name:String){
        // There is no try block here, so a failure while encrypting, requesting, decrypting or
        // parsing with Gson is not caught in this method, and TrafficData is not updated.
        rxHttpRequest {
            onRequest = {
                    val jsonObjct = JSONObject()
                    jsonObjct.put("username", name)

                    //加密
                    val aesUtils= AESUtils.getInstance(Token.Token)
                    val result = aesUtils.encrypt_06(jsonObjct.toString(), Token.Token)
                    val MEDIA_TYPE = "text/plain".toMediaType()

                    val mBody = result.toRequestBody(MEDIA_TYPE) //将加密后的字符串转换成请求体

                    val post = RxHttp.postBody(NetUrl.checktraffic).setBody(mBody).toResponse<Any>().await()
                    //解密
                    val dncryptdata = aesUtils.decrypt(post.toString().toString(),Token.Token)


                    val t = com.google.gson.Gson().fromJson(
                        dncryptdata,
                        Traffic::class.java
                    )
                println("=======checktraffic======"+t)
                Log.d("noteDataVal", "=======checktraffic======"+t)

                TrafficData.value = t
            }
        }
    }

    //获取消息通知
    fun getNOTIFY(){
        rxHttpRequest {
            onRequest = {
                try {
                    // A plain GET with no encryption; toResponse parses the reply straight into
                    // NOTIFY.
                    val t = RxHttp.get(NetUrl.NOTIFY).toResponse<NOTIFY>().await()
                    println("str====getNOTIFY====="+t)
                    NOTIFYData.value = t
                } catch (e: Exception) {
                    println("e====noteData=="+e)
                }
            }
            // No loading UI is requested for this call, and the request is tagged with
            // NetUrl.CHECKHB.
            loadingType = LoadingType.LOADING_NULL
            requestCode = NetUrl.CHECKHB
        }
    }
    // 获取节点列表
    fun getNodeList(username:String?,group_id:String?) {
        // Only empty strings stop the call; null passes through, and JSONObject.put with a null
        // value leaves that key out of the request.
        if (username!=null) {
            if (username.length==0){
                return
            }
        }
        if (group_id!=null) {
            if (group_id.length==0){
                return
            }
        }
        rxHttpRequest {
            onRequest = {

                mmkv.encode("username",username)
                try {
                    val jsonObjct = JSONObject()
                    jsonObjct.put("username", username)
                    jsonObjct.put("group_id", group_id)
                    //加密
                    val aesUtils= AESUtils.getInstance(Token.Token)
                    val result = aesUtils.encrypt_06(jsonObjct.toString(), Token.Token)
                    val MEDIA_TYPE = "text/plain".toMediaType()

                    val mBody = result.toRequestBody(MEDIA_TYPE) //将加密后的字符串转换成请求体

                    val post = RxHttp.postBody(NetUrl.getnodelist).setBody(mBody).toResponse<Any>().await()
                    //解密
                    val dncryptdata = aesUtils.decrypt(post.toString(),Token.Token)

                    val t = com.google.gson.Gson().fromJson(
                        dncryptdata,
                        AppNodeList::class.java
                    )

                    // The fetched list replaces the whole LiveData value. On any error a toast
                    // shows the exception text and nodesLiveData stays unchanged.
                    nodesLiveData.value = t.nodes
                    println("nodesLiveData.value===节点刷新集合===="+nodesLiveData.value.toString())
                } catch (e: Exception) {
                    println("节点列表错误 e======"+e)
                    ToastUtils.showShort("节点列表错误 "+e)
                }

            }
        }
    }

    /**
     * Nodes are pinged one after another, so the total time grows with the node count. Each node
     * is changed in place before the same list object is posted.
     */
    fun getNodePing(nodes:ArrayList<AppNode>,isPingSort:Boolean = false) {
        rxHttpRequest {
            onRequest = {
                for (node: AppNode in nodes) {
                // 获取延迟
                    val s = getPing(node.server)
                    node.mm = s.mm
                    node.delay = s.delay
                    println("it======pingg" + node.mm + "===========" + node.delay + "===========" + node.server + "===========" + node.name)
                }
                nodesLiveData.value = nodes
            }
            // This text goes with the loading UI chosen on the next lines.
            loadingMessage = "正在自动获取负载最低的节点..."
            // Sort requests show the loading dialog, all other pings the page's loading state.
            loadingType = if (isPingSort) LoadingType.LOADING_DIALOG else LoadingType.LOADING_XML
        }
    }

    /**
     * The result starts at "超时" and 999, and those values stand for a failed ping.
     */
    suspend fun getPing(IP:String): NodeDelay {
        val nodeDelay = NodeDelay("超时",999)
        // The ping runs on the IO dispatcher so that the blocking call stays off the caller's
        // thread. withContext returns only after the block ends, so nodeDelay is filled by the
        // time it is returned.
        withContext(Dispatchers.IO) {
            val ping = PingNet.ping(PingNetEntity(IP, 1, 2, StringBuffer()))
            if (ping.isResult) {
                var s = ping.pingTime
                // For example, "23.6ms" becomes "23.6", then 23.6, and then 23 through toInt,
                // which truncates. That gives mm "23ms" and delay 23.
                if (s.contains("ms")) {
                    s = s.replace("ms", "")
                }
                val d = s.toDouble()
                val s1 = d.toInt()
                nodeDelay.mm = "${s1}ms"
                nodeDelay.delay = s1
            } else {
                nodeDelay.mm = "超时"
                nodeDelay.delay = 999
            }
        }
        return nodeDelay
    }
}
