/*
 * Shows the signed-in user's account screen with the account name, expiry date, remaining traffic
 * and an ad notice and image, along with actions to buy, change the password, go back or exit the
 * app. initView fills the views at once from values cached in the default SharedPreferences, then
 * asks UserViewModel for traffic. The trafficData observer set up in onRequestSuccess redraws the
 * views and writes the username and expiry back to those same preferences, so the next opening
 * starts from the newer values. onResume asks for traffic again each time the screen returns, and
 * the exit action tears down every activity and process.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.preference.PreferenceManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.HomeUserNewBinding
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.NodeViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.text.DecimalFormat

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.showDialogMessage

class UserActivity :BaseKtxActivity<UserViewModel,HomeUserNewBinding>() {
    companion object {
        fun start(){
            toStartActivity(UserActivity::class.java)
        }

        private const val REQUEST_CONNECT = 1
        private const val TAG = "Shadowsocks"
    }

    //注册
    private val user_tv_reg: TextView  by lazy { findViewById<TextView>(R.id.user_tv_reg)!! }
    //登录
    private val user_tv_login: TextView  by lazy { findViewById<TextView>(R.id.new_user_tv_login)!! }
    //显示账号
    private val user_phone: TextView  by lazy { findViewById<TextView>(R.id.new_user_phone)!! }
    //到期时间
    private val user_date: TextView  by lazy { findViewById<TextView>(R.id.new_user_date)!! }

    private val new_user_usedTraffic: TextView  by lazy { findViewById<TextView>(R.id.new_user_usedTraffic)!! }

    private val user_layout_buy: LinearLayout  by lazy { findViewById<LinearLayout>(R.id.user_new_layout_buy)!! }

    private val user_new_layout_password: LinearLayout  by lazy { findViewById<LinearLayout>(R.id.user_new_layout_password)!! }

    private val user_back: LinearLayout  by lazy { findViewById<LinearLayout>(R.id.line_user_back)!! }

    private val user_layout_exit: LinearLayout  by lazy { findViewById<LinearLayout>(R.id.new_user_layout_exit)!! }


    /**
     * 广告跳转
     */
    private val image_view_user_test_web: ImageView  by lazy { findViewById<ImageView>(R.id.image_view_user_test_web)!! }

    /**
     * 广告内容
     */
    private val tv_userinfo_ad: TextView  by lazy { findViewById<TextView>(R.id.tv_userinfo_ad)!! }

    /**
     * Used only by onLoadRetry, which re-pings the nodes held in User.userInfo.
     */
    val nodeViewModel: NodeViewModel by viewModels()

    /**
     * 广告图片路径
     */
    var poster2: String? = null

    /**
     * 广告需要跳转的url
     */
    var posterlink2: String? = null

    /**
     * Set only in initView from preferences. It stays null when initView returns early for a
     * missing login, which also stops the traffic requests in onResume.
     */
    var uname:String? = null

    lateinit var context1: Context
    var type:Int = 1

    private var emitApp: AppEntity? = null

    lateinit  var mActivity: AppCompatActivity

    /**
     * Nothing is loaded when imgUrl is null. Placeholder and error use the same drawable, so a
     * failed load looks the same as one still in progress.
     */
    @BindingAdapter("imageUrl")
    fun bindImage(imgView: ImageView, imgUrl: String?) {
        if (imgUrl!=null) {
            var imgUri = Uri.parse(imgUrl)
            // Whatever scheme imgUrl has is replaced with http. Host and path are kept.
            imgUri = imgUri.buildUpon().scheme("http").build()
            println("imgUri===${imgUri}")
            Glide.with(imgView.context)
                .load(imgUri)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.chat_view_shape1)
                        .error(R.drawable.chat_view_shape1)
                )
                .into(imgView)
        }
    }

    /**
     * 获取流量以及流量总量
     */
    fun get_usedTraffic(username: String){
        // The result does not come back here. It arrives through mViewModel.trafficData, which
        // onRequestSuccess observes.
        mViewModel.checktraffic(username)
    }


    override fun showToolBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        context1 = applicationContext
        // Without a logged-in user, the code opens the login screen and finishes this one. The
        // return keeps it from registering in ActivityCollector or touching the views.
        if (User.userInfo == null) {
            LoginActivity.start()
            this.finish()
            return
        }

        //添加实例
        ActivityCollector.addActivity(this)

        //获取广告值
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // These defaults are what shows until a traffic response arrives. For example, a missing
        // "lasttime" displays "到期时间 ---".
        val notice = sp.getString("user_notify1", "")
        poster2 = sp.getString("poster2", "")
        posterlink2 = sp.getString("posterlink2", "")
       uname = sp.getString("username", "")
       val lasttime = sp.getString("lasttime", "---")

        //显示账号和到期时间
        user_phone.setText(uname)
        user_date.setText("到期时间 "+lasttime)

        tv_userinfo_ad.setText("   "+notice)
        // poster2 is stored as a path and is appended to NetUrl.BASE_URL before bindImage switches
        // the scheme to http.
        bindImage(image_view_user_test_web, NetUrl.BASE_URL+poster2)
        println("===loing===${uname}====${lasttime}")
        // The first traffic request is sent only when uname is non-null.
        uname?.let { get_usedTraffic(it) }
        // The toolbar back button only finishes this activity, just like the user_back row.
        mToolbar.initBack(""){
            this.finish()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.trafficData.observe(this, Observer {resultState ->
            val df1 = DecimalFormat("######0.00")
            val test = "已用:${resultState.usedTraffic}============${df1.format((resultState.restTraffic).toDouble())}" +
                    "====================${df1.format(((resultState.restTraffic).toDouble())/ 1024/1024/1024)}"
            println(test)

            // The fresh username and expiry are cached so that the next initView shows them before
            // the network answers.
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putString("username", uname)
            editor.putString("lasttime", resultState.expire_in)
            editor.apply()

            // Levels 0 and 1 render identically, with restTraffic turned into a GB figure. Level 2
            // shows the traffic field exactly as received. Any other level leaves both views as
            // they were.
            if(resultState.user_level == 0){
                user_date.setText("到期时间 "+ resultState.expire_in)
                new_user_usedTraffic.setText("剩余流量 "+df1.format((resultState.restTraffic).toDouble()/ 1024/1024/1024)+"GB")
            } else if(resultState.user_level == 1){
                user_date.setText("到期时间 "+ resultState.expire_in)
                new_user_usedTraffic.setText("剩余流量 "+df1.format((resultState.restTraffic).toDouble()/ 1024/1024/1024)+"GB")
            } else if(resultState.user_level == 2){
                user_date.setText("到期时间 "+ resultState.expire_in)
                new_user_usedTraffic.setText("剩余流量 "+resultState.traffic)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        println("返回刷新获取流量测试==")
        // This runs on every return to the screen, including right after initView, so the first
        // visit may send two traffic requests.
        if (uname != null) {
            println("返回刷新获取流量测试==${uname}")
            get_usedTraffic(uname.toString())
        }
    }

    /**
     * 强制退出
     */
    fun  killAppProcess(){
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The current pid is skipped here so this code keeps running until the final kill below.
        for (runningAppProcess in mActivityManager.getRunningAppProcesses()) {
            if (runningAppProcess.pid != Process.myPid()) {
                Process.killProcess(runningAppProcess.pid)
            }
        }
        Process.killProcess(Process.myPid())
        System.exit(0); //常规java、c#的标准退出法，返回值为0代表正常退出
    }


    override fun onLoadRetry() {
        // With no logged-in user, a retry does nothing.
        val userInfo = User.userInfo
        if(userInfo!=null){
            nodeViewModel.getNodePing(userInfo.nodes,true)
        }
    }

    override fun onBindViewClick() {
        // One handler serves all six views and dispatches on the id of the clicked view.
        setOnclickNoRepeat(user_tv_login,user_layout_buy,user_back,user_new_layout_password,user_layout_exit,image_view_user_test_web){
            when (it.id) {
                // Tapping login does nothing on this screen.
                user_tv_login.id -> {
                }
                user_layout_buy.id -> {
                    //购买界面
                    val user_info = User.userInfo
                    // Buying needs a logged-in user. Otherwise the user goes to login and this
                    // screen closes.
                    if (user_info != null) {
                        PayGoodsActivity.start()
                    } else {
                        LoginActivity.start()
                        finish()
                    }
                }
                user_back.id -> {
                   finish()
                }
                user_layout_exit.id -> {
                    //退出
                    showDialogMessage("确定要退出应用吗？", positiveAction = {
                        try{
                        println("退出所有")
                        //退出杀进程
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                            println("退出所有1")
                            User.exit()
                            val intent =  Intent(Intent.ACTION_MAIN)
                            intent.addCategory(Intent.CATEGORY_HOME)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            ActivityCollector.finishAll()
                            killAppProcess()
                        }else {
                            println("退出所有2")
                            val activityMgr = getSystemService(
                                ACTIVITY_SERVICE) as ActivityManager
                            // This branch ends the app through ActivityManager.restartPackage and
                            // then exits the JVM. It skips User.exit and the home intent.
                            activityMgr.restartPackage(packageName)
                            System.exit(0)
                        }
                            }catch (e:Exception){
                            println("e===用户界面退出失败==$e")
                            }
                    }, negativeButtonText = "取消")
                }

                user_new_layout_password.id -> {
                   //修改密码
                  RePasswordActivity.start()
                }

                image_view_user_test_web.id -> {
                   println("image_view_test_web============跳转")
                    // No link kept, nothing to open
                    if (posterlink2.isNullOrEmpty()) return@setOnclickNoRepeat
                    //广告图片跳转
                    val intent = Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(posterlink2));
                    startActivity(intent);
                }

            }
        }

    }

    /**
     * 获取用户信息
     */
    fun onUserInfoChange() {
        val user_info = User.userInfo
        if (user_info != null) {
            user_phone.text =
                mmkv.decodeString("name")?.replaceRange(3, 7, "****")?.toString()
            if (user_info.expire_in != null) {
                user_date.text = "到期时间：${user_info.expire_in}"
                return
            }
        } else {
            user_phone.text = "注册/登录"
        }
        user_date.text = "到期时间：--"
    }
}
