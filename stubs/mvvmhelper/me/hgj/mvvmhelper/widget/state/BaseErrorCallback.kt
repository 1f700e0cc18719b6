// Stand-in for MvvmHelper's BaseErrorCallback (not served here): the library's error page state.
package me.hgj.mvvmhelper.widget.state

import com.bravilin.shadowsocksr.R
import com.kingja.loadsir.callback.Callback

class BaseErrorCallback : Callback() {
    override fun onCreateView() = R.layout.layout_error
}
