// Stand-in for MvvmHelper's me.hgj.mvvmhelper.net.interception.logging.util.LogUtils.
package me.hgj.mvvmhelper.net.interception.logging.util

import android.util.Log

object LogUtils {
    fun warnInfo(information: String) {
        Log.w("MvvmHelper", information)
    }
}
