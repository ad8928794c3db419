/*
 * Builds the startup tasks by name for the anchors task graph: "1" opens MMKV storage, "2" builds
 * the RxHttp client, "3" registers the LoadSir status pages and "4" points the upload manager at
 * the server setting. Tasks "2" and "4" read server separately, and each read looks the system
 * property up again.
 */
package com.ralrono.sports

import com.effective.android.anchors.Project
import com.effective.android.anchors.Task
import com.effective.android.anchors.TaskCreator
import com.kingja.loadsir.core.LoadSir
import com.qiniu.android.storage.UploadManager
import com.ralrono.appbase.api.APPNetUrl
import com.ralrono.appbase.api.HeadInterceptor
import com.ralrono.appbase.widget.SportEmptyCallback
import com.ralrono.appbase.widget.SportStudentCourseEmptyCallback
import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.base.appContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import rxhttp.RxHttpDomains
import rxhttp.RxHttpPlugins

/**
 * The startup tasks: "1" storage, "2" network, "3" status pages, "4" uploads.
 */
class AppTaskFactory : Project.TaskFactory(object : TaskCreator {
    /**
     * Any other name yields a task that does nothing.
     */
    override fun createTask(taskName: String): Task = when (taskName) {
        "1" -> task(taskName) { MMKV.initialize(appContext) }
        "2" -> task(taskName) { initNetwork() }
        "3" -> task(taskName) {
            LoadSir.beginBuilder()
                .addCallback(SportEmptyCallback())
                .addCallback(SportStudentCourseEmptyCallback())
                .commit()
        }
        "4" -> task(taskName) { server?.let { UploadManager.uploadUrl = "$it/" } }
        else -> task(taskName) {}
    }
}) {

    companion object {
        /**
         * The server setting: the system property "movement.server" (for instance
         * http://127.0.0.1:8080) sends every request to that server, paths kept. Unset, the app's
         * own addresses stand.
         */
        val server: String? get() = System.getProperty("movement.server")?.trimEnd('/')

        /**
         * run ignores the name it receives and just calls block.
         */
        private fun task(id: String, block: () -> Unit) = object : Task(id) {
            override fun run(name: String) = block()
        }

        private fun initNetwork() {
            val builder = OkHttpClient.Builder().addInterceptor(HeadInterceptor())
            // toHttpUrl throws on a value that is not an http or https URL, which fails this task;
            // with the property unset, no rewrite is added.
            server?.toHttpUrl()?.let { target ->
                builder.addInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    // Only scheme, host and port change: with a server of scheme http and port
                    // 9000, an https request on port 443 to /api/list?page=1 goes over http to
                    // port 9000 with the same path and query.
                    val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                })
            }
            RxHttpPlugins.init(builder.build())
            // These stay the DEV values even when server is set; the interceptor redirects each
            // request.
            RxHttpDomains.default = APPNetUrl.DEV_URL
            RxHttpDomains.baseUrl = APPNetUrl.DEV_URL_BASE
            RxHttpDomains.loginBaseUrl = APPNetUrl.DEV_LOGIN_URL_BASE
        }
    }
}
