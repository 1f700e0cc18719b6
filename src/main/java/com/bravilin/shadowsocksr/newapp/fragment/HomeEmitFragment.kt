/*
 * Shows a banner carousel and a list of saved apps, with an empty layout when the list has no
 * items. onLoadRetry requests getAppList(true), and the appListLiveData observer fills the adapter
 * and toggles between the empty layout and the list. A long press can delete an entry: the adapter
 * drops it, setEmitAppData receives the remaining list, and the same empty/list toggle runs again.
 * Banners come from bannerLiveData, and onResume requests them only while the carousel holds no
 * data. The add-game button only sets EventViewModel.addGameEvent and does nothing else here.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.FragmentHomeEmitBinding
import com.bravilin.shadowsocksr.newapp.activity.EmitInfoActivity
import com.bravilin.shadowsocksr.newapp.adapter.EmitAdapter
import com.bravilin.shadowsocksr.newapp.adapter.HomeBannerAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxFragment
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.setEmitAppData
import com.bravilin.shadowsocksr.newapp.viewmodel.HomeAppViewModel
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import com.zhixinhuixue.library.common.ext.dp

class HomeEmitFragment : BaseKtxFragment<HomeAppViewModel, FragmentHomeEmitBinding>() {

    /**
     * Its data list is what the delete path passes to setEmitAppData, so the saved list and the
     * adapter list match.
     */
    private val mAdapter: EmitAdapter by lazy { EmitAdapter() }

    companion object {
        fun newInstance(): HomeEmitFragment {
            val args = Bundle()
            val fragment = HomeEmitFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The loading view is this linear layout, not the list.
     */
    override fun getLoadingView(): LinearLayoutCompat {
        return mBind.emitLoadingLayout
    }

    /**
     * 初始化布局
     */
    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {

        //初始化轮播图
        mBind.emitBanner.apply {
            setAdapter(HomeBannerAdapter())
            setLifecycleRegistry(lifecycle)
            setPageMargin(0.dp)
            setRevealWidth(0.dp)
            // Items are cast to BannerEntity, so the banner must only hold BannerEntity values. A
            // null or empty url makes the tap do nothing; any other url goes to an ACTION_VIEW
            // intent.
            setOnPageClickListener { _, position ->
                if (!(data[position] as BannerEntity).url.isNullOrEmpty()) {
                    //浏览器打开
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((data[position] as BannerEntity).url)
                        )
                    )
                }
            }
        }

        /**
         * 适配器点击事件
         * */
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.app_emit -> {
                    // Only entries with a non-empty packageName open EmitInfoActivity; the others
                    // only show a toast.
                    if (mAdapter.data[position].packageName.isNullOrEmpty()) {
                        "未安装该应用".toast()
                        println("为搜索页面点击跳转？")
                    } else {
                        EmitInfoActivity.start()
                    }
                }
            }
        }

        // Shows a two-item dialog titled with the entry's title. Index 0 deletes the entry; index
        // 1 has no branch, so choosing it only closes the dialog.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            MaterialDialog(mActivity).show {
                //对话框基础属性
                title(text = mAdapter.data[position].title)
                //0删除，1取消
                listItems(items = arrayListOf("删除", "取消")) { _, index, _ ->
                    when (index) {
                        0 -> {
                            //适配器移除指定元素
                            mAdapter.removeAt(position)
                            // Runs after removeAt, so the stored list already lacks the entry. For
                            // example, deleting position 1 of three items stores two items, and
                            // deleting the only item stores an empty list and shows the empty
                            // layout.
                            setEmitAppData(mAdapter.data)

                            //判断移除后是否还有元素
                            if (mAdapter.data.isEmpty()) {
                                //为空，显示空布局，隐藏列表
                                mBind.emitEmptyLayout.visible()
                                // Mirrors the toggle in the list observer, so the view looks the
                                // same after a delete as after a load.
                                mBind.recyclerView.gone()
                            } else {
                                //不为空，隐藏空布局，显示列表
                                mBind.emitEmptyLayout.gone()
                                mBind.recyclerView.visible()
                            }
                        }
                    }
                }
            }
            // Returning true marks the long press as handled.
            true
        }

        //初始化 RecyclerView，布局管理器与分割线
        mBind.recyclerView.vertical().divider {
            setDivider(12, true)
            setOrientation(DividerOrientation.VERTICAL)
            includeVisible = true
        }.adapter = mAdapter
        //开始请求
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.emitAddGame) {
            if (it.id == mBind.emitAddGame.id) {
                // Setting the value to true is the whole action; whatever observes addGameEvent
                // reacts to it.
                EventViewModel.addGameEvent.value = true
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        // true is used for the first request; app events reload with false.
        mViewModel.getAppList(true)
    }

    /**
     * 当页面已加载时
     */
    override fun onRequestSuccess() {

        /**
         * 订阅应用列表数据
         * */
        mViewModel.appListLiveData.observe(viewLifecycleOwner, Observer {
            //更新列表
            mAdapter.setNewInstance(it)
            //列表为空时显示空布局
            if (it.isEmpty()) {
                // An empty list hides the RecyclerView and shows the empty layout; a non-empty
                // list does the opposite.
                mBind.emitEmptyLayout.visible()
                mBind.recyclerView.gone()
            } else {
                mBind.emitEmptyLayout.gone()
                mBind.recyclerView.visible()
            }
        })
        //订阅轮播图数据更新
        mViewModel.bannerLiveData.observe(viewLifecycleOwner, Observer {
            // create rebuilds the pages from the new list and hides the placeholder.
            mBind.emitBanner.create(it)
            //隐藏空数据
            mBind.emitBannerNone.gone()
        })

        /**
         * 订阅应用事件，重新获取列表
         * */
        EventViewModel.appEvent.observe(viewLifecycleOwner, Observer {
            // An app event reloads the list with false.
            mViewModel.getAppList(false)
        })

        /**
         * 订阅 emit 事件，刷新列表
         * */
        EventViewModel.emitEvent.observe(viewLifecycleOwner, Observer {
            // An emit event redraws the rows without reloading.
            mAdapter.notifyDataSetChanged()
        })

    }

    /**
     * 主页数据刷新支持
     */
    override fun onResume() {
        super.onResume()
        //设置状态栏颜色
        ImmersionBar.with(this).statusBarColor(R.color.statusbar1).init()
        //如果没有数据就重新加载
        if (mBind.emitBanner.data.isEmpty()) {
            // getBanner is requested on every resume until some banner data has been created, and
            // it is not requested again after that.
            mViewModel.getBanner()
        }
    }

}
