// Stand-in for MvvmHelper's BaseViewModel (not served here): the view model whose requests
// (rxHttpRequest) tell the screens following it to show loading, error or the page.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val loading by lazy { UnPeekLiveData<LoadingDialogEntity>() }
        val showError by lazy { UnPeekLiveData<LoadStatusEntity>() }
        val showSuccess by lazy { UnPeekLiveData<Boolean>() }
    }
}
