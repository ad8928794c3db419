// Stand-in for MvvmHelper's me.hgj.mvvmhelper.net.LoadingDialogEntity: a request's loading shown or hidden.
package me.hgj.mvvmhelper.net

data class LoadingDialogEntity(
    var loadingType: Int,
    var loadingMessage: String,
    var isShow: Boolean,
    var requestCode: String
)
