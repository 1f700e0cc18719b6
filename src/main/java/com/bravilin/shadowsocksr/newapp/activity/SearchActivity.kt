/*
 * Shows a searchable list of apps handed in through an intent extra and narrows it as the user
 * types. The companion start packs the list under the "app" key, and initView reads it back, wires
 * the adapter into the recycler, then runs search once. Each text change calls search again, which
 * rebuilds the adapter's data from the full list.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.view.View

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivitySearchBinding
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.Locale

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical

import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SearchActivity : BaseKtxActivity<BaseViewModel, ActivitySearchBinding>() {
    private lateinit var mAdapter: AppAdapter
    /**
     * Full unfiltered list; search only reads it, so each query starts from every app.
     */
    var apps: ArrayList<AppEntity> = arrayListOf()

    override fun showToolBar(): Boolean {
        return false
    }

    companion object {
        fun start(apps: ArrayList<AppEntity>) {
            val bundle = Bundle()
            // The key must match the one initView reads back.
            bundle.putParcelableArrayList("app", apps)
            toStartActivity(SearchActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty list, so the screen then shows no rows.
        apps = intent.getParcelableArrayListExtra<AppEntity>("app") ?: arrayListOf()
        mAdapter = AppAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        mBind.searchRv.vertical().divider {
            setDivider(8, true)
            setOrientation(DividerOrientation.VERTICAL)
            includeVisible = false
        }.adapter = mAdapter
        // Re-filter the list whenever the search text changes
        mBind.searchEdit.afterTextChange {
            search()
        }
        // Fills the list once from the field's current text before any typing happens.
        search()
        mBind.searchEdit.requestFocus()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Only the app_emit child is handled; the position is not used, so every row opens the
            // same screen.
            R.id.app_emit -> {
                EmitInfoActivity.start()
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.searchBack) {
            if (it.id == mBind.searchBack.id) {
                finish()
            }
        }
    }

    fun search() {
        val searchBeans: MutableList<AppEntity> = ArrayList()
        for (app in apps) {
            // Case-insensitive substring match in the default locale; a query of "CHR" keeps a
            // title "Chrome", since "chrome" contains "chr". Matches stay in their original order.
            if (app.title.lowercase(Locale.getDefault()).contains(
                    mBind.searchEdit.textString().lowercase(
                        Locale.getDefault()
                    )
                )
            ) searchBeans.add(app)
        }
        // Replaces the adapter's data with the new list on each call.
        mAdapter.setNewInstance(searchBeans)
    }
}
