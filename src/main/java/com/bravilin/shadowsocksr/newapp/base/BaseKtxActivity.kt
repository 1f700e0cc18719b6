/*
 * Base activity that inflates a shared title bar and colours it and the status bar. It also maps
 * the library's empty, error and loading hooks to this app's page-state callbacks.
 */
package com.bravilin.shadowsocksr.newapp.base

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.widget.CustomToolBar
import com.bravilin.shadowsocksr.newapp.widget.state.EmptyCallback
import com.bravilin.shadowsocksr.newapp.widget.state.ErrorCallback
import com.bravilin.shadowsocksr.newapp.widget.state.LoadingCallback
import com.gyf.immersionbar.ImmersionBar

import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt

abstract class BaseKtxActivity<VM : BaseViewModel, DB : ViewBinding> : BaseVBActivity<VM, DB>() {

    /**
     * Assigned only in getTitleBarView, so it must not be read before the base class has inflated
     * the title bar.
     */
    lateinit var mToolbar: CustomToolBar

    override fun getTitleBarView(): View? {
        val rootView = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = rootView.findViewById<View>(R.id.customToolBar) as CustomToolBar
        return rootView
    }

    override fun initImmersionBar() {
        // Styling runs only when showToolBar() is true; the bar gets the primary colour, and
        // ImmersionBar fits it under a status bar with light icons.
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.colorPrimary)
            mToolbar.setCenterTitleColor(getColorExt(R.color.new_text_tile_color))
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(mToolbar).init()
        }
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

    /**
     * errMessage is not displayed; every error shows the same ErrorCallback page.
     */
    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    override fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }


}
