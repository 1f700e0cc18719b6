// Stand-in for MvvmHelper's BaseVbFragment (not served here): a fragment with its view model, the
// ViewBinding named by the second type argument, page states (LoadSir) and the loading changes of
// the view models it follows.
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.inflateBinding
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.ext.typeArgument
import me.hgj.mvvmhelper.net.LoadingType
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), BaseIView {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    private var _binding: VB? = null

    /** Set from onCreateView to onDestroyView. */
    val mBind: VB get() = _binding!!

    lateinit var uiStatusManger: LoadService<*>

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseViewModel::class.java) as Class<VM>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container, false)
        val loadingView = getLoadingView()
        uiStatusManger = LoadSir.getDefault().register(loadingView ?: mBind.root) { onLoadRetry() }
        // Registered on the root itself, the page is the frame that now holds it.
        return if (loadingView == null) uiStatusManger.loadLayout else mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLoadingUiChange(mViewModel)
        initView(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    /** Follows the loading dialog, page loading, error and success of viewModel's requests. */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.loadingChange.run {
            loading.observe(viewLifecycleOwner) {
                when (it.loadingType) {
                    LoadingType.LOADING_DIALOG -> if (it.isShow) mActivity.showLoadingExt(it.loadingMessage) else dismissLoadingExt()
                    LoadingType.LOADING_XML -> if (it.isShow) showLoadingUi()
                }
            }
            showError.observe(viewLifecycleOwner) {
                if (it.loadingType == LoadingType.LOADING_XML) showErrorUi(it.errorMessage)
                onRequestError(it)
            }
            showSuccess.observe(viewLifecycleOwner) { showSuccessUi() }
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
