/*
 * Base activity that inflates its ViewBinding into mBind and returns that binding's root as the
 * content view.
 */
package com.bravilin.shadowsocksr.newapp.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.noober.background.BackgroundLibrary

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.ext.inflateBinding

abstract class BaseNewVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var mBind: VB //让外部访问更方便

    // 初始化ViewBinding，返回根布局
    override fun initViewDataBind(): View {
        // mBind is set only here, so subclasses must not touch it before this runs.
        mBind = inflateBinding()
        BackgroundLibrary.inject(this)
        return mBind.root
    }

}
