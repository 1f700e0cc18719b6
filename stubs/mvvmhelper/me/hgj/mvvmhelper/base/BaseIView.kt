// Stand-in for MvvmHelper's BaseIView (not served here): what a screen built on the library's base
// classes offers or overrides.
package me.hgj.mvvmhelper.base

import android.view.View
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

interface BaseIView {
    /** The view whose place the page states take; null: the whole content. */
    fun getLoadingView(): View? = null

    /** The title bar put above the content when showToolBar() is true. */
    fun getTitleBarView(): View? = null

    fun showEmptyUi()

    fun showLoadingUi()

    fun showErrorUi(errMessage: String)

    fun showSuccessUi()

    /** Where a screen registers its observers (runs once the view is set up). */
    fun onRequestSuccess() {}

    /** A request of a followed view model failed. */
    fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.toast()
    }

    /** A tap on the error (or empty) page. */
    fun onLoadRetry() {}
}
