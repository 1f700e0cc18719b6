// Stand-in for MvvmHelper's BaseVBActivity (not served here): BaseVmActivity whose content is the
// ViewBinding named by the second type argument.
package me.hgj.mvvmhelper.base

import android.view.View
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.ext.inflateBinding

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(): View? {
        mBind = inflateBinding()
        return mBind.root
    }
}
