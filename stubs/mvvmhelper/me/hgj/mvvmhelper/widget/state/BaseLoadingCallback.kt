// Stand-in for MvvmHelper's BaseLoadingCallback (not served here): the library's loading page state.
package me.hgj.mvvmhelper.widget.state

import com.bravilin.shadowsocksr.R
import com.kingja.loadsir.callback.Callback

class BaseLoadingCallback : Callback() {
    override fun onCreateView() = R.layout.layout_loading
}
