/*
 * Offers a dialog that the back key and outside taps cannot close. It also checks whether this app
 * is exempt from battery optimization, and opens the system request to exempt it.
 */
package com.ralrono.appbase.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * 不可取消的提示弹窗：返回键和点击外部都不会关闭，只能点按钮
 */
fun AppCompatActivity.showDialogMessageCanNotCancel(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
    // The default negative text is empty, so by default the dialog has only the positive button.
    if (negativeButtonText.isNotEmpty()) builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    builder.show()
}

/**
 * 是否已忽略电池优化(应用可以始终在后台运行)
 */
fun queryBatteryOptimizeStatus(context: Context): Boolean {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // Answers only for this app's own package name. The PowerManager method needs API level 23 or
    // later.
    return powerManager.isIgnoringBatteryOptimizations(context.packageName)
}

/**
 * 请求系统把应用加入电池优化白名单
 */
@SuppressLint("BatteryLife")
fun ignoreBatteryOptimization(activity: Activity) {
    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    // The package URI names this app, so the system request asks about it and not about another
    // app.
    intent.data = Uri.parse("package:" + activity.packageName)
    activity.startActivity(intent)
}
