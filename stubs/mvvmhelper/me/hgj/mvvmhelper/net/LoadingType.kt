// Stand-in for MvvmHelper's me.hgj.mvvmhelper.net.LoadingType: how a request shows that it is loading.
package me.hgj.mvvmhelper.net

object LoadingType {
    /** nothing shown */
    const val LOADING_NULL = 0

    /** a loading dialog */
    const val LOADING_DIALOG = 1

    /** the loading page over the content, then the content, the empty or the error page */
    const val LOADING_XML = 2

    /** shown like LOADING_DIALOG */
    const val LOADING_CUSTOM = 3
}
