// Stand-in for MvvmHelper's me.hgj.mvvmhelper.net.LoadStatusEntity: what a failed or empty request
// tells the screen.
package me.hgj.mvvmhelper.net

data class LoadStatusEntity(
    var requestCode: String,
    var errorMessage: String,
    var isRefresh: Boolean,
    var loadingType: Int
)
