// Stand-in for MvvmHelper's NetCallbackExt.kt (not served here): the request DSL of the view
// models. The block runs in the view model's scope on the main thread; its loading and failure
// reach the screens that follow the view model (BaseVmActivity / BaseVbFragment).
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.exception.ParseException

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    viewModelScope.launch {
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        }
        try {
            dsl.onRequest.invoke(this)
            if (dsl.loadingType == LoadingType.LOADING_XML) {
                loadingChange.showSuccess.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingChange.showError.value = LoadStatusEntity(dsl.requestCode, e, e.code, e.msg, dsl.loadingType)
        } finally {
            if (dsl.loadingType != LoadingType.LOADING_NULL) {
                loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
            }
        }
    }
}

class HttpRequestDsl {
    /** The request; it runs on the main thread and suspends on the network calls. */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    var loadingMessage: String = "请求网络中..."

    /** LoadingType: 0 nothing, 1 a loading dialog, 2 the page's loading state. */
    var loadingType = LoadingType.LOADING_NULL

    /** Tells the failures of a screen's requests apart (LoadStatusEntity.requestCode). */
    var requestCode: String = "mmp"
}

/** The code of a refused answer (ParseException), else -1. */
private val Throwable.code: Int
    get() = (this as? ParseException)?.errorCode?.toIntOrNull() ?: -1

private val Throwable.msg: String
    get() = message ?: (this as? ParseException)?.errorCode ?: "请求失败，请稍后再试"
