/*
 * Exposes the Android main thread as an RxJava Scheduler by posting each task to a main-looper
 * Handler.
 */
package com.ralrono.appbase.widget

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * RxJava 的 Android 主线程调度器
 */
object AndroidScheduler {

    /**
     * Created on first use and then reused by every mainThread() call.
     */
    private val scheduler: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from { command -> handler.post(command) }
    }

    fun mainThread(): Scheduler = scheduler
}
