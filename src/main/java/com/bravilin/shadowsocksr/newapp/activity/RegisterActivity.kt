/*
 * Creates an account with an email and password, and can request a verification code for that
 * email. A button tap either validates the fields and calls register with the code and a device
 * id, or asks the view model to send a code. onRequestSuccess attaches two observers. The first
 * handles a successful registration: it stores the user, saves the account, expiry and device id
 * to the default preferences, raises the global login event, opens EmitInfoActivity and closes
 * this screen. The second handles a sent code: it locks the send button behind a countdown.
 * onDestroy cancels that countdown.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import androidx.lifecycle.Observer
import device.DeviceUtils
import com.bravilin.shadowsocksr.databinding.ActivityAppRegisterBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showPwd
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.showDialogMessage

class RegisterActivity : BaseKtxActivity<UserViewModel, ActivityAppRegisterBinding>() {

    private var countDownTimer: CountDownTimer? = null
    var deviceId: String? = null
    var username: String? = null

    companion object {
        fun start() {
            toStartActivity(RegisterActivity::class.java)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("") {
            finish()
        }
        // The device id is computed once here with includeIMEI = true. The same value is sent with
        // the register request and later saved under "uuid", so both stay in step.
        deviceId = DeviceUtils.deviceUuid(this, includeIMEI = true)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.registerBtn, mBind.registerSms) {
            when (it.id) {
                mBind.registerBtn.id -> {
                    //注册事件
                    if (mBind.registerName.textString() != null) {
                        username = mBind.registerName.textString()
                    }
                    if (mBind.registerName.isEmpty()) {
                        showDialogMessage("请填写邮箱")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.registerPwd1.isEmpty()) {
                        showDialogMessage("请填写密码")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.registerPwd2.isEmpty()) {
                        showDialogMessage("请填写确认密码")
                        return@setOnclickNoRepeat
                    }
                    // Both fields must match exactly. Once they are equal, checking the length of
                    // Pw2 alone covers both.
                    if (mBind.registerPwd1.textString() != mBind.registerPwd2.textString()) {
                        showDialogMessage("密码不一致")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.registerPwd2.textString().length < 6) {
                        showDialogMessage("密码长度不能小于6位")
                        return@setOnclickNoRepeat
                    }
                    // The arguments are sent in this order: email, password, verification code and
                    // device id.
                    mViewModel.register( mBind.registerName.textString(), mBind.registerPwd2.textString(),mBind.registerCode.textString(),deviceId.toString())
                }

                mBind.registerSms.id -> {
                    //发送验证码
                    mViewModel.sendSms(mBind.registerName.textString())
                }
            }

        }

        mBind.registerVsible1.setOnCheckedChangeListener { _, isChecked ->
            //密码可见改变事件
            mBind.registerPwd1.showPwd(isChecked)
        }

        mBind.registerVsible2.setOnCheckedChangeListener { _, isChecked ->
            //密码可见改变事件
            mBind.registerPwd2.showPwd(isChecked)
        }

        //监听输入框变化来显示或者隐藏密码可见显隐按钮
        mBind.registerPwd1.afterTextChange {
            // Each visibility toggle shows only while its field holds at least one character.
            // Clearing the field hides the toggle again.
            mBind.registerVsible1.visibleOrGone(it.length > 0)
        }

        mBind.registerPwd2.afterTextChange {
            mBind.registerVsible2.visibleOrGone(it.length > 0)
        }

    }


    override fun onRequestSuccess() {
        // Saves the account, the expiry returned by the server and the device id so that later
        // screens can read them back. The login event is set before the next screen opens, so
        // observers of loginEvent already see the new state.
        mViewModel.userInfoLiveData.observe(this, Observer {
            User.userInfo = it
            var sharePre = PreferenceManager.getDefaultSharedPreferences(this)
            var editor = sharePre.edit()
            // 存入数据
            editor.putString("username", username)
            editor.putString("lasttime", it.expire_in)
            editor.putString("uuid", deviceId)
            println("注册成功并跳转====================");
            editor.apply()
            EventViewModel.loginEvent.value = true
            EmitInfoActivity.start()
            finish()
        })

        mViewModel.sendCodeData.observe(this, Observer {
            // The send button stays disabled until onFinish re-enables it, which blocks repeated
            // code requests during the countdown.
            mBind.registerSms.isEnabled = false
            // The timer runs 59 s with 1 s ticks. Integer division drops the remainder, so +1
            // keeps the label from jumping early. For example, 58,400 ms left gives 58 + 1 = 59
            // seconds.
            countDownTimer = object : CountDownTimer(59 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBind.registerSms.text = "${millisUntilFinished / 1000 + 1}秒后重试"
                }

                override fun onFinish() {
                    mBind.registerSms.text = "获取验证码"
                    mBind.registerSms.isEnabled = true
                }

            }
            countDownTimer!!.start()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from updating the views of an activity
        // that has been destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
