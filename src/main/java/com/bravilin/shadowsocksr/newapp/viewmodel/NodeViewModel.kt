/*
 * Loads the node list for a user and group, then measures each node's ping and republishes the
 * list. getNodeList sends JSON encrypted by AESUtils with Token.Token, decrypts the reply with the
 * same key, parses it as AppNodeList and stores its nodes in nodesLiveData. getNodePing fills each
 * node's mm and delay fields through getPing and sets the same LiveData. Both run their work
 * inside rxHttpRequest's onRequest block.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.AppNodeList
import com.bravilin.shadowsocksr.newapp.data.NodeDelay
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class NodeViewModel : BaseViewModel() {

    var nodesLiveData = MutableLiveData<ArrayList<AppNode>>()

    fun getNodeList(username: String?, group_id: String?) {
        // Only empty strings stop the request; a null username or group_id still goes ahead.
        if (username != null && username.isEmpty()) return
        if (group_id != null && group_id.isEmpty()) return
        //发送请求
        rxHttpRequest {
            onRequest = {
                //mmkv 储存账号
                mmkv.encode("username", username)
                try {
                    var jsons = JSONObject()
                    jsons.put("username", username)
                    jsons.put("group_id", group_id)
                    // The same Token.Token value builds the AESUtils instance and serves as the
                    // key for both encrypt_06 here and decrypt below.
                    var aesUtils = AESUtils.getInstance(Token.Token)
                    var encrypted = aesUtils.encrypt_06(jsons.toString(), Token.Token)
                    val data = RequestBody.create("text/plain".toMediaTypeOrNull(), encrypted)
                    var reply =
                        RxHttp.postBody(NetUrl.getnodelist).setBody(data).toResponse<Any>().await()
                    var decrypted = aesUtils.decrypt(reply.toString(), Token.Token)
                    var appnodelist = Gson().fromJson(decrypted, AppNodeList::class.java)
                    nodesLiveData.value = appnodelist.nodes
                    println("nodesLiveData.value===节点刷新集合====" + nodesLiveData.value.toString())
                } catch (e: Exception) {
                    println("e======" + e)
                    ToastUtils.showShort("节点列表错误")
                }
            }
        }
    }

    fun getNodePing(
        nodes: ArrayList<AppNode>,
        isAutoPing: Boolean = false,
    ) {
        rxHttpRequest {
            System.out.println("noteping== 1")
            onRequest = {
                println("noteping== 2")
                nodes.forEach {
                    println("noteping== 3 " + it.server)
                    // Nodes are pinged one after another, so the total wait grows with the list
                    // size.
                    var nodeDelay = getPing(it.server)
                    // The caller's node objects are changed in place, and that same list is then
                    // posted.
                    it.mm = nodeDelay.mm
                    it.delay = nodeDelay.delay
                    println("it======pingg" + it?.mm + "===========" + it?.delay + "===========" + it?.server + "===========" + it?.name)
                }
                nodesLiveData.value = nodes
            }
            loadingMessage = "正在自动获取负载最低的节点..."
            loadingType = if (isAutoPing) LoadingType.LOADING_DIALOG else LoadingType.LOADING_XML
        }
    }

    suspend fun getPing(address: String?): NodeDelay {
        // Starts as the timeout result ("超时", 999), which the failed-ping branch sets again.
        var node = NodeDelay("超时", 999)
        withContext(Dispatchers.IO) {
            val ping = PingNet.ping(PingNetEntity(address, 1, 2, StringBuffer()))
            if (ping.isResult) {
                // For example, "23.4ms" becomes "23.4", then 23.4, giving mm "23ms" and delay 23.
                val ms = if (ping.pingTime.contains("ms")) {
                    ping.pingTime.replace("ms", "")
                } else ping.pingTime
                val delay = ms.toDouble()
                node.mm = "${delay.toInt()}ms"
                node.delay = delay.toInt()
            } else {
                node.mm = "超时"
                node.delay = 999
            }
        }
        return node
    }

}
