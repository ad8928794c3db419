// Stand-in for MvvmHelper's helpers (me.hgj.mvvmhelper.ext): the second call forms of those in
// CommExt.kt (receiver or property forms), kept apart because each pair has one JVM signature.
package me.hgj.mvvmhelper.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.google.gson.Gson

fun Int.getColorExt(): Int = getColorExt(this)

fun Int.getDrawableExt(): Drawable? = getDrawableExt(this)

fun getGson(): Gson = gson

fun Any?.toJsonStr(): String = toJsonStr(this)

fun String?.toast() = toast(this)

fun String?.logE(tag: String = "MvvmHelper") = logE(this, tag)

fun Class<*>.toStartActivity(bundle: Bundle? = null) = toStartActivity(this, bundle)

fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) =
    setOnclickNoRepeat(*this, interval = interval, onClick = onClick)

fun Context.getAppVersion(): String = getAppVersion(this)

fun getPhoneBrand(): String = phoneBrand

fun getPhoneModel(): String = phoneModel

fun getPhoneVersion(): String = phoneVersion

fun Context.getCurrentProcessName(): String? = currentProcessName
