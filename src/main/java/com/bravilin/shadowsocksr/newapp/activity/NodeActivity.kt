/*
 * Node picker that is opened with one node, serialized to JSON, plus its name, and requests the
 * node list for the saved username and the "gametype" extra. The list is shown through
 * NodeAdapter. Whatever node is held in currentNode is posted to EventViewModel.nodeEvent when the
 * user leaves. The global ShadowsocksApplication.isAutoNode selects the mode: in manual mode
 * tapping a row selects it, and in auto mode currentNode follows the node with the smallest
 * node_status. The nodesLiveData observer and onAutoChange both highlight the row whose name
 * equals the name that was passed in.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.preference.PreferenceManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.ActivityNodeBinding
import com.bravilin.shadowsocksr.newapp.adapter.NodeAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.NodeViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible

class NodeActivity : BaseKtxActivity<NodeViewModel, ActivityNodeBinding>(){
    //适配器
    private var nodeAdapter: NodeAdapter? = null

    //当前节点
    private var currentNode: AppNode? = null

    //延迟最小的节点
    private var delayMinNode: AppNode? = null
    var gametype: String? = null
    var username: String? = null
    var appNode: AppNode? = null
    var appNode_type: AppNode? = null

    var node_list: ArrayList<AppNode>? = null
    var appNodeName :String? = null
    var gtype :Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        val preference = PreferenceManager.getDefaultSharedPreferences(this)
        username = preference.getString("username", "")
         gametype = intent.getStringExtra("gametype") //取出key

        //初始化头部
        mToolbar.initBack("") {
            onBackPressed()
        }
        // Gson returns null for a null string, so after the no-argument start() both appNode and
        // appNodeName stay null.
        appNode = gson.fromJson(intent.getStringExtra("node"), AppNode::class.java)
        appNodeName = intent.getStringExtra("nodename")

        println("----appNode.toJsonStr().length--"+ appNode)
        // In auto mode currentNode stays unset until the list arrives and delayMinNode is
        // computed.
        if (!ShadowsocksApplication.isAutoNode) {
            currentNode = appNode
        }
        //隐藏自定义窗口
        mToolbar.getRight1().gone()
        // The adapter takes the global mode once here; later changes reach it only through
        // setAutoNode in onAutoChange.
        nodeAdapter = NodeAdapter(ShadowsocksApplication.isAutoNode).apply {
            setOnItemClickListener{adapter, view, position->
                //如果是自动切换的就不做任何操作
                if (isAuto) {
                    return@setOnItemClickListener
                }
                //选择并记住当前的节点
                setPosition(position)
                // Taps only change the highlight and currentNode; nothing is sent until back is
                // pressed.
                currentNode = data[position]

                //设置为手动服务后，需要自动节点在页面上隐藏
                mBind.nodeAutoImg.gone()
            }
        }
        mBind.nodeRecycler.vertical().adapter = nodeAdapter
        //自动选择节点改变
        mBind.nodeAutoSwitch.setOnCheckedChangeListener {
            ShadowsocksApplication.isAutoNode = it
            println("自动切换节点")
            onAutoChange()
        }
        //隐藏自定义窗口
        mToolbar.hideIcon()
        mToolbar.getBaseToolBar().setBackgroundResource(R.color.colorPrimary)
        mToolbar.getToolBarCL().setBackgroundResource(R.color.colorPrimary)
        // The switch starts unchecked on every open, even if isAutoNode was left true by an
        // earlier visit.
        mBind.nodeAutoSwitch.setChecked(false)
        //默认尝试加载一次
        onLoadRetry()
    }

    fun onAutoChange() {
        // Returns early if the adapter has not been created yet.
        val adapter = nodeAdapter ?: return
        //告诉Adapter状态已经改变
        adapter.setAutoNode(ShadowsocksApplication.isAutoNode)
        //判断是不是自动服务
        if (ShadowsocksApplication.isAutoNode) {
            //显示自定义窗口
            mBind.nodeAutoImg.visible()
            //当前节点，跟随自动切换指向，可以在使用时，自动去计算延时小的节点直接指向
            currentNode = delayMinNode
        } else {

            //关闭自定义窗口
            mBind.nodeAutoImg.gone()
            //判断服务，当前的服务，需要加载上下
            var nodeIndex=-1
            // return@forEach leaves the run block, so the first matching name wins: names [A, B,
            // B] with appNodeName B give 1, and no match leaves -1.
            run forEach@{
                adapter.data.forEachIndexed { index, node ->
                    if (node.name== appNodeName) {
                        nodeIndex=index
                        return@forEach
                    }
                }
            }
            // -1 is passed on as it is when no row matches the original node's name.
            adapter.setPosition(nodeIndex)
        }
    }

    override fun onBackPressed() {
        //将当前选择的节点返回掉事件总线
        EventViewModel.nodeEvent.value = currentNode
        super.onBackPressed()
    }

    override fun onBindViewClick() {

    }


    override fun onLoadRetry() {
        //判断当前是否登录
        if (User.userInfo != null) {
            println("刷新 按键====   =刷新测试===="+ gametype)
                // The username comes from the preference saved by LoginActivity after login.
                mViewModel.getNodeList(username,gametype)

        }
    }

    override fun onRequestSuccess() {
        // Each emission replaces the list and recomputes the minimum, so a refresh can move the
        // auto pick.
        mViewModel.nodesLiveData.observe(this) {
            println("集合==nodeAdapter="+ it)
            //设置Adapter的节点列表
            nodeAdapter?.setList(it)
            //取出延迟最小的节点
            delayMinNode = it.reduceOrNull { min, cur ->
                if (min.node_status > cur.node_status) cur else min
            }
            if(ShadowsocksApplication.isAutoNode){
                //最小值赋值
                currentNode = delayMinNode
                // onAutoChange assigns currentNode from delayMinNode again and shows the auto
                // image.
                onAutoChange()
            }else{
                //判断服务，当前的服务，需要加载上下
                nodeAdapter?.let { adapter ->
                    val nodeIndex = adapter.data.indexOfFirst { node ->
                        node.name == appNodeName
                    }
                    adapter.setPosition(nodeIndex)
                }
            }


            //设置请求数据
            mBind.nodeRecycler.vertical().adapter = nodeAdapter
            //显示延迟最小的节点
            mBind.nodeAutoDelay.text = delayMinNode?.mm
            mBind.nodeAutoName.text = delayMinNode?.name
            // node_status is shown as a percentage, e.g. 15 becomes "15%".
            mBind.nodeAutoStatus.text = delayMinNode?.node_status.toString() + '%'

            node_list = it
        }
    }


    companion object {
        fun start() {
            toStartActivity(NodeActivity::class.java)
        }



        /**
         * The name is passed separately because both the row-matching code in onAutoChange and the
         * nodesLiveData observer compare rows against it.
         */
        fun start(appNode: AppNode) {
            val bundle = Bundle()
            bundle.putString("node",appNode.toJsonStr())
            bundle.putString("nodename",appNode.name)

            toStartActivity(NodeActivity::class.java, bundle)
        }
    }
}
