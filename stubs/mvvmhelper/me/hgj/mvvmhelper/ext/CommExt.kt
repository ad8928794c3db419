// Stand-in for MvvmHelper's small helpers (me.hgj.mvvmhelper.ext): resources, Gson, toast, log,
// starting and finishing activities, clicks, text changes and app and phone facts. Their second
// call forms, which have the same JVM signatures, are in CommExtForms.kt.
package me.hgj.mvvmhelper.ext

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.KtxActivityManager
import me.hgj.mvvmhelper.base.appContext

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

fun getDrawableExt(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

fun getStringExt(id: Int): String = appContext.getString(id)

val gson: Gson by lazy { Gson() }

fun toJsonStr(value: Any?): String = gson.toJson(value)

fun toast(message: String?) {
    if (!message.isNullOrEmpty()) Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
}

fun logE(message: Any?, tag: String = "MvvmHelper") {
    Log.e(tag, message.toString())
}

/** Starts [clz] from the newest activity, or from the application in a new task when there is none. */
fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val from: Context = KtxActivityManager.currentActivity ?: appContext
    val intent = Intent(from, clz)
    if (bundle != null) intent.putExtras(bundle)
    if (from is Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    from.startActivity(intent)
}

fun finishAllActivity() {
    KtxActivityManager.activities.toList().forEach { it.finish() }
}

/** Each view's clicks, less those within [interval] ms of the last one taken. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        var last: Long? = null
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= interval) {
                last = now
                onClick(it)
            }
        }
    }
}

fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s.toString())
    })
}

fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

val phoneBrand: String
    get() = Build.BRAND

val phoneModel: String
    get() = Build.MODEL

val phoneVersion: String
    get() = Build.VERSION.RELEASE

/** The name of the process this runs in. */
val Context.currentProcessName: String?
    get() {
        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
    }
