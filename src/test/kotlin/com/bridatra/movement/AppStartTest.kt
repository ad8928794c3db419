/*
 * Checks that starting the application sets up its shared services. It checks that the application
 * is MyApplication and is registered in LibBaseApplication, that the MMKV store round-trips a
 * token, that the RxHttp client carries HeadInterceptor, that LoadSir's empty-state callback hides
 * content, and that the WeChat API object exists.
 */
package com.bridatra.movement

import com.kingja.loadsir.core.LoadSir
import com.ralrono.appbase.api.HeadInterceptor
import com.ralrono.appbase.base.LibBaseApplication
import com.ralrono.appbase.ext.getAppToken
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.putAppToken
import com.ralrono.appbase.widget.SportEmptyCallback
import com.ralrono.appbase.base.wxApi
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.bridatra.movement.testhost.AppTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun applicationRunsItsStartupTasks() {
        val app = RuntimeEnvironment.getApplication()
        // This fails if the manifest's application class is anything other than MyApplication.
        assertTrue(app is MyApplication)
        assertEquals(app, LibBaseApplication.application)
        // 1: storage
        mmkv.putAppToken("token-1")
        assertEquals("token-1", mmkv.getAppToken())
        // 2: network with the token header
        assertTrue(RxHttpPlugins.okHttpClient.interceptors.any { it is HeadInterceptor })
        // 3: status pages
        val content = TextView(app)
        // The content view is given a parent before it is registered with LoadSir.
        FrameLayout(app).addView(content)
        LoadSir.getDefault().register(content) {}.showCallback(SportEmptyCallback::class.java)
        // Showing the empty callback leaves the registered content INVISIBLE rather than GONE.
        assertEquals(android.view.View.INVISIBLE, content.visibility)
        // WeChat API ready (WeChat itself is not installed here)
        assertFalse(wxApi.isWXAppInstalled)
    }
}
