/*
 * Runs the main acceleration screen: it checks for a logged-in user, reads saved settings, binds
 * to the background proxy service through mServiceBoundContext, and turns that service on with
 * bgService.use(profileId) or off with bgService.use(-1). A chosen AppNode is copied into the
 * current Profile by setConnByNode before a start, so the service connects to that node's server.
 * Three Timers poll in the background (login every five minutes, traffic and ping every ten
 * seconds), and the LiveData observers set up in onRequestSuccess react to their results, stopping
 * the service when the account expires or its traffic runs out. attachBaseContext must run before
 * initView, because it creates the service context that every start and stop goes through;
 * closeconnection is the exit path that cancels the timers, stops the service and kills the app's
 * processes.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.ProgressDialog
import android.app.backup.BackupManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.RemoteException
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter

import com.bravilin.shadowsocksr.ProfileManagerActivity
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ServiceBoundContext
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.ShadowsocksSettings
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.databinding.LayoutMainBinding
import com.bravilin.shadowsocksr.job.SSRSubUpdateJob
import com.bravilin.shadowsocksr.network.request.RequestCallback
import com.bravilin.shadowsocksr.network.request.RequestHelper
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.adapter.NodeAdapter
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseNewVBActivity
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.Traffic
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.setEmitAppData
import com.bravilin.shadowsocksr.newapp.util.TimeUtils
import com.bravilin.shadowsocksr.newapp.viewmodel.EmitInfoViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.NodeViewModel
import com.bravilin.shadowsocksr.newapp.widget.chart.ChartView
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.bravilin.shadowsocksr.utils.TrafficMonitor
import com.bravilin.shadowsocksr.utils.Typefaces
import com.bravilin.shadowsocksr.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.jorgecastilloprz.FABProgressCircle
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.king.view.arcseekbar.ArcSeekBar

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.thread

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visibleViews

/**
 * The layout can be passed in, but the system creates activities through the no-argument
 * constructor, so in practice layoutId is R.layout.layout_main.
 */
class EmitInfoActivity(private val layoutId: Int = R.layout.layout_main) : BaseNewVBActivity<EmitInfoViewModel, LayoutMainBinding>() {

    /**
     * Latest traffic result, stored by time_check and by the TrafficData observer; onResume reads
     * its restTraffic to stop a running service once the traffic is used up.
     */
    var Traffic_data : Traffic? =null

    var uuid : String? = null
    var username : String? = null
    private var gamePackageName : String? = null
    /**
     * Block code checked by the start button: 0 lets a start go ahead, 4 is set when a level-2
     * account is past expire_in, and 5 when restTraffic is at or below zero. With 4 or 5 the start
     * click only shows a toast.
     */
    var time_check_type : Int = 0
    var gametype : String? = null
    var gamename: String? = null
    var posterlink1 : String? = null
    private var progressDialog : ProgressDialog? = null
    val nodeViewModel: NodeViewModel by viewModels()
    /**
     * Back-press counter read by onKeyDown. It starts at 1 and goes up on each press, so only the
     * first two presses match a branch.
     */
    var type_exit = 1

    private val mAdapter : AppAdapter by lazy { AppAdapter() }
    /**
     * Created on first use and bound to this activity; attachService passes it to the service
     * context.
     */
    private val callback: EmitInfoServiceCallback by lazy { EmitInfoServiceCallback(this) }
    private val nodes : ArrayList<AppNode> by lazy { ArrayList<AppNode>()}

    /**
     * These lookups run on first access. findViewById!! throws if the id is not in the inflated
     * layout, so the views may only be touched after the base class has set the content view.
     */
    private val emitInfoBack: View by lazy { findViewById(R.id.emit_info_back)!! }
    private val emitInfoImg: ImageView by lazy { findViewById(R.id.emit_info_img)!! }

    private val image_view_test_web: ImageView by lazy { findViewById(R.id.image_view_test_web)!! }
    private val emitInfoLogo: TextView by lazy { findViewById(R.id.emit_info_logo)!! }
    private val emitInfoName: TextView by lazy { findViewById(R.id.emit_info_name)!! }
    private val emitInfoGameName: TextView by lazy { findViewById(R.id.emit_info_game_name)!! }
    private val emitInfoOpenGame : TextView by lazy { findViewById(R.id.emit_info_open_game)!! }
    val emitInfoStart: ImageView by lazy { findViewById(R.id.emit_info_start)!! }
    private val emitInfoStop: TextView by lazy { findViewById(R.id.emit_info_stop)!! }
    private val emitCenter : ImageView by lazy { findViewById(R.id.emit_info_center)!! }

    private val emitCenterTips : TextView by lazy { findViewById(R.id.emit_info_center_tips)!! }
    val emitInfoDelay: TextView by lazy { findViewById(R.id.emit_info_random_text2)!! }
    private val emitInfoRoot: ConstraintLayout by lazy { findViewById(R.id.emit_info_root)!! }
    val emitInfoChart: ChartView by lazy { findViewById(R.id.emit_info_chart)!! }

    private val webLayout: LinearLayout by lazy { findViewById(R.id.emit_info_web_layout)!! }
    private val emit_info_game_list: TextView by lazy { findViewById(R.id.emit_info_game_list)!! }
    private val emit_info_random_text1: TextView by lazy { findViewById(R.id.emit_info_random_text1)!! }
    private val nodeServer : ConstraintLayout by lazy { findViewById(R.id.node_auto_layout)!!}
    val nodeServerName : TextView by lazy { findViewById(R.id.node_auto_name)!!}

    private val emit_info_layout: LinearLayout by lazy { findViewById(R.id.emit_info_layout)!! }
    private val image_users: ImageView by lazy { findViewById(R.id.emit_info_img_user)!! }
    private val arcSeekBar2  : ArcSeekBar by lazy { findViewById(R.id.arcSeekBar2)!! }


    override fun getLayoutId() = layoutId

    /**
     * The root layout is handed to the base class as the view it uses for loading state.
     */
    override fun getLoadingView(): ConstraintLayout = emitInfoRoot

    /**
     * Node the user has picked. initView restores it from ShadowsocksApplication.node and onPause
     * writes it back. While it is null, the node-list observer fills it with the node that has the
     * lowest node_status.
     */
    var currentNode : AppNode? = null

    /**
     * Game being accelerated. It comes from the launch intent, falls back to
     * ShadowsocksApplication.emitApp, and is replaced by a GameListActivity result.
     */
    var emitApp: AppEntity? = null

    /**
     * Local copy of whether the service runs. updateState, changeSwitch, serviceLoad and the stop
     * paths set it, and changeSwitch and updateState copy it into mViewModel.openStatus.
     */
    var serviceStarted = false

