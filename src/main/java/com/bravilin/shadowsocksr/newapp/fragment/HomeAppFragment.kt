/*
 * Shows the app list from HomeAppViewModel in a pull-to-refresh RecyclerView, opens a search
 * screen with the current items, and reloads the list when app events arrive. initView wires the
 * refresh callback, item clicks and the list, then starts the first load through onLoadRetry with
 * getGameList(true). Pull-to-refresh and appEvent call getGameList(false) instead. The adapter is
 * filled only by the appListLiveData observer that onRequestSuccess registers.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.FragmentHomeAppBinding
import com.bravilin.shadowsocksr.newapp.activity.EmitInfoActivity
import com.bravilin.shadowsocksr.newapp.activity.SearchActivity
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxFragment
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.HomeAppViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class HomeAppFragment : BaseKtxFragment<HomeAppViewModel, FragmentHomeAppBinding>() {

    /**
     * Built lazily, once per fragment instance, and shared by the click handlers, the search
     * launch and the list observer.
     */
    private val mAdapter: AppAdapter by lazy { AppAdapter() }

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment takes no parameters.
         */
        fun newInstance(): HomeAppFragment {
            val args = Bundle()
            val fragment = HomeAppFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The refresh layout also serves as the loading view handed to the base class.
     */
    override fun getLoadingView(): SmartRefreshLayout {
        return mBind.smartRefresh
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化刷新布局
        mBind.smartRefresh.refresh({
            //触发刷新任务
            mViewModel.getGameList(false)
        }).setEnableLoadMore(false)

        /**
         * 适配器点击事件
         * */
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.app_emit -> {
                    // position indexes the list that setNewInstance last installed, so lookups
                    // always follow the latest load.
                    if (mAdapter.data[position].packageName.isNullOrEmpty()) {
                        "未安装该应用".toast()
                        println("搜索页面点击游戏跳转？ 222")
                    }
                    EmitInfoActivity.start()
                }
            }
        }

        //初始化 RecyclerView
        mBind.recyclerView.vertical().divider {
            setDivider(8, true)
            setOrientation(DividerOrientation.VERTICAL)
            includeVisible = false
        }.adapter = mAdapter
        //开始请求
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.appSearch) {
            if (it.id == mBind.appSearch.id) {
                // Copies the adapter's items into a new ArrayList, so SearchActivity gets a
                // snapshot of the list as shown, not the adapter's own list.
                SearchActivity.start(arrayListOf<AppEntity>().apply {
                    //传递当前页面的数据，跳转页面进行搜索
                    addAll(mAdapter.data)
                })
            }
        }
    }

    /**
     * Calls super first, then loads with true; initView uses this for the first request.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        mViewModel.getGameList(true)
    }

    override fun onRequestSuccess() {
        mViewModel.appListLiveData.observe(viewLifecycleOwner, Observer {
            // Ends the refresh animation on every emission, including the one from the first load.
            mBind.smartRefresh.finishRefresh()
            //更新列表
            mAdapter.setNewInstance(it)
        })

        /**
         * 订阅应用事件，重新获取列表
         * */
        EventViewModel.appEvent.observe(viewLifecycleOwner, Observer {
            // An app event reloads the same way a pull-to-refresh does, with false.
            mViewModel.getGameList(false)
        })

        /**
         * 订阅 emit 事件，刷新列表
         * */
        EventViewModel.emitEvent.observe(viewLifecycleOwner, Observer {
            // An emit event only redraws the current rows and fetches nothing.
            mAdapter.notifyDataSetChanged()
        })

    }

    override fun onResume() {
        // The status bar colour is set again on each resume.
        super.onResume()
        //设置状态栏颜色
        ImmersionBar.with(this).statusBarColor(R.color.statusbar1).init()
    }
}
