// Stand-in for MvvmHelper's LoadingType (not served here): the values of HttpRequestDsl.loadingType.
package me.hgj.mvvmhelper.net

object LoadingType {
    /** No loading shown. */
    const val LOADING_NULL = 0

    /** A loading dialog with the request's loadingMessage. */
    const val LOADING_DIALOG = 1

    /** The page's loading state, then the page (or its error state). */
    const val LOADING_XML = 2
}
