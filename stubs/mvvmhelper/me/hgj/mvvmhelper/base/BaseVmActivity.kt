// Stand-in for MvvmHelper's BaseVmActivity (not served here): an activity with its view model,
// an optional title bar above the content, page states (LoadSir) and the loading changes of the
// view models it follows.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.activityList
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.ext.typeArgument
import me.hgj.mvvmhelper.net.LoadingType
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), BaseIView {

    lateinit var mViewModel: VM

    /** The page's states: showCallback(SomeCallback::class.java) swaps the page. */
    lateinit var uiStatusManger: LoadService<*>

    private var titleBarView: View? = null

    /** The content layout of a screen without a binding (initViewDataBind() returns null). */
    open fun getLayoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun showToolBar(): Boolean = true

    open fun initViewDataBind(): View? = null

    open fun onBindViewClick() {}

    protected open fun initImmersionBar() {
        titleBarView?.let { ImmersionBar.with(this).titleBar(it).init() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityList.add(this)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseViewModel::class.java) as Class<VM>)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        if (showToolBar()) {
            titleBarView = getTitleBarView()?.also {
                root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        val content = initViewDataBind() ?: layoutInflater.inflate(getLayoutId(), root, false)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        uiStatusManger = LoadSir.getDefault().register(getLoadingView() ?: content) { onLoadRetry() }
        initImmersionBar()
        addLoadingUiChange(mViewModel)
        initView(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    /** Follows the loading dialog, page loading, error and success of viewModel's requests. */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.loadingChange.run {
            loading.observe(this@BaseVmActivity) {
                when (it.loadingType) {
                    LoadingType.LOADING_DIALOG -> if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
                    LoadingType.LOADING_XML -> if (it.isShow) showLoadingUi()
                }
            }
            showError.observe(this@BaseVmActivity) {
                if (it.loadingType == LoadingType.LOADING_XML) showErrorUi(it.errorMessage)
                onRequestError(it)
            }
            showSuccess.observe(this@BaseVmActivity) { showSuccessUi() }
        }
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(BaseEmptyCallback::class.java)
    }

    override fun showLoadingUi() {
        uiStatusManger.showCallback(BaseLoadingCallback::class.java)
    }

    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(BaseErrorCallback::class.java)
    }

    override fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    override fun finish() {
        dismissLoadingExt()
        super.finish()
    }

    override fun onDestroy() {
        activityList.remove(this)
        super.onDestroy()
    }
}
