// Stand-in for MvvmHelper's LoadingDialogEntity (not served here): a request's loading show/hide.
package me.hgj.mvvmhelper.net

data class LoadingDialogEntity(
    var loadingType: Int = LoadingType.LOADING_NULL,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = ""
)
