package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import com.bravilin.shadowsocksr.databinding.ActivityAppRepasswordBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import me.hgj.mvvmhelper.ext.b
import me.hgj.mvvmhelper.ext.d
import me.hgj.mvvmhelper.ext.e
import me.hgj.mvvmhelper.ext.g

class RePasswordActivity : BaseKtxActivity<UserViewModel, ActivityAppRepasswordBinding>() {

    private var countDownTimer: CountDownTimer? = null
    var username: String? = null

    companion object {
        fun start() {
            e(RePasswordActivity::class.java)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("") {
            finish()
        }
        // Prefilled from the "username" preference that RegisterActivity saves after a successful
        // registration. It is an empty string if nothing has been saved yet.
        username = PreferenceManager.getDefaultSharedPreferences(this).getString("username", "")
        mBind.repaswordName.setText(username)
    }

    override fun onBindViewClick() {
        b(mBind.rePasswordBtn) {
            when (it.id) {
                // The checks run in order. The first one that fails shows its message and returns
                // before any request is sent.
                mBind.rePasswordBtn.id -> {
                    //修改密码事件
                    if (mBind.repaswordName.b()) {
                        g("请填写邮箱")
                        return@b
                    }
                    if (mBind.repaswordPw1.b()) {
                        g("请填写原始密码")
                        return@b
                    }
                    if (mBind.repaswordPw2.b()) {
                        g("请填写新密码")
                        return@b
                    }
                    // Pw1 holds the original password and Pw2 the new one, so reusing the old
                    // password is rejected.
                    if (mBind.repaswordPw1.d() == mBind.repaswordPw2.d()) {
                        g("密码不能一致")
                        return@b
                    }
                    if (mBind.repaswordPw2.d().length < 6) {
                        g("密码长度不能小于6位")
                        return@b
                    }
                    // The arguments go name, new password, then original password.
                    mViewModel.repassword(mBind.repaswordName.d(),mBind.repaswordPw2.d(),mBind.repaswordPw1.d())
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
