// Stand-in for MvvmHelper's LoadStatusEntity (not served here): what a failed request hands the screen.
package me.hgj.mvvmhelper.net

data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: Int,
    var errorMessage: String,
    var loadingType: Int = LoadingType.LOADING_NULL
)