    lateinit var fab: FloatingActionButton
    lateinit var fabProgressCircle : FABProgressCircle

    var greyTint: ColorStateList? = null
    var greenTint: ColorStateList? = null

    lateinit var stat: View
    lateinit var connectionTestText: TextView
    private lateinit var txText: TextView
    private lateinit var tv_ad_01: TextView
    private lateinit var tv_ad_02: TextView
    private lateinit var txRateText: TextView
    private lateinit var rxText: TextView
    private lateinit var rxRateText: TextView

    /**
     * Assigned in attachBaseContext. That runs before onCreate, so this lateinit is already set
     * when initView, onStart and the click handlers use it.
     */
    private lateinit var mServiceBoundContext: ServiceBoundContext

    var preferences: ShadowsocksSettings? = null

    var is_check_login : Boolean? = null

    /**
     * Node last written into the profile by setConnByNode. The ping timer and the openStatus
     * observer ping node.server, not currentNode.
     */
    var node: AppNode? = null
    var appNode: AppNode? = null
    var appNode_type: AppNode? = null

    var gtype: Int? = null
    private var delayMinNode: AppNode? = null
    /**
     * Id of the profile that updateCurrentProfile created or switched to when no profile was
     * current. A value of 1 sends the start button through prepareStartService_first, and
     * serviceStop sets it back to 0.
     */
    var first_id = 0

    private var nodeAdapter: NodeAdapter? = null
    var node_list: ArrayList<AppNode>? = null

    /**
     * Set to 2 when serviceLoad or service_Load_02 starts the service, and back to 1 by the stop
     * paths. The start button and the game label treat 2 as "accelerating" and ask for
     * confirmation.
     */
    var type = 1
    /**
     * Handler() with no looper binds to the thread that builds the activity, which is the main
     * thread. It is used for the one-second fab re-enable and for deferred onActivityResult calls;
     * onDestroy clears it.
     */
    var handler: Handler = Handler()
    var state = 4

    /**
     * Each polling job keeps its Timer and its TimerTask. init_raffic, init_ping and
     * init_checkloin return early while their timer is non-null, so only one timer of each kind
     * runs; nulling the timer lets the next init call create a new one.
     */
    var timer_Traffic: Timer? = null
    var taskt_Traffic: TimerTask? = null

    var timer_ping: Timer? = null
    var task_ping: TimerTask? = null

    var timer1: Timer? = null
    var task1: TimerTask? = null

