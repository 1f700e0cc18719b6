/*
 * Shows a refreshable list of games and hands the one the user confirms back to the caller, as the
 * "emitApp" extra with RESULT_OK. initView starts a load at once, wires pull-to-refresh to reload,
 * and sets up an AppAdapter. A tap on an adapter item opens a confirm dialog, or shows a toast
 * when the entry has no packageName. onRequestSuccess observes appListLiveData to end the refresh
 * and swap the adapter's data. It also reloads on EventViewModel.appEvent and redraws on
 * emitEvent. Load-more is turned off, so the list changes only through full reloads.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.GameListViewModel
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.just.agentweb.AgentWeb
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Android needs to create the activity.
 */
class GameListActivity(private val layoutId: Int = R.layout.activity_game_list) :
    BaseVmActivity<GameListViewModel>() {
    companion object {
        private const val REQUEST_CONNECT = 1
        private const val TAG = "Shadowsocks"

        const val ACTION_NOTIFY_PAY_RESULT = "notify_pay_result"

        fun start() {
            toStartActivity(GameListActivity::class.java)
        }
    }

    var type: Int = 1


    var mAgentWeb: AgentWeb? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    private var mAdapter: AppAdapter? = null


    private var emitApp: AppEntity? = null


    /**
     * These views are looked up lazily on first use, which needs the layout to be set already; the
     * !! fails at once if an id is missing.
     */
    private val line_gamelist_back: LinearLayout by lazy { findViewById(R.id.line_gamelist_back)!! } //返回按钮
    val smartRefresh: SmartRefreshLayout by lazy { findViewById(R.id.smart_refresh)!! } //刷新包
    val recycler_view_game_list: RecyclerView by lazy { findViewById(R.id.recycler_view_game_list)!! } //列表
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        context1 = applicationContext
        // The first load passes true, while pull-to-refresh and appEvent reloads pass false.
        mViewModel.getGameList(true);
        smartRefresh.refresh {
            mViewModel.getGameList(false);

        }.setEnableLoadMore(false);
        val app_adapter = AppAdapter();
        app_adapter.setOnItemClickListener { adapter, view, position ->
            println("测试是否加速--选择游戏？==view.id= position ==" + position + "==========" + view.id + "=====")
            if (app_adapter.data.get(position).packageName != null) {
                showAlertDialog(app_adapter.data.get(position))
            } else {
                ToastUtils.showShort("该游戏未安装")
            }
        }
        mAdapter = app_adapter;
        recycler_view_game_list.vertical().setAdapter(mAdapter);
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            *arrayOf(
                line_gamelist_back,
            ), onClick = ::onBackClick
        )
    }

    var select_type = 1

    lateinit var context1: Context

    private fun showAlertDialog(entity: AppEntity) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("提示") //设置标题
        builder.setMessage("是否选择此游戏") //设置内容
        builder.setPositiveButton(
            "确认"
        ) { dialog, which ->


            intent.putExtra("emitApp",entity);
            // The launching intent now carries the chosen entity under emitApp. setResult below
            // returns that same intent with RESULT_OK just before the screen closes.
            println("返回数据======GAMELIST="+entity.title+"========="+entity.packageName)
            setResult(RESULT_OK, intent);
            finish();
        }
        // Cancel only dismisses the dialog; no result is set, and the screen stays open.
        builder.setNegativeButton(
            "取消"
        ) { dialog, which ->
            println("取消？===")

        }

        //参数都设置完成了，创建并显示出来
        val dialog: AlertDialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
    private fun onBackClick(view: View) {
        when (view.id) {
            line_gamelist_back.id -> {
                finish()
            }

        }
    }
    override fun onLoadRetry() {
        val userInfo = User.userInfo
    }


    override fun onRequestSuccess() {
        println("==========测试 游戏装载===")

        //监听游戏列表数据
        mViewModel.appListLiveData.observe(this) {
            // Ending the refresh here covers both the first load and pull-to-refresh.
            // setNewInstance replaces the whole list rather than appending to it.
            smartRefresh.finishRefresh();
            mAdapter?.setNewInstance(it)

        }

        EventViewModel.appEvent.observe(this) {
            mViewModel.getGameList(false)
        }

        EventViewModel.emitEvent.observe(this) {
            // The value emitEvent carries is not used here; any emission simply makes every
            // visible row rebind.
            mAdapter?.notifyDataSetChanged()

        }

    }

    fun onUserInfoChange() {
        val userInfo = User.userInfo
    }
}
