/*
 * Shows a web page under a titled toolbar inside this activity. start() packs the title and URL
 * into a Bundle and launches the screen; initView reads them back, wires the toolbar back action
 * to finish(), and loads the URL into an AgentWeb view placed in webLayout. Key presses go to
 * AgentWeb first, and pause, resume and destroy are passed to its web lifecycle before the
 * superclass runs.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bravilin.shadowsocksr.databinding.ActivityWebBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.just.agentweb.AgentWeb
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.toStartActivity

class WebActivity: BaseKtxActivity<BaseViewModel, ActivityWebBinding>() {

    lateinit var title: String
    lateinit var url: String
    var mAgentWeb: AgentWeb? = null

    companion object{
        /**
         * The "title" and "url" keys must match the extras read back in initView.
         */
        fun start(title: String, url: String){
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            toStartActivity(WebActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so both lateinit fields are set before anything
        // reads them.
        title = intent.getStringExtra("title") ?: ""

        url = intent.getStringExtra("url") ?: ""

        mToolbar.initBack(title){
            finish()
        }

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBind.webLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // This relies on initView having created mAgentWeb; when AgentWeb handles the key, for
        // example a back press that steps back through page history, returning true keeps the
        // activity open.
        if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
