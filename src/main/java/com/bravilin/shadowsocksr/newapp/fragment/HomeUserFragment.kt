/*
 * Shows the account panel of the home screen: the signed-in user's masked name and expiry date, a
 * notice line, and rows for login, registration, buying a plan, help, a speed test and logout.
 * Every state change ends in onUserInfoChange, which reads the shared User.userInfo and the "name"
 * entry in mmkv and shows or hides rows to match. On resume, a cached user is logged in again with
 * the stored name, password and the uuid read in initView. The response arrives through
 * userInfoLiveData, which replaces User.userInfo and redraws, and login and logout events from
 * EventViewModel trigger the same redraw.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.FragmentHomeUserNewBinding
import com.bravilin.shadowsocksr.newapp.activity.EmitInfoActivity
import com.bravilin.shadowsocksr.newapp.activity.LoginActivity
import com.bravilin.shadowsocksr.newapp.activity.RegisterActivity
import com.bravilin.shadowsocksr.newapp.activity.WebActivity
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxFragment
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.showDialogMessage

class HomeUserFragment : BaseKtxFragment<UserViewModel, FragmentHomeUserNewBinding>() {

    companion object {
        private const val TAG = "Shadowsocks"
        private const val REQUEST_CONNECT = 1

        /**
         * Returns a fragment with an empty argument bundle, since nothing in this class reads its
         * arguments.
         */
        fun newInstance(): HomeUserFragment {
            val args = Bundle()
            val fragment = HomeUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Device id from the default shared preferences, set in initView to an empty string when
     * absent, and passed to login on every resume while a user is cached.
     */
    var uuid: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The notice result is delivered through noteLiveData, which is observed in
        // onRequestSuccess.
        mViewModel.getNote()
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        uuid = pref.getString("uuid", "")
    }

    override fun onBindViewClick() {
        mBind.apply {
            setOnclickNoRepeat(
                userLayout, userLayoutBuy, userLayoutHelp,userLayoutExit,userLayoutTest,userTvReg,userTvLogin
            ) {
                when (it.id) {
                    userTvLogin.id->{
                        // Login and register clicks do nothing while a user is already signed in.
                        if (User.userInfo != null) return@setOnclickNoRepeat
                        LoginActivity.start()
                    }
                    userTvReg.id->{
                        if (User.userInfo != null) return@setOnclickNoRepeat
                        RegisterActivity.start()
                    }
                    userLayoutBuy.id -> {
                        if (User.userInfo != null) {
                            // The purchase page URL carries the stored user name as a query
                            // parameter, so it is only built for a signed-in user, and everyone
                            // else is sent to login.
                            val url =
                                NetUrl.BASE_URL + "api/getgoods?type=wap&username=" + mmkv.decodeString(
                                    "name"
                                )
                            WebActivity.start("购买套餐", url)
                        }else{
                            LoginActivity.start()
                        }
                    }
                    userLayoutHelp.id -> {
                        val url =
                            NetUrl.BASE_URL + "api/help"
                        WebActivity.start("帮助中心",url)
                    }
                    userLayoutTest.id -> {
                        println("加速测试-----------")
                        println("测试是否加速--选择游戏？===")
                        EmitInfoActivity.start()
                    }
                    userLayoutExit.id -> {
                        // After confirmation this stops the proxy service, clears the selected
                        // app, posts true to emitEvent, clears the user and then redraws, so the
                        // panel shows the signed-out state.
                        showDialogMessage(
                            "确定要退出登录吗？",
                            positiveAction = {
                                Utils.stopSsService(mActivity)
                                ShadowsocksApplication.setEmitApp(null)
                                EventViewModel.emitEvent.value = true
                                User.exit()
                              onUserInfoChange()
                            },
                            negativeButtonText = "取消"
                        )

                    }
                }
            }
        }
    }

    fun onUserInfoChange() {
        mBind.apply {
            val  userInfo =  User.userInfo
            if (userInfo != null) {
                // Masks characters 3 to 6 of the stored name, so "13812345678" becomes
                // "138****5678"; a name shorter than 7 characters makes replaceRange throw, and a
                // missing name leaves the text null.
                userPhone.text = mmkv.decodeString("name")?.replaceRange(3,7,"****")
                userDate.text = "到期时间："+userInfo.expire_in
                userLayoutExit.visible()
                userLayoutTest.visible()
                userLayoutHelp.gone()
            }else{
                userLayoutExit.gone()
                userPhone.text = "注册/登录"
                userDate.text = "到期时间："+"--"
                userLayoutExit.gone()
                userLayoutTest.gone()
                userLayoutHelp.gone()
            }
        }
    }


    override fun onRequestSuccess() {
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // Each user-info response replaces the shared user before the redraw reads it.
            User.userInfo = it
         onUserInfoChange()

        }
        mViewModel.noteLiveData.observe(viewLifecycleOwner) {
            mBind.userCement.setText(it.title)
            mBind.userCement.requestFocus()
        }
        EventViewModel.INSTANCE.apply {
            loginEvent.observe(viewLifecycleOwner) {
                onUserInfoChange()
            }
            loginOutEvent.observe(viewLifecycleOwner) {
                onUserInfoChange()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.statusbar1).init()
        onUserInfoChange()
        // Only a cached user is logged in again, with missing stored credentials sent as empty
        // strings.
        if(User.userInfo !=null){
            mViewModel.login(
                mmkv.decodeString("name")?:"",
                mmkv.decodeString("pwd")?:"",
                uuid?:""
            )
        }
        mBind.userCement.requestFocus()
    }


}
