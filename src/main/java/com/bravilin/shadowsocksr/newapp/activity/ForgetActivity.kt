/*
 * Drives a password-reset screen built on the shared registration layout. It reads an account
 * field, a code and two password entries, checks them in order, and hands them with a device id to
 * UserViewModel. One button asks the view model to send a code, and the other calls forget once
 * every check passes. onRequestSuccess observes userInfoLiveData: a user that arrives is stored in
 * User.userInfo, loginEvent is raised, and both LoginActivity and this screen close. The device id
 * is read once in initView, so initView must run before any click reaches handleButtonClick.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bravilin.shadowsocksr.databinding.ActivityAppRegisterBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.ext.isPhone
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.widget.CustomToolBar
import device.DeviceIdUtil
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.finishActivity
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showPwd
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.showDialogMessage

class ForgetActivity : BaseKtxActivity<UserViewModel, ActivityAppRegisterBinding>() {

    /**
     * Filled once in initView from DeviceIdUtil with caching on, then passed as text to forget.
     */
    var deviceId: String?=null

    companion object {
        fun start() {
            toStartActivity(ForgetActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("") { onBackClick(it) }
        // The shared layout's register button sends the reset here, under its own label, below
        // the two new-password rows; ForgetPasswordBtn, shown too, mails the code.
        mBind.registerBtn.text = "重置密码"
        mBind.loginClViewMm1.visibility = View.VISIBLE
        mBind.loginClViewMm2.visibility = View.VISIBLE
        mBind.ForgetPasswordBtn.visibility = View.VISIBLE;
        deviceId=DeviceIdUtil.getDeviceId(this, useCache = true)

    }

    private fun onBackClick(toolbar: CustomToolBar) {
        finish()
    }

    override fun onBindViewClick() {
        // Both buttons share handleButtonClick, which tells them apart by view id.
        setOnclickNoRepeat(
            *arrayOf(
                mBind.registerBtn,
                mBind.ForgetPasswordBtn
            ), onClick = ::handleButtonClick
        )

        mBind.registerVsible1.setOnCheckedChangeListener { _, isChecked ->
            mBind.registerPwd1.showPwd(isChecked)
        }
        mBind.registerVsible2.setOnCheckedChangeListener { _, isChecked ->
            mBind.registerPwd2.showPwd(isChecked)
        }
        // Each eye toggle is shown only while its password field holds text, so clearing a field
        // hides its toggle again.
        mBind.registerPwd1.afterTextChange(::syncPwdVisibility1)
        mBind.registerPwd2.afterTextChange(::syncPwdVisibility2)
    }

    private fun handleButtonClick(view: View) {
        when (view.id) {
            //querenzhuce
            mBind.registerBtn.id -> {
                // The checks run in order and stop at the first failure with a dialog, so one tap
                // shows at most one message.
                if (mBind.registerName.isEmpty() || !mBind.registerName.textString().isPhone()) {
                    showDialogMessage("请填写邮箱")
                    return
                }
                if (mBind.registerCode.isEmpty()) {
                    showDialogMessage("请填写验证码")
                    return
                }
                if (mBind.registerPwd1.isEmpty()) {
                    showDialogMessage("请填写密码")
                    return
                }
                // Equality is checked before length, so two short but different passwords report
                // the mismatch. Once this passes, registerPwd2 equals registerPwd1.
                if (mBind.registerPwd1.textString() != mBind.registerPwd2.textString()) {
                    showDialogMessage("密码不一致")
                    return
                }
                // A length of 6 passes and 5 is refused. For example, "abcdef" sends forget with
                // account, password, code and device id in that order.
                if (mBind.registerPwd2.textString().length>=6){
                    mViewModel.forget(mBind.registerName.textString(),mBind.registerPwd2.textString(),mBind.registerCode.textString(),deviceId.toString())
                }else{
                    showDialogMessage("密码长度不能小于6位")
                }
            }
            //yanzhengma
            mBind.ForgetPasswordBtn.id -> {
                // This branch checks only emptiness, while the reset branch also applies isPhone.
                if (mBind.registerName.isEmpty()) {
                    showDialogMessage("请填写邮箱")
                    return
                }
                mViewModel.sendSms(mBind.registerName.textString())

            }
        }
    }

    private fun syncPwdVisibility1(text: String) {
        mBind.registerVsible1.visibleOrGone(text.isNotEmpty())
    }

    private fun syncPwdVisibility2(text: String) {
        mBind.registerVsible2.visibleOrGone(text.isNotEmpty())
    }


    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancels any running timer so it cannot tick after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onRequestSuccess() {
        // The reset response comes back as user info. Storing it and raising loginEvent lets other
        // screens treat the user as logged in before this screen and LoginActivity close.
        mViewModel.userInfoLiveData.observe(this) {
            User.userInfo = it
            EventViewModel.loginEvent.value = true
            finishActivity(LoginActivity::class.java)
            finish()
        }
    }
}
