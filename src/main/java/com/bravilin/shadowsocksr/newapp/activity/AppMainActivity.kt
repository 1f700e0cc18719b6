/*
 * Hosts the main screen, a ViewPager2 of MainAdapter pages that is driven only by the bottom
 * navigation and opens on the user page. initView starts a one-minute heartbeat, a package install
 * and removal receiver that posts appEvent, and the version request. onRequestSuccess attaches the
 * observers that switch tabs and offer an update dialog. onDestroy stops the timer and the
 * receiver, and Back sends the user home instead of closing the screen.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.bravilin.shadowsocksr.AppManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.ActivityAppMainBinding
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.getVersion
import com.bravilin.shadowsocksr.newapp.ext.isNewerVersion
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.github.shadowsocks.newapp.adapter.MainAdapter
import me.hgj.mvvmhelper.net.LoadStatusEntity
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.showDialogMessage
import com.zhixinhuixue.library.common.ext.dp

class AppMainActivity : BaseKtxActivity<UserViewModel, ActivityAppMainBinding>() {
    /**
     * timer is non-null once init has scheduled the heartbeat, and init checks it to avoid
     * scheduling a second one.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null

    override fun initView(savedInstanceState: Bundle?) {
        ToastUtils.init(ShadowsocksApplication.app)
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 100.dp)
        mBind.mainViewPager.adapter = MainAdapter(this)
        //ViewPager2预加载全部页面
        mBind.mainViewPager.offscreenPageLimit = mBind.mainViewPager.adapter!!.itemCount
        //ViewPager2禁止滑动
        mBind.mainViewPager.isUserInputEnabled = false
        // Menu items pick pages by fixed index: emit is page 1, game is page 0 and user is page 4.
        // Any other item changes no page but is still accepted.
        mBind.mainNavigation.setOnItemSelectedListener {
            when (it.itemId) {

                R.id.navigationEmit -> {
                    mBind.mainViewPager.setCurrentItem(1, false)
                }
                R.id.navigationGame -> {
                    mBind.mainViewPager.setCurrentItem(0, false)
                }
                R.id.navigationUser -> {
                    mBind.mainViewPager.setCurrentItem(4, false)
                }
                else -> {
                }
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
        mBind.mainViewPager.setCurrentItem(4, false)
        mBind.mainNavigation.selectedItemId = R.id.navigationUser
        registerApp()
        init()
        mViewModel.getVersion()
    }

    override fun onRequestSuccess() {
        // An addGameEvent selects the game tab, and the listener above then shows page 0.
        EventViewModel.addGameEvent.observe(this) {
            mBind.mainNavigation.selectedItemId = R.id.navigationGame
        }
        mViewModel.versionData.observe(this) {
            // The server's version against the installed one, part by part (isNewerVersion).
            var serverVersion = it.ver
            var installedVersion = getVersion()
            // The dialog appears only when isNewerVersion returns true for serverVersion against
            // installedVersion. Its confirm button opens the version's url with ACTION_VIEW.
            if (isNewerVersion(serverVersion, installedVersion)) {
                this@AppMainActivity.showDialogMessage(
                    "检测到新版本，确定需要更新吗？",
                    positiveButtonText = "去更新", positiveAction = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(it.url)
                        )
                        startActivity(intent)

                    }, negativeButtonText = "取消")
            }
        }
    }

    private var receiverRegistered = false
    private var receiver: BroadcastReceiver? = null
    private fun registerApp() {
        if (!receiverRegistered) {
            // The package data scheme is needed for these broadcasts to match, because they carry
            // package: URIs.
            val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            filter.addDataScheme("package")
            // The receiver is registered on the application and kept in receiver, which onDestroy
            // unregisters. The flag only stops a second registration from the same instance.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Posts for every removal and for installs that are not replacements. During
                    // an update, the REMOVED broadcast marked as replacing passes the first test,
                    // while the ADDED broadcast that follows is dropped, so one update posts once.
                    if (Intent.ACTION_PACKAGE_REMOVED == intent.action || !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                        synchronized(AppManager.ProxiedApp::class) {
                            EventViewModel.appEvent.postValue(true)
                        }
                    }
                }
            }
            ShadowsocksApplication.app.registerReceiver(receiver, filter)
            receiverRegistered = true
        }
    }


    fun init() {
        // A second call to init while a timer exists does nothing.
        if (timer != null) {
            return
        }
        timer = Timer()
        task = object : TimerTask() {
            // Runs on the Timer's own thread, first at once and then every 60000 ms. Nothing is
            // sent while User.userInfo is null, and the heartbeat carries the name saved in MMKV.
            override fun run() {
                if (User.userInfo != null) {
                    mViewModel.heartbeat(mmkv.decodeString("name")!!)
                }
            }

        }
        timer?.schedule(task!!, 0, 60000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.out.println("AppMainActivity========================intit")
        // When this activity is launched from the launcher but is not the root of its task, it
        // finishes at once, so tapping the app icon does not stack a second copy on the existing
        // task.
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null) {
                if (action == Intent.ACTION_MAIN) {
                    finish()
                    return
                }
            }
        }
    }

    /** Ends the heartbeat timer and the package receiver that initView started. */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        receiver?.let { ShadowsocksApplication.app.unregisterReceiver(it) }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Back opens the home screen instead of finishing, so this activity, its timer and its
     * receiver stay alive.
     */
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == NetUrl.CHECKHB) {

        }
    }
}
