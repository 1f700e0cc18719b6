/*
 * Login screen that reads a device ID once, requests notices and the server version, and sends the
 * entered name, password and device ID to UserViewModel when the login button passes its checks.
 * Results come back through three LiveData observers registered in onRequestSuccess. A login
 * result stores the user in User.userInfo, saves it to default shared preferences and opens
 * EmitInfoActivity. Notices are copied into the same preferences. A version result either offers
 * an update link or, when User.userInfo is already set, skips straight to EmitInfoActivity.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import com.bravilin.shadowsocksr.databinding.ActivityAppLoginBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.getVersion
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.ext.isNewerVersion
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import device.DeviceUtils
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showPwd
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.showDialogMessage

class LoginActivity : BaseKtxActivity<UserViewModel, ActivityAppLoginBinding>(){
    var posterlink1 : String? = null
    var username: String? = null
    var uuid: String? = null
    var deviceId: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The same ID is sent with the login request and, after a successful login, saved under
        // "uuid".
        deviceId = DeviceUtils.getDeviceId(this, false, true, false) //获取设备ID的方法一
        println("登录===广告")
        // Both results arrive asynchronously, through NOTIFYData and versionData in
        // onRequestSuccess, not as return values.
        mViewModel.getNOTIFY()
        mViewModel.getVersion()

        // Toolbar back ends the whole process instead of returning to an earlier screen, the same
        // as the hardware back key in onKeyDown.
        mToolbar.initBack("") {
            println("退出")
            System.exit(-1)
            finish()
        }
        mToolbar.getBaseToolBar().navigationIcon=null


    }

    override fun onBindViewClick() {
        // One listener serves three views; the branch is chosen by comparing the clicked view's
        // id.
        setOnclickNoRepeat(mBind.loginBtn, mBind.loginRegister, mBind.loginForget) {
            when (it.id) {
                //登录操作
                mBind.loginBtn.id -> {
                    //如果邮箱为空，提示填写邮箱
                    when {
                        // The fields are checked in order, so when both are empty only the email
                        // prompt appears and no request is sent.
                        mBind.loginName.isEmpty() -> {
                            showDialogMessage("请填写邮箱")
                        }
                        //如果密码为空，提示密码校验不通过的
                        mBind.loginPwd.isEmpty() -> {
                            showDialogMessage("请填写密码")
                        }
                        else -> {

                            // The outcome is delivered through userInfoLiveData, observed in
                            // onRequestSuccess.
                            mViewModel.login_ase_test(mBind.loginName.textString(), mBind.loginPwd.textString(), deviceId.toString(),true)
                        }
                    }
                }
                //注册操作
                mBind.loginRegister.id -> {
                    RegisterActivity.start()
                }
                //忘记密码操作
                mBind.loginForget.id -> {
                    ForgetActivity.start()
                }
            }
        }
        //显示或者隐藏密码 listener
        mBind.loginVisible.setOnCheckedChangeListener { _, isChecked -> mBind.loginPwd.showPwd(isChecked) }
        //输入框监听，如果有输入，就将显示密码的按钮显示出来，否则隐藏
        mBind.loginPwd.afterTextChange {
            // The show-password toggle exists only while the password field has text and hides
            // again when the field is cleared.
            mBind.loginVisible.visibleOrGone(it.isNotEmpty())
        }
    }
    override fun onDestroy() {
        try {
            //忽略销毁时抛出的异常
            super.onDestroy()
        } catch (e: Exception) {
        }
    }
    //接收返回键监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回按键
            println("捕获到返回键盘 login")
            System.exit(0)
            finish()
        }
        // Back is consumed here and ends the process with status 0; other keys go to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }


    override fun onRequestSuccess() {
        // Setting User.userInfo here is what the version observer below and
        // NodeActivity.onLoadRetry check to treat the user as logged in.
        mViewModel.userInfoLiveData.observe(this) {
            User.userInfo = it

            println("登录跳转？===" + mBind.loginName.textString()+it.expire_in)

            // "username" is read back by the version observer and by NodeActivity for its node
            // request, and "uuid" is read back by the version observer; the text comes from the
            // field rather than the response.
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putString("username",mBind.loginName.textString())
            editor.putString("lasttime",it.expire_in)
            editor.putString("uuid",deviceId)
            editor.apply()

            EmitInfoActivity.start()
            finish()
        }
        // Notice fields are stored as received; gametype is always written as "1", whatever the
        // response holds.
        mViewModel.NOTIFYData.observe(this) {
            //NOTIFY
            println("获取广告=========")
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putString("user_notify1",it.user_notify1)
            editor.putString("detail_notify1",it.detail_notify1)
            editor.putString("detail_notify2",it.detail_notify2)
            editor.putString("poster1",it.poster1)
            editor.putString("poster2",it.poster2)
            editor.putString("posterlink1",it.posterlink1)
            editor.putString("posterlink2",it.posterlink2)
            editor.putString("gametype","1")

            println("it.user_notify1======"+it.user_notify1+"========"+it.detail_notify1+"=========="+it.detail_notify2)
            editor.apply()
        }
        mViewModel.versionData.observe(this) {
            // The server's version against the installed one, part by part (isNewerVersion).
            val serverVersion = it.ver
            val  installedVersion = getVersion()
            // When the server version is newer, the user is offered an update; confirming opens
            // it.url with ACTION_VIEW and closes this screen, while dismissing leaves the login
            // form in place.
            if(  isNewerVersion(serverVersion, installedVersion)){
                showDialogMessage("检测到新版本，确定需要更新吗？", positiveButtonText = "去更新", positiveAction = {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                    finish()
                })
            }else{
                // The auto-skip happens only when a user object is already held in memory from an
                // earlier login in this process; stored preferences alone are not enough.
                if (User.userInfo != null) {
                    val preference = PreferenceManager.getDefaultSharedPreferences(this)
                    username = preference.getString("username", "")
                    uuid = preference.getString("uuid", "")

                    println("直接登录跳转测试==="+uuid+"====="+"uname===="+username)

                    if (uuid != null) {
                        EmitInfoActivity.start()
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * No Context is passed; toStartActivity supplies one itself.
         */
        fun start() {
            toStartActivity(LoginActivity::class.java  )
        }

    }

}
