// Stand-in for MvvmHelper's me.hgj.mvvmhelper.base.Ktx and appContext: the application, set by the
// app (Ktx.app = this or Ktx.setApp(this)), which from then on tracks the activities started.
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

object Ktx {
    private var application: Application? = null

    var app: Application
        get() = application ?: throw IllegalStateException("Ktx.app 未设置")
        @JvmName("assignApp") set(value) = setApp(value)

    fun setApp(app: Application) {
        if (application === app) return
        application = app
        app.registerActivityLifecycleCallbacks(KtxActivityManager)
    }
}

val appContext: Application
    get() = Ktx.app

/** The activities created and not yet destroyed, the newest last. */
internal object KtxActivityManager : Application.ActivityLifecycleCallbacks {
    val activities = mutableListOf<Activity>()

    val currentActivity: Activity?
        get() = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
