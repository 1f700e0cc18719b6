/*
 * Lets a signed-in user change their password. initView fills the account field from the default
 * shared preferences. A tap on the button runs a chain of checks in a fixed order: account, old
 * password, new password, new differs from old, and new length. The first check that fails shows a
 * dialog and stops. When every check passes, the fields go to the view model's repassword call.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import com.bravilin.shadowsocksr.databinding.ActivityAppRepasswordBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.showDialogMessage

class RePasswordActivity : BaseKtxActivity<UserViewModel, ActivityAppRepasswordBinding>() {

    private var countDownTimer: CountDownTimer? = null
    var username: String? = null

    companion object {
        fun start() {
            toStartActivity(RePasswordActivity::class.java)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("") {
            finish()
        }
        // Reads the account saved under "username" after registration. When nothing was saved, the
        // fallback is an empty string, so the field starts blank and the first check stops the
        // request until the user types an account.
        username = PreferenceManager.getDefaultSharedPreferences(this).getString("username", "")
        mBind.repaswordName.setText(username)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.rePasswordBtn) {
            when (it.id) {
                mBind.rePasswordBtn.id -> {
                    //修改密码事件
                    if (mBind.repaswordName.isEmpty()) {
                        showDialogMessage("请填写邮箱")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.repaswordPw1.isEmpty()) {
                        showDialogMessage("请填写原始密码")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.repaswordPw2.isEmpty()) {
                        showDialogMessage("请填写新密码")
                        return@setOnclickNoRepeat
                    }
                    // The two passwords are compared as exact text, so "abc123" and "abc123 "
                    // count as different and pass this check.
                    if (mBind.repaswordPw1.textString() == mBind.repaswordPw2.textString()) {
                        showDialogMessage("密码不能一致")
                        return@setOnclickNoRepeat
                    }
                    // Only the new password's length is checked. For example, "12345" (5
                    // characters) shows the dialog, while "123456" (6 characters) goes on to the
                    // request.
                    if (mBind.repaswordPw2.textString().length < 6) {
                        showDialogMessage("密码长度不能小于6位")
                        return@setOnclickNoRepeat
                    }
                    // The view model takes the arguments in this order: account, new password
                    // (Pw2), then old password (Pw1). Swapping the last two would send the old
                    // password as the new one.
                    mViewModel.repassword(mBind.repaswordName.textString(),mBind.repaswordPw2.textString(),mBind.repaswordPw1.textString())
                }
            }
        }

    }


    override fun onRequestSuccess() {

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
