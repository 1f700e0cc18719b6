/*
 * A bottom popup that lists nodes for the user to pick, with a latency test for each node. The
 * constructor stores the list, the first selected index and a callback, and builds a
 * PriorityAdapter on that same list. onCreate then wires up the RecyclerView and buttons. Tapping
 * a row or Confirm passes nodes[prePosition] to the callback and dismisses the popup. Test starts
 * one ping thread per node, and each thread writes its result into that node's mm field; the list
 * is redrawn after a fixed 2-second delay.
 */
package com.bravilin.shadowsocksr.newapp.widget

import android.os.Handler
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.adapter.PriorityAdapter
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import me.hgj.mvvmhelper.ext.dismissLoading
import me.hgj.mvvmhelper.ext.showLoading

class NodesPopWindow:BottomPopupView {

    private var nodes : ArrayList<AppNode>
    private var position : Int
    private var action : (node:AppNode) -> Unit
    private var context : AppCompatActivity

    /**
     * The adapter holds the list given to the constructor, so mm values written by getPing appear
     * once notifyDataSetChanged runs. setNodes does not hand a new list to the adapter.
     */
    private val prioAdapter : PriorityAdapter

    constructor(context: AppCompatActivity,nodes: ArrayList<AppNode>, position: Int, action: (node:AppNode) -> Unit) : super(context) {
        this.context = context
        this.nodes = nodes
        this.position = position
        this.action = action
        prioAdapter = PriorityAdapter(nodes,position)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bottom_popup
    }

    /**
     * For example, a 2000 px tall screen gives a maximum height of 1300 px.
     */
    override fun getMaxHeight(): Int {
        // Caps the popup height at 65% of the screen height.
        return (XPopupUtils.getScreenHeight(context) * 0.65f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.node_recycler)!!
        val nodeTest = findViewById<TextView>(R.id.node_test)!!
        val nodeCancel = findViewById<TextView>(R.id.node_cancel)!!
        val nodeConfirm = findViewById<TextView>(R.id.node_confirm)!!
        // The lambda's position shadows the field; it is the tapped row, stored as prePosition so
        // the adapter can redraw the selection.
        prioAdapter.setOnItemClickListener { adapter, view, position ->
            prioAdapter.prePosition = position
            prioAdapter.notifyDataSetChanged()
            action(nodes[prioAdapter.prePosition])
            dismiss() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = prioAdapter
        nodeTest.setOnClickListener {
            // Each index goes to its own thread, which writes back into the same slot of nodes.
            for (i in 0 until nodes.size) {
                getPing(nodes[i].server,i)
            }
            //show a loading dialog while the pings run, then refresh the list
            showLoading(context,"节点测速中...")
            // Handler() binds to the looper of the thread running the click listener. The redraw
            // fires after 2000 ms whether or not the pings have finished, so later results show
            // only on the next redraw.
            Handler().postDelayed({ prioAdapter.notifyDataSetChanged()
                dismissLoading(context) }, 2000)
        }
        nodeConfirm.setOnClickListener{
            // Without a tap, this uses whatever prePosition the adapter already holds.
            action(nodes[prioAdapter.prePosition])
            dismiss() }
        nodeCancel.setOnClickListener { dismiss() }
        // The lambda reads the position field when it runs, 200 ms later, not when it is posted.
        recyclerView.postDelayed(
            {
                recyclerView.scrollToPosition(this.position)
            }, 200L
        )
    }

    /**
     * Runs PingNet.ping on a new thread with the server, the values 1 and 2, and a fresh
     * StringBuffer. On success it stores entity.pingTime in mm, otherwise a fixed timeout string.
     * The empty-list check is the only bounds check, so position must be a valid index.
     */
    fun getPing(server: String,position: Int) {
        Thread {
            val entity = PingNet.ping(PingNetEntity(server, 1, 2, StringBuffer()))
            if (nodes.size == 0) return@Thread
            if (entity.isResult) {
                nodes[position].mm = entity.pingTime
            } else {
                nodes[position].mm = "超时"
            }
        }.start()
    }

    fun getActivityContext() = context

    /**
     * Replaces only the stored activity; the loading dialog calls made after this use the new one.
     */
    fun setContext(context: AppCompatActivity) {
        this.context = context
    }

    fun getNodes() = nodes

    fun setNodes(nodes: ArrayList<AppNode>) {
        this.nodes = nodes
    }

    fun getPosition() = position

    /**
     * Only affects the scroll in onCreate if set before that posted lambda runs.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPrioAdapter() = prioAdapter

    fun getAction() = action

    fun setAction(action: (node:AppNode) ->Unit) {
        this.action = action
    }
}
