// Stand-in for MvvmHelper's BaseEmptyCallback (not served here): the library's empty page state.
package me.hgj.mvvmhelper.widget.state

import com.bravilin.shadowsocksr.R
import com.kingja.loadsir.callback.Callback

class BaseEmptyCallback : Callback() {
    override fun onCreateView() = R.layout.layout_empty
}
