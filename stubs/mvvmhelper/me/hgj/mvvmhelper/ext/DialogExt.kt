// Stand-in for MvvmHelper's DialogExt.kt (not served here): the message dialog and the loading
// dialog (a plain view built in code: the library's own layout is not in this app).
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

private var loadingDialog: MaterialDialog? = null

fun AppCompatActivity.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    if (isFinishing) return
    MaterialDialog(this).cancelable(true).show {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText) { positiveAction.invoke() }
        if (negativeButtonText.isNotEmpty()) {
            negativeButton(text = negativeButtonText) { negativeAction.invoke() }
        }
    }
}

fun Fragment.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    (activity as? AppCompatActivity)?.showDialogMessage(
        message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction
    )
}

/** One loading dialog at a time, with message beside a spinner. */
fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (isFinishing) return
    val density = resources.displayMetrics.density
    val view = LinearLayout(this).apply {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (20 * density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        addView(TextView(context).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        })
    }
    // MvvmHelper keeps an open loading dialog and just shows it again, so its first text stays;
    // this stub dismisses it and builds a new one showing message.
    loadingDialog?.dismiss()
    loadingDialog = MaterialDialog(this).cancelable(true).cancelOnTouchOutside(false)
        .customView(view = view).apply { show() }
}

fun dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/** The app's name for showLoadingExt. */
fun showLoading(activity: AppCompatActivity, message: String) = activity.showLoadingExt(message)

fun dismissLoading(activity: AppCompatActivity) = dismissLoadingExt()