    /**
     * Order matters: the login check comes first, then the settings reads, the node request, the
     * preference fragment lookup, the view lookups, the profile and state sync, and service
     * binding, and only then the timers, which fire at once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Without a logged-in user the screen hands over to login and returns early, so none of
        // the lateinit views, username or timers are set up.
        if(User.userInfo==null){
            LoginActivity.start()
            finish()
            return
        }
        ActivityCollector.addActivity(this)
        // Every key falls back to an empty string, except gametype, which falls back to "1".
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val detail_notify=sharedPreferences.getString("detail_notify1", "")
        val detail_notify02=sharedPreferences.getString("detail_notify2", "")
        val poster1=sharedPreferences.getString("poster1", "")
        posterlink1 = sharedPreferences.getString("posterlink1", "")
        username = sharedPreferences.getString("username", "")
        uuid = sharedPreferences.getString("uuid", "")
        gametype = sharedPreferences.getString("gametype", "1")
        gamename = sharedPreferences.getString("gamename", "")
        gamePackageName = sharedPreferences.getString("packageName", "")
        println("initview=========="+username)
        // The game passed in, else the one the connected service keeps, names the label.
        emitApp = intent.getParcelableExtra("emitApp") ?: ShadowsocksApplication.emitApp
        // When there is no game, or the game has no title, the label shows the fixed game-library
        // text.
        if(emitApp!=null){
            if(emitApp!!.title!=null){
                emit_info_random_text1.text=emitApp!!.title
            }else{
                emit_info_random_text1.text="游戏库"
            }
        }else{
            emit_info_random_text1.text="游戏库"
        }
        // gametype is forced to "1" whatever was saved, so onLoadRetry below always asks for the
        // node list of type "1".
        gametype="1"
        currentNode = ShadowsocksApplication.node
        // Requests the node list for username and gametype; the nodesLiveData observer receives
        // the result.
        onLoadRetry()

        addLoadingUiChange(nodeViewModel)

        greyTint = ContextCompat.getColorStateList(this, R.color.material_blue_grey_700)
        greenTint  = ContextCompat.getColorStateList(this, R.color.material_green_700)
        stat=mBind.stat
        println("initview===========before preferences")
        preferences = fragmentManager.findFragmentById(R.id.shadowId) as ShadowsocksSettings
        println("initview===========after $preferences")
        stat = findViewById(R.id.stat)!!
        connectionTestText = findViewById(R.id.connection_test)!!
        txText = findViewById(R.id.tx)!!
        txRateText = findViewById(R.id.txRate)!!
        rxText = findViewById(R.id.rx)!!
        tv_ad_01 = findViewById(R.id.tv_ad_01)!!
        tv_ad_02 = findViewById(R.id.tv_ad_02)!!
        rxRateText = findViewById(R.id.rxRate)!!
        tv_ad_02.text = "   "+detail_notify02
        tv_ad_01.text = "   "+detail_notify
        // Tapping the stat bar runs a one-off connection test.
        stat.setOnClickListener { testConnect() }

        fab = findViewById(R.id.fab)!!
        fabProgressCircle = findViewById(R.id.fabProgressCircle)!!

        // A running service is stopped. Otherwise a start is tried only while the service is
        // bound; an unbound service just resets the switch to off.
        fab.setOnClickListener{
            println("fab=======setOnClickListener")
            if(serviceStarted){
                serviceStop()
            }else{
                if(mServiceBoundContext.bgService!=null){
                    prepareStartService()
                }else{
                    changeSwitch(false)
                }
            }
        }
        // The long-press toast names the action the next tap will take, placed 8 dp from the fab.
        fab.setOnLongClickListener {
            println("fab=======longclikc")
            Utils.positionToast(Toast.makeText(this, if (serviceStarted) R.string.stop else R.string.connect, Toast.LENGTH_SHORT), fab, window,
                    0, Utils.dpToPx(this, 8)).show()
            true }
        // Shows zero totals and rates until real numbers arrive.
        updateTraffic(0, 0, 0, 0)


        SSRSubUpdateJob.schedule()

        // updateCurrentProfile returns true only when it switched or set the profile. That result
        // becomes updateState's msg flag, which decides whether the "pending" connection-test text
        // appears.
        ShadowsocksApplication.app.let {
            it.refreshContainerHolder()
            updateState(updateCurrentProfile())
        }

        // Binds to the background service with this screen's callback; until it is bound,
        // bgService is null and start requests only reset the switch.
        attachService()

        println("emitApp 1===========$emitApp")
        // Reads emitApp again with the same fallback as above, so the value set earlier is
        // replaced by an identical one.
        emitApp= intent.getParcelableExtra("emitApp")
        println("emitApp 2===========$emitApp")
        if(emitApp==null){
            emitApp= ShadowsocksApplication.emitApp
            println("emitApp 3===========$emitApp")
        }
        // The first traffic request goes out here, and the three timers that follow each run their
        // first task immediately (delay 0).
        get_usedTraffic(username.toString())
        init_ping()
        init_raffic()
        init_checkloin()

        //初始化广告资料   poster1
        bindImage(image_view_test_web, NetUrl.BASE_URL+poster1)

        dp2px(this, 195.0)

        // When updateCurrentProfile did not pick profile id 1 and updateState found the service
        // already connected, the running service is stopped on entering the screen.
        if(first_id!=1 && serviceStarted){
            println("判断是否有加速，第一次登陆进入该页面")
            serviceStop()
        }
    }

    /**
     * Builds the toolbar title and makes the title clickable so it opens ProfileManagerActivity.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = "shadowsocks R"
        toolbar.setTitleTextAppearance(toolbar.context, R.style.Toolbar_Logo)
        try {
            // The toolbar's title view is private, so it is reached by reflection
            val field = Toolbar::class.java.getDeclaredField("mTitleTextView")
            field.isAccessible = true
            val title = field.get(toolbar) as TextView
            title.isFocusable = true
            title.gravity = Gravity.CENTER_VERTICAL
            title.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            title.setOnClickListener { startActivity(Intent(this, ProfileManagerActivity::class.java)) }
            // Resolves the theme's borderless ripple to a resource id (0 if absent) and recycles
            // the TypedArray right after reading it.
            val typedArray = obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackgroundBorderless))
            title.setBackgroundResource(typedArray.getResourceId(0, 0))
            typedArray.recycle()
            val typeface = Typefaces.get(this, "fonts/Iceland.ttf")
            // A font that fails to load leaves the default typeface in place.
            if (typeface != null) {
                title.typeface = typeface
            }
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses only while the activity is not destroyed, because dismissing a dialog whose window
     * is gone can throw. The reference is cleared only when the dialog was showing.
     */
    private fun clearDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            if (!isDestroyed) {
                progressDialog!!.dismiss()
            }
            progressDialog = null
        }
    }

    private fun cancelStart() {
        clearDialog()
        changeSwitch(false)
    }

    /**
     * isTestConnect blocks overlapping tests until onFinished clears it. The elapsed time runs
     * from callback.start, set just before the request, to onSuccess: a start at 1000 ms and a
     * success at 1350 ms shows 350 ms. Both 204 and 200 count as reachable.
     */
    private fun testConnect() {
        println("测试连接--------")
        if (isTestConnect) {
            return
        }
        isTestConnect = true
        connectionTestText.setText(R.string.connection_test_testing)
        val url ="https://www.google.com/generate_204"
        val callback = object: RequestCallback() {

            override fun isRequestOk(responseCode: Int): Boolean {
                return responseCode == 204 || responseCode == 200
            }

            override fun onSuccess(responseCode: Int, body: String) {
                val time = System.currentTimeMillis() - this.start
                val result = getString(R.string.connection_test_available, time)
                connectionTestText.text = result
            }

            override fun onFailed(responseCode: Int, body: String) {
                val errorStatus: String = getString(R.string.connection_test_error_status_code, responseCode)
                val result = getString(R.string.connection_test_error, errorStatus)
                connectionTestText.setText(R.string.connection_test_fail)
                Snackbar.make(findViewById<View>(android.R.id.content)!!, result, Snackbar.LENGTH_SHORT).show()
            }

            override fun onFinished() {
                isTestConnect=false
            }
        }

        callback.start = System.currentTimeMillis()
        RequestHelper.instance()!!.get(url, callback)

    }

    /**
     * Silent version of the test: success does nothing, while failure stops the service, sets type
     * back to 1 and kills the child processes.
     */
    private fun checkNetworkConnection() {
        println("checkNetworkConnection 测试连接--------")
        val url = "https://www.google.com/generate_204"
        val callback = object: RequestCallback() {

            override fun isRequestOk(responseCode: Int): Boolean {
                return responseCode == 204 || responseCode == 200
            }

            override fun onSuccess(responseCode: Int, body: String) {
            }

            override fun onFailed(responseCode: Int, body: String) {
                serviceStop()
                type=1
                kill_child_Process()
            }

            override fun onFinished() {
            }
        }
        callback.start = System.currentTimeMillis()
        RequestHelper.instance()!!.get(url, callback)
    }

    private var isTestConnect = false

    private fun attachService() {
        mServiceBoundContext.attachService(callback)
    }

    /**
     * Returns false when there is no settings fragment, or when the fragment's profile is already
     * the app's current one (the fragment is only refreshed then). isCurrentProfileInitialized is
     * checked first so that reading the lateinit profile cannot throw.
     */
    private fun updateCurrentProfile(): Boolean {
        println("updateCurrentProfile==preferences==$preferences")
        val settings = preferences ?: return false

        if (settings.isCurrentProfileInitialized && ShadowsocksApplication.app.profileId() == preferences!!.currentProfile.id) {
            preferences?.refreshProfile()
            return false
        }
        var currentProfile: Profile? = ShadowsocksApplication.app.currentProfile()
        // When no profile is current, the first stored profile is used, or a default one is
        // created, and its id is stored in first_id before switching to it.
        if(currentProfile==null){
            println("第一次加速？？？")
            val firstProfile: Profile = ShadowsocksApplication.app.profileManager.firstProfile ?: ShadowsocksApplication.app.profileManager.createDefault()
            val id = firstProfile.id
            println("第一次加速 id========$id")
            first_id = id
            currentProfile = ShadowsocksApplication.app.switchProfile(id)
        }
        updatePreferenceScreen(currentProfile)
        // If the service is running, it is restarted with the new profile.
        if(serviceStarted){
            println("开始加速==updateCurrentProfile=== serviceLoad()==")
            serviceLoad()
        }
        return true
    }

    private fun updatePreferenceScreen(profile: Profile) {
        println("profile==========${profile.name}")
        preferences?.setProfile(profile)
    }

    /**
     * Does nothing while the service is unbound. The remote state picks the look: 2 gets the green
     * tint and connected icon, 1 and 3 the grey tint, busy icon and a visible progress circle,
     * anything else the idle icon. Preferences stay editable only in that last case. A
     * RemoteException is logged, leaving the UI as it was.
     */
    fun updateState(msg: Boolean = true) {
        if (mServiceBoundContext.bgService!=null) {
            println("mServiceBoundContext.bgService!!.state=======${mServiceBoundContext.bgService!!.state}")
            try {
                when (mServiceBoundContext.bgService!!.state) {
                    2 -> {
                        fab.backgroundTintList = greenTint
                        serviceStarted=true
                        fab.setImageResource(R.drawable.ic_start_connected)
                        preferences?.enabled = false
                        mViewModel.openStatus.value=serviceStarted
                        // The circle is hidden 100 ms later through hideCircle, which checks that
                        // the lateinit circle exists.
                        fabProgressCircle.postDelayed(this::hideCircle, 100)
                        stat.visibility = View.VISIBLE
                        if (msg) {
                            connectionTestText.visibility = View.VISIBLE
                            connectionTestText.text = getString(R.string.connection_test_pending)
                        }
                        // The early return only skips the end of the when; nothing follows it in
                        // the method anyway.
                        return
                    }
                    1, 3 -> {
                        fab.backgroundTintList = greyTint
                        serviceStarted=false
                        fab.setImageResource(R.drawable.ic_start_busy)
                        preferences?.enabled = false
                        mViewModel.openStatus.value=serviceStarted
                        fabProgressCircle.show()
                        stat.visibility = View.GONE
                    }
                    else -> {
                        fab.backgroundTintList = greyTint
                        serviceStarted=false
                        fab.setImageResource(R.drawable.ic_start_idle)
                        preferences?.enabled = true
                        mViewModel.openStatus.value=serviceStarted
                        fabProgressCircle.postDelayed(this::hideCircle, 100)
                        stat.visibility = View.GONE
                    }
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the flag, icon and openStatus without talking to the service. The fab is disabled for
     * 1000 ms only when it is currently enabled, so repeated calls within that second do not queue
     * extra re-enables.
     */
    fun changeSwitch(checked: Boolean) {
        println("mViewModel.openStatus.value=========changeSwitch=${mViewModel.openStatus.value}")
        serviceStarted=checked
        println("mViewModel.openStatus.value=========serviceStarted=${checked}")
        fab.setImageResource(if (checked) R.drawable.ic_start_connected else R.drawable.ic_start_idle)
        if (fab.isEnabled) {       // Avoid concurrency
            fab.isEnabled = false
            handler.postDelayed({ fab.isEnabled = true }, 1000)
        }
        mViewModel.openStatus.value=serviceStarted
        println("mViewModel.openStatus.value=========changeSwitch222=${mViewModel.openStatus.value}")
    }

    /**
     * VpnService.prepare returns an Intent when the user still has to grant VPN consent. The grant
     * then reaches onActivityResult with REQUEST_CONNECT; a null means consent already exists, so
     * onActivityResult is called directly and serviceLoad runs at once. Any exception is only
     * logged.
     */
    fun prepareStartService() {
        try {
            val intent = VpnService.prepare(mServiceBoundContext)
            if (intent != null) startActivityForResult(intent,
                REQUEST_CONNECT
            )
            else onActivityResult(
                REQUEST_CONNECT,
                Activity.RESULT_OK,
                null
            )
        }catch (e : Exception){
            println("e====prepareStartService====$e")
        }
    }
    /**
     * Same as prepareStartService, except the direct onActivityResult call is posted to the
     * handler. So the first_id check below runs before serviceLoad does.
     */
    private fun prepareStartService_first() {
        val intent = VpnService.prepare(mServiceBoundContext)
        println("第一次初始化")
        if (intent != null) startActivityForResult(intent,
            REQUEST_CONNECT
        )
        else {
            handler.post {
                onActivityResult(
                    REQUEST_CONNECT,
                    Activity.RESULT_OK,
                    null
                )
            }
        }
        if(first_id!=1 && serviceStarted){
            serviceStop()
        }
    }
    fun service_star(){

        service_Load_02()
    }

    /**
     * REQUEST_CONNECT with RESULT_OK starts the service with the current profile. A denied VPN
     * consent, or any other request code such as the 101 used for NodeActivity, takes neither
     * branch here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CONNECT && resultCode == Activity.RESULT_OK){
            serviceLoad()
        }
        // The game chosen in GameListActivity is the one accelerated: shown here and stored for the
        // home Emit tab.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            emitApp = data?.getParcelableExtra("emitApp")
            emitApp?.let { emit_info_random_text1.text = it.title; setEmitAppData(it) }
        }
    }
    /**
     * Starts a new thread on each call; the check-login timer calls it every five minutes.
     */
    fun getSync_check_login(name:String,uuid:String){
        thread(block = EmitInfoSyncCheckLogin(name,uuid,this@EmitInfoActivity))
    }
    /**
     * Starts a new thread on each call, with the username passed as given.
     */
    fun getSync_checktraffic(username:String){
        thread(block = CheckTrafficAction(username,this@EmitInfoActivity))
    }

    /**
     * The catch only covers launching; an exception thrown inside EmitInfoPingCoroutine is raised in the
     * coroutine, not here.
     */
    fun getPing(server: String) {
        try {
            println("getPing=======携程===ping")
            GlobalScope.launch {
                EmitInfoPingCoroutine(server, this@EmitInfoActivity).pingAndRecord()
            }
        } catch (e: Exception) {
            println("E===getping=========$e")
        }
    }

    /**
     * Asks the view model for traffic; the result arrives through the TrafficData observer.
     * Exceptions are swallowed.
     */
    fun get_usedTraffic(username : String){
        println("获取用户流量========username=======$username")
        try {
            mViewModel.checktraffic(username)
        }catch (e : Exception){

        }
    }

    /**
     * Level-2 accounts are judged by expiry: a past expire_in stops a running service and sets
     * code 4. Other levels are judged by restTraffic: at or below zero (for example "0" becomes
     * 0.0) the service is stopped, code 5 is set only while the service is bound, and child
     * processes are killed. Otherwise the code goes back to 0. The result is then stored in
     * Traffic_data.
     */
    fun time_check(noteData: Traffic) {
        if(noteData.user_level==2){
            val now_time=TimeUtils.getTime()
            if(!TimeUtils.ctime(noteData.expire_in,now_time)){
                if(serviceStarted){

                    if (mServiceBoundContext.bgService != null) {
                        try {
                            println("账号到期测试===time_check=停止服务=======")
                            mServiceBoundContext.bgService!!.use(-1)
                        } catch (expected: RemoteException) {
                            expected.printStackTrace()
                        }
                    }
                }
                time_check_type=4
            }else{
                time_check_type=0
            }
        }else{
            if(noteData.restTraffic.toDouble()<=0){
                println("流量用完测试=============${noteData.restTraffic}")
                if (mServiceBoundContext.bgService != null) {
                    try {
                        time_check_type=5
                        println("流量用完测试====停止服务=======")
                        mServiceBoundContext.bgService!!.use(-1)
                    } catch (expected: RemoteException) {
                        expected.printStackTrace()
                    }
                }
                kill_child_Process()

            }else{
                time_check_type=0
            }
        }
        Traffic_data=noteData

    }



    fun hideCircle() {
        if (::fabProgressCircle.isInitialized) {
            fabProgressCircle.hide()
        }
    }

    /**
     * Totals and rates share one formatter; the rates get a "/s" suffix.
     */
    fun updateTraffic(txRate : Long,rxRate: Long, txTotal: Long, rxTotal: Long) {
        txText.text = TrafficMonitor.formatTraffic(txTotal)
        rxText.text = TrafficMonitor.formatTraffic(rxTotal)
        txRateText.text = "${TrafficMonitor.formatTraffic(txRate)}/s"
        rxRateText.text = "${TrafficMonitor.formatTraffic(rxRate)}/s"
    }

    inner class TimeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Toast.makeText(context, "测试 广播停止服务", Toast.LENGTH_SHORT).show()
        }
    }

    private fun register() {
        //注册广播
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        println("注册广播")
    }
    /**
     * Refreshes traffic on each return to the screen. If the last known restTraffic is at or below
     * zero while the service runs, it stops the service, kills the child processes, sets code 5
     * and type 1. Any exception, including one from the !! on restTraffic, is swallowed.
     */
    override fun onResume() {
        try {
            super.onResume()
            println("刷新页面==================")
            if(username!=null){
                get_usedTraffic(username!!)
            }
            if(Traffic_data!=null){
                if(Traffic_data!!.restTraffic?.toDouble()!! <=0){
                    println("刷新页面=================流量用完=")
                    if(serviceStarted){
                        serviceStop()
                        kill_child_Process()
                        time_check_type=5
                        serviceStarted=false
                        type=1
                    }
                }
            }

        }catch (e : Exception){

        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterCallback in onStop, so service callbacks arrive only while the
        // screen is started.
        mServiceBoundContext.registerCallback()
    }

    /**
     * Asks again for the node list of the current gametype; the base class can also call this as
     * its retry action.
     */
    override fun onLoadRetry() {
        try {
            if (User.userInfo != null) {
                println("刷新 按键====   =刷新测试====$gametype")
                mViewModel.getNodeList(username, gametype)
            }
        } catch (e: Exception) {
            ToastUtils.showShort("onLoadRetry $e")
        }
    }

    override fun showToolBar(): Boolean = false

    /**
     * One listener serves every clickable view and dispatches on the id of the view that was
     * clicked.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(nodeServer, emitInfoBack,emitInfoOpenGame,emitInfoStart,emitInfoStop,emitInfoGameName,emitCenter,image_users,emitInfoLogo,webLayout,emit_info_layout,emitInfoImg,image_view_test_web,emit_info_random_text1){
            when(it.id){
                image_users.id->{
                    UserActivity.start()
                }

                emitInfoBack.id->{
                    println("结束应用")
                    // Ends the process directly, without closeconnection's timer and service
                    // cleanup.
                    System.exit(0)
                }
                // Service not bound: resets the switch. first_id 1: runs the first-start path,
                // then still continues to the checks below. An expired account or used-up traffic
                // only shows a toast. type 2 asks before stopping; otherwise the current node is
                // written into the profile and VPN consent is requested.
                emitInfoStart.id->{
                    try {
                        if(mServiceBoundContext.bgService==null){
                            println("先检测是否在加速")
                            changeSwitch(false)
                        }else{
                            if(serviceStarted){
                                println("还在加速中？====")
                            }
                        }
                        if(first_id==1){
                            prepareStartService_first()
                        }
                        //流量用完提示
                        if(time_check_type==4){
                            ToastUtils.showShort("账号到期")
                        }else if(time_check_type==5) {
                            ToastUtils.showShort("流量用完")
                        }else{
                            if(type==2){
                                println("type====2 停止加速1")
                                showDialogMessage(
                                    "正在加速中，关闭加速后可能会导致游戏断线，请确认是否继续？",
                                    positiveButtonText = "关闭加速",
                                    positiveAction = StopAndResetAction(this),
                                    negativeButtonText = "取消"
                                )
                            }else{
                                // The node has to be in the profile before prepareStartService,
                                // because serviceLoad starts the service with the current profile
                                // id.
                                currentNode?.run {
                                    setConnByNode(this)
                                }


                                println("确定开启加速吗=====service_star====${currentNode?.name}")
                                prepareStartService()
                            }


                        }
                    }catch (e : Exception){
                        println("e====emitInfoStart===$e")
                    }

                }
                // Confirms a stop only while the service runs; an unbound service just resets the
                // switch.
                emitInfoStop.id->{

                    if(mServiceBoundContext.bgService==null){
                        changeSwitch(false)
                    }else{
                        if(serviceStarted){
                            showDialogMessage(
                                "正在加速中，关闭加速后可能会导致游戏断线，请确认是否继续？",
                                positiveButtonText = "关闭加速",
                                positiveAction = StopAndResetAction(this),
                                negativeButtonText = "取消"
                            )
                        }
                    }
                }
                // Switching nodes is refused while accelerating. NodeActivity receives the game's
                // group_id as gametype, or "1" plus the current node name when no game is set, and
                // is started with request code 101.
                nodeServer.id,emitInfoLogo.id, emitInfoGameName.id->{
                    if(serviceStarted){
                        showDialogMessage(
                            "请先关闭加速服务后才可切换节点",
                            positiveButtonText = "确定"
                        )
                    }else{
                        if(emitApp!=null){
                            val intent=Intent(this,NodeActivity::class.java)
                            intent.putExtra("gametype", emitApp!!.group_id.toString())
                            startActivityForResult(intent,101)
                        }else{
                            val intent=Intent(this,NodeActivity::class.java)
                            intent.putExtra("gametype", "1")
                            intent.putExtra("nodename", currentNode?.name)
                            startActivityForResult(intent,101)
                        }
                    }
                }

                // The game list opens only when type is 1, and the ping timer is cancelled first.
                // serviceLoad creates it again on the next start.
                emit_info_random_text1.id->{
                    println("type emit_info_random_text1 =" + type)
                    try {
                        if(type==1){
                            if(timer_ping!=null){
                                timer_ping?.cancel()
                                timer_ping=null
                                task_ping?.cancel()
                                task_ping=null
                            }
                            val intent=Intent(this,GameListActivity::class.java)
                            startActivityForResult(intent,100)
                        }else{
                            showDialogMessage(
                                "正在加速中，切换游戏需要先关闭加速，请确认？",
                                positiveButtonText = "关闭加速",
                                positiveAction = StopMainServiceAction(this),
                                negativeButtonText = "取消",
                                negativeAction = SetTypeTwoAction(this)
                            )
                        }
                    }catch (e : java.lang.Exception){
                        println("e====emit_info_random_text1=====$e")
                    }


                }
                // Confirms before either action, so a single tap never starts or stops the service
                // directly.
                emitCenter.id->{
                    if(mServiceBoundContext.bgService==null){
                        changeSwitch(false)
                    }else{
                        if(!serviceStarted){
                            showDialogMessage(
                                "确定开启加速吗？",
                                positiveButtonText = "开启加速",
                                positiveAction = PrepareStartAction(this),
                                negativeButtonText = "取消"
                            )
                        }else{
                            showDialogMessage(
                                "正在加速中，关闭加速后可能会导致游戏短线，请确认是否继续？",
                                positiveButtonText = "关闭加速",
                                positiveAction = StopAndResetAction(this),
                                negativeButtonText = "取消"
                            )
                        }
                    }
                }
                webLayout.id->{
                }

                image_view_test_web.id->{
                    // No link kept, nothing to open
                    if (posterlink1.isNullOrEmpty()) return@setOnclickNoRepeat
                    // The link is opened in whatever app handles a browsable VIEW intent for that
                    // URI.
                    val intent=Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data= Uri.parse(posterlink1)
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle. An exception while registering them is
     * swallowed, which leaves any later observers unregistered.
     */
    override fun onRequestSuccess() {
        try {
            // Open shows the connected labels and pings node once. Closed shows "--" for the delay
            // and replaces the shared delay list with seven zeros, so the chart redraws flat.
            mViewModel.openStatus.observe(this) {
                if(it){
                    visibleViews(emitInfoStart)
                    println("onRequestSuccess===")
                    emitCenter.setImageResource(R.drawable.startafter)
                    mBind.emitInfo.nodeConnState.text = "已连接"

                    nodeServerName.text=currentNode?.name
                    emitCenterTips.text="游戏加速已开启"

                    if(node!=null){
                        getPing(node!!.server)
                    }
                }else{
                    visibleViews(emitInfoStart)
                    emitCenter.setImageResource(R.drawable.startbefore)
                    emitCenterTips.text="游戏加速已关闭"
                    emitInfoDelay.text="--"
                    ShadowsocksApplication.delays = mutableListOf(0,0,0,0,0,0,0)
                    emitInfoChart.setData(ShadowsocksApplication.delays)
                }
            }
            //所有节点
            mViewModel.nodesLiveData.observe(this){
                println("delayMinNode============before $delayMinNode")
                // Chooses the node with the smallest node_status: statuses 30, 10 and 55 pick the
                // node with 10. An empty list gives null and the labels show null text. The choice
                // is applied only when nothing is selected yet.
                delayMinNode = it.minByOrNull { it.node_status }
                println("delayMinNode============after $delayMinNode")
                mBind.emitInfo.nodeAutoDelay.text = delayMinNode?.mm
                mBind.emitInfo.nodeAutoName.text=delayMinNode?.name
                mBind.emitInfo.nodeAutoStatus.text = "${delayMinNode?.node_status}%"
                if(currentNode==null){
                    this.currentNode=delayMinNode
                    currentNode?.let { setConnByNode(it) }
                }
            }

            // Any node posted to the shared event becomes the current node and is written into the
            // profile straight away.
            EventViewModel.nodeEvent.observe(this){
                println("currentNode============after $currentNode")
                currentNode=it
                println("currentNode============after $currentNode")
                setConnByNode(it)
            }

            // false means the account logged in elsewhere: the service is stopped, the user is
            // logged out and every process of the app is killed.
            mViewModel.is_login.observe(this){
                println("主页检查登录===========")
                if(!it){
                    ToastUtils.showShort("已经在其他设备登陆,请重新登录")
                    if(serviceStarted){
                        serviceStop()
                    }
                    println("退出游戏")
                    User.exit()
                    killAppProcess()
                }
            }

            // Same rules as time_check, plus UI reset. For level 2 the traffic and ping timers are
            // cancelled whether or not the account has expired, so polling resumes only when
            // init_raffic and init_ping run again, as serviceLoad does. For other levels the
            // timers are cancelled only when traffic is used up.
            mViewModel.TrafficData.observe(this){
                println("主页面开始终止流量")
                if(it.user_level==2){
                    println("主页 用户等级==========2")
                    // A true result from ctime(expire_in, now) is treated as still valid.
                    if(TimeUtils.ctime(it.expire_in,TimeUtils.getTime())){
                        time_check_type=0
                    }else{
                        time_check_type=4
                        println("到期时间===结束")
                        if(serviceStarted){
                            service_main_Stop()
                        }
                        emitInfoStart.setImageResource(R.drawable.startbefore)
                        serviceStarted=false
                        type=1
                        time_check_type=4
                        kill_child_Process()
                    }
                    timer_Traffic?.let {
                        it.cancel()
                        timer_Traffic=null
                        taskt_Traffic?.let {
                            it.cancel()
                            taskt_Traffic=null
                        }
                    }
                    timer_ping?.let {
                        it.cancel()
                        timer_ping=null
                        task_ping?.let {
                            it.cancel()
                            timer_ping=null
                        }
                    }

                }else{
                    if(it.restTraffic.toDouble()<=0){
                        println("主页 用户等级======0====流量用完")
                        if(serviceStarted){
                            service_main_Stop()
                        }
                        emitInfoStart.setImageResource(R.drawable.startbefore)
                        serviceStarted=false
                        type=1
                        time_check_type=5

                        timer_Traffic?.let {
                            it.cancel()
                            timer_Traffic=null
                            taskt_Traffic?.let {
                                it.cancel()
                                taskt_Traffic=null
                            }
                        }
                        timer_ping?.let {
                            it.cancel()
                            timer_ping=null
                            task_ping?.let {
                                it.cancel()
                                timer_ping=null
                            }
                        }
                        kill_child_Process()
                    }else{
                        time_check_type=0
                    }
                }
                // Stored so that onResume can act on the latest figures.
                Traffic_data=it
            }

        }catch (e : Exception){

        }

    }

    /**
     * Runs the first check at once and then every 5*60*1000 = 300000 ms on the Timer's own thread.
     * A null username or uuid is sent as the text "null".
     */
    fun init_checkloin(){
        if(timer1!=null){
            return
        }
        timer1 = Timer()
        val task = object : TimerTask() {
            override fun run() {
                println("执行监测==检查账户多端登录")
                try {
                    getSync_check_login(username.toString(),uuid.toString())
                }catch (e: java.lang.Exception){

                }
            }
        }
        task1 = task
        timer1?.schedule(task,0,5*60*1000)
    }

    /**
     * Pings every 10*1000 = 10000 ms from the first run. Ticks where node is still null do
     * nothing, and each ping runs as its own coroutine.
     */
    fun init_ping(){
        println("开启PING服务 init_ping 1")
        if(timer_ping!=null){
            return
        }
        println("开启PING服务 init_ping 2")
        timer_ping = Timer()
        val task = object : TimerTask() {
            override fun run() {
                println("PINGG=========进程监测======${mViewModel.openStatus.value}")
                node?.let {
                    println("测试获取PING 服务  it.server===${it.server}")
                    try {
                        getPing(it.server)
                    }catch (e: Exception){

                    }
                }
            }
        }
        task_ping = task
        timer_ping?.schedule(task,0,10*1000)
    }

    /**
     * Polls traffic every 10000 ms through a new thread per tick; ticks are skipped while username
     * is null.
     */
    fun init_raffic(){
        if(timer_Traffic!=null){
            println("进程依然存在=====timer_Traffic==")
            return
        }
        timer_Traffic = Timer()
        val task = object : TimerTask() {
            override fun run() {
                println("username==========$username")
                if(username!=null){
                    try {
                        getSync_checktraffic(username.toString())
                    }catch (e: Exception){

                    }
                }
            }
        }
        taskt_Traffic = task
        timer_Traffic?.schedule(task,0,10*1000)
    }

    /**
     * Only asks the service to stop; unlike serviceStop it leaves first_id, the icon and the child
     * processes alone.
     */
    fun service_main_Stop(){
        if (mServiceBoundContext.bgService!=null) {
            try {
                println("serviceStop 停止服务 first_id======$first_id")
                mServiceBoundContext.bgService!!.use(-1)
            } catch (expected: RemoteException) {
                println("==========停止服务异常==RemoteException===$expected")
                expected.printStackTrace()
            }
        }
    }

    /**
     * Stops the service, resets first_id, shows the idle icon and kills the child processes. A
     * RemoteException from use skips every step after it. serviceStarted is left as it is; the
     * callers that need it false set it themselves.
     */
    fun serviceStop(){

        if (mServiceBoundContext.bgService!=null) {
            try {
                println("serviceStop 停止服务 first_id======$first_id")
                mServiceBoundContext.bgService!!.use(-1)
                first_id=0
                emitInfoStart.setImageResource(R.drawable.startbefore)
                kill_child_Process()
            } catch (expected: RemoteException) {
                println("==========停止服务异常==RemoteException===$expected")
                expected.printStackTrace()
            }
        }
    }

    /**
     * The service must already be bound, since only RemoteException is caught and the !! throws
     * otherwise. Whatever the outcome, changeSwitch(false) runs at the end, so serviceStarted and
     * openStatus end false with the idle fab icon, while type stays 2 after a successful start;
     * the click handlers rely on type to see that acceleration is on.
     */
    private fun serviceLoad() {
        try {
            println("ShadowsocksApplication.app.profileId()========${ShadowsocksApplication.app.profileId()}")
            mServiceBoundContext.bgService!!.use(ShadowsocksApplication.app.profileId())
            emitInfoStart.setImageResource(R.drawable.startafter)
            mBind.emitInfo.nodeConnState.text = "已连接"
            serviceStarted = true
            nodeServerName.text=currentNode?.name
            init_ping()
            init_raffic()

            type=2
        } catch (e: RemoteException) {
            println("false=====RemoteException=========?$e")
            e.printStackTrace()
        }
        changeSwitch(false)
    }
    /**
     * Requests VPN consent and also, if bound, starts the service at once. When consent already
     * exists, the posted onActivityResult runs serviceLoad as well, so use can be called twice.
     */
    private fun service_Load_02() {

        try {
            println("ShadowsocksApplication.app.profileId()=====service_Load_02===${ShadowsocksApplication.app.profileId()}")
            val intent = VpnService.prepare(mServiceBoundContext)
            if (intent != null) {
                println("开始===ShadowsocksApplication======intent1")
                startActivityForResult(intent,
                    REQUEST_CONNECT
                )
            } else {
                handler.post {
                    onActivityResult(
                        REQUEST_CONNECT,
                        Activity.RESULT_OK,
                        null
                    )
                }
            }
            println("开始===mServiceBoundContext.bgService======service_Load_02===${mServiceBoundContext.bgService}")
            if (mServiceBoundContext.bgService!=null) {
                mServiceBoundContext.bgService!!.use(ShadowsocksApplication.app.profileId())
                emitInfoStart.setImageResource(R.drawable.startafter)
                mBind.emitInfo.nodeConnState.text = "已连接"
                nodeServerName.text=currentNode?.name
                serviceStarted = true
                type=2
            }
        }catch (e: RemoteException){
            println("false=====RemoteException=========?$e")
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Request code shared by every VPN-consent path and checked in onActivityResult.
         */
        private const val REQUEST_CONNECT = 1
        private const val TAG = "Shadowsocks"
        fun start(){
            toStartActivity(EmitInfoActivity::class.java)
        }
    }


    /**
     * Stops service callbacks and drops any progress dialog. Exceptions, even one from
     * super.onStop, are swallowed.
     */
    override fun onStop() {
        try {
            super.onStop()
            mServiceBoundContext.unregisterCallback()
            clearDialog()
            println("onStop()=======注销注册服务")
        }catch (e : Exception){

        }

    }

    /**
     * closeconnection sits outside the try, so it runs even when the steps above throw; it
     * detaches the service again and ends the process. A screen that initView sent to login
     * (username is read only past that point) ends alone, leaving the login screen up.
     */
    public override fun onDestroy() {
        try {
            super.onDestroy()
            mServiceBoundContext.detachService()
            BackupManager(this).dataChanged()
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {

        }
        if (username != null) closeconnection()
    }

    /**
     * Rounds to the nearest pixel: at density 3.0, 195 dp gives 195 × 3 + 0.5 = 585.5, which
     * becomes 585.
     */
    fun dp2px(context: Context, dpValue: Double): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The reverse rounding: 585 px at density 3.0 gives 195 + 0.5, which becomes 195.
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Runs before onCreate, so the service context exists before initView attaches the service.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        println("attachBaseContext=============")
        mServiceBoundContext=EmitInfoServiceContext(newBase, this)
    }

    @BindingAdapter("imageUrl")
    fun bindImage(imgView: ImageView, imgUri: String?) {
        imgUri?.let {
            val url = it.toUri().buildUpon().scheme("http").build()
            println("imgUri===${url}")
            Glide.with(imgView.context)
                .load(url)
                .apply(RequestOptions().placeholder(R.drawable.chat_view_shape1).error(R.drawable.chat_view_shape1))
                .into(imgView)
        }
    }

    /**
     * 恢复默认配置
     */
    fun recovery() {
        // A running service is stopped first, unless first_id is 1. copyAssets runs on the calling
        // thread while the dialog shows, and the empty message sent afterwards dismisses the
        // dialog on the main looper.
        if (first_id!=1 && serviceStarted){
            serviceStop()
        }
        val dismissHandler = showProgress(R.string.recovering)
        ShadowsocksApplication.app.copyAssets()
        dismissHandler.sendEmptyMessage(0)
    }

    /**
     * The dialog has an empty title, cannot be cancelled and never shows progress numbers. Any
     * message sent to the returned Handler dismisses it on the main looper.
     */
    private fun showProgress(msg: Int): Handler {
        clearDialog()
        progressDialog = ProgressDialog.show(this, "", getString(msg), true, false)
        return object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                clearDialog()
            }
        }

    }
    /**
     * The labels change even when no profile is current, because the method returns only after
     * them. Every connection field of the node is then copied into the profile with fixed routing
     * flags, and the per-app list holds two package names, one per line. A port that is not a
     * number throws inside toInt and lands in the empty catch, leaving the profile partly changed
     * and unsaved.
     */
    fun setConnByNode(nodeIt: AppNode) {
        try {
            node = nodeIt
            emitInfoLogo.text=nodeIt.name
            nodeServerName.text=nodeIt.name
            val profile : Profile = ShadowsocksApplication.app.currentProfile() ?: return
            profile.name=nodeIt.name
            profile.host= nodeIt.server
            profile.protocol= nodeIt.protocol
            profile.password= nodeIt.password
            profile.obfs=nodeIt.obfs
            profile.obfs_param= nodeIt.obfsparam?:""
            profile.method= nodeIt.method
            profile.remotePort= nodeIt.server_port.toInt()
            profile.protocol_param= nodeIt.protocolparam?:""
            profile.route="bypass-lan-china"
            profile.udpdns=true
            profile.proxyApps=true
            profile.bypass=true
            profile.individual= Utils.makeString(listOf("com.bravilin.shadowsocksr", "com.game.expressspeed"),"\n")
            ShadowsocksApplication.app.profileManager.updateProfile(profile)
        }catch (e : Exception){

        }
    }
    /**
     * Above API level ECLAIR_MR1 it clears the shared game, posts the exit event, goes to the home
     * screen, detaches the service, stops it if running, cancels all three timers, finishes every
     * tracked activity and kills the app's processes. The older branch only restarts the package
     * and exits. Any exception is only logged.
     */
    fun closeconnection(){

        try {
            val currentVersion = Build.VERSION.SDK_INT
            println("currentVersion========$currentVersion")
            if (currentVersion > Build.VERSION_CODES.ECLAIR_MR1) {
                println("退出所有=================" + currentVersion)
                ShadowsocksApplication.emitApp = null
                EventViewModel.emitEvent.value = true
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
                mServiceBoundContext.detachService()
                BackupManager(this).dataChanged()
                handler.removeCallbacksAndMessages(null)
                if (serviceStarted) {
                    println("退出按键 停止服务")
                    serviceStop()
                    serviceStarted=false
                }
                timer_Traffic?.let {
                    it.cancel()
                    timer_Traffic=null
                    taskt_Traffic?.let {
                        it.cancel()
                        taskt_Traffic=null
                    }
                }
                timer1?.let {
                    it.cancel()
                    timer1=null
                    task1?.let {
                        it.cancel()
                        task1=null
                    }
                }
                timer_ping?.let {
                    it.cancel()
                    timer_ping=null
                    task_ping?.let {
                        it.cancel()
                        task_ping=null
                    }
                }
                ActivityCollector.finishAll()
                killAppProcess()
            } else {
                println("andorid 2.1 退出========================")
                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.restartPackage(getPackageName())
                System.exit(0)
            }
        } catch (ex: Exception) {
            println("e===加速页面退出失败==$ex")
        }
    }

    override fun onPause() {
        // Saves the picked node so that the next initView can restore it; the auto flag is saved
        // only when a node adapter exists.
        ShadowsocksApplication.node = currentNode
        val nodeAdapter = nodeAdapter
        if (nodeAdapter!=null) ShadowsocksApplication.isAutoNode = nodeAdapter.isAuto
        super.onPause()
    }

    /**
     * On recent Android runningAppProcesses lists only this app's own processes, so the loop ends
     * the app's other processes before this one.
     */
    public fun killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        val mActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val mList = mActivityManager.runningAppProcesses
        for (runningAppProcessInfo in mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) android.os.Process.killProcess(runningAppProcessInfo.pid) }
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }

    /**
     * The first back press only shows a hint; the second runs closeconnection. Other keys go to
     * super, which answers for them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            println("捕获到返回键盘")
            if (type_exit==1){
                ToastUtils.showShort("再次点击返回将退出应用")

            }else if(type_exit==2){
                closeconnection()
            }
            // Past 2 neither branch matches, so any later press is only consumed.
            type_exit++
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same loop as killAppProcess without the final self-kill, so the screen keeps running after
     * the service's helper processes are gone.
     */
    fun kill_child_Process(){
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mList = am.runningAppProcesses
        for (runningAppProcessInfo in mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                println("杀死子进程====================${runningAppProcessInfo.pid}====${runningAppProcessInfo.processName}")
                android.os.Process.killProcess(runningAppProcessInfo.pid)
            }
        }
    }

    /**
     * On API M and above, with optimisation still on, it opens the system's request dialog.
     * needFallback turns false once that try finishes without throwing, which also covers older
     * API levels. If it throws, the settings list of high-power apps is opened instead. The method
     * returns true only when that fallback also fails.
     */
    @SuppressLint("BatteryLife")
    @TargetApi(Build.VERSION_CODES.M)
    fun ignoreBatteryOptimization(): Boolean {
        var failed = false
        var needFallback = true
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            val ownPackage = getPackageName()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !powerManager.isIgnoringBatteryOptimizations(
                    ownPackage
                )) {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$ownPackage")
                startActivity(intent)
            }
            needFallback = false
        } catch (t: Throwable) {
        }
        if (needFallback) {
            try {
                val activity =
                    "com.android.settings.Settings\$HighPowerApplicationsActivity"
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val cn = ComponentName("com.android.settings", activity)
                intent.component = cn
                startActivity(intent)
            } catch (t: Throwable) {
                failed = true
            }
        }
        return failed
    }

}
