/*
 * Base fragment that maps the library's empty, error and loading hooks to this app's page-state
 * callbacks, like BaseKtxActivity but without a title bar.
 */
package com.bravilin.shadowsocksr.newapp.base

import androidx.viewbinding.ViewBinding

import com.bravilin.shadowsocksr.newapp.widget.state.EmptyCallback
import com.bravilin.shadowsocksr.newapp.widget.state.ErrorCallback
import com.bravilin.shadowsocksr.newapp.widget.state.LoadingCallback

import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

abstract class BaseKtxFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>() {


    override fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

    /**
     * errMessage is ignored; every error shows the same ErrorCallback page.
     */
    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    override fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

}
