// Stand-in for MvvmHelper's rxHttpRequest and HttpRequestDsl (me.hgj.mvvmhelper.ext): runs a
// view model's request in viewModelScope and tells the screen through loadingChange.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.exception.ParseException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [requestDslClass]'s onRequest on the main thread. While it runs, the loading of its
 * loadingType shows. A failure goes to its onError when given; otherwise a ParseException with
 * code "99999" (an empty first page) is the empty state and any other failure the error state.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    return viewModelScope.launch {
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        }
        val request = dsl.onRequest
        val result = runCatching { request(this) }
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
        }
        val error = result.exceptionOrNull()
        when {
            error == null -> if (dsl.loadingType == LoadingType.LOADING_XML) loadingChange.showSuccess.value = true
            error is CancellationException -> throw error
            dsl.onError != null -> dsl.onError!!(error)
            else -> {
                val status = LoadStatusEntity(dsl.requestCode, error.message ?: error.toString(), dsl.isRefreshRequest, dsl.loadingType)
                if (error is ParseException && error.errorCode == "99999") loadingChange.showEmpty.value = status
                else loadingChange.showError.value = status
            }
        }
    }
}

class HttpRequestDsl {
    /** The request, run in viewModelScope. */
    @set:JvmName("assignOnRequest")
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Takes a failure instead of the screen's empty or error state. */
    var onError: ((Throwable) -> Unit)? = null

    var loadingMessage: String = "请求网络中..."

    /** One of LoadingType. */
    var loadingType = LoadingType.LOADING_NULL

    /** Names the request in the LoadStatusEntity of a failure. */
    var requestCode: String = ""

    /** Whether the request loads a list's first page. */
    var isRefreshRequest = false

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}
