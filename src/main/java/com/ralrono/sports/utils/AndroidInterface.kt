/*
 * Exposes answerFinish to the quiz web page. WebView calls a JavascriptInterface method on a
 * background thread, so the method moves to the UI thread before setting the shared
 * answerFinishEvent.
 */
package com.ralrono.sports.utils

import android.app.Activity
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.ralrono.sports.eventViewModel

/**
 * 答题网页调用的 JS 对象(网页中为 window.android)
 */
class AndroidInterface(private val agent: AgentWeb?, private val activity: Activity) {

    /**
     * 网页答题完成：通知答题结束，答题页面随之关闭
     */
    @JavascriptInterface
    fun answerFinish() {
        activity.runOnUiThread {
            eventViewModel.answerFinishEvent.value = true
        }
    }
}
