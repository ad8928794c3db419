/*
 * A table maps lower-case manufacturer names to candidate auto-start settings activities.
 * startWhiteListSetting tries the candidates for this device in order and reports whether one
 * started. When it returns false, openWhiteListDialog asks the user to set this by hand and can
 * open the app's details page in system settings.
 */
package com.ralrono.appbase.utils.startup

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/**
 * 各厂商的自启动(白名单)管理页面
 */
private val whiteListComponents = mapOf(
    "huawei" to listOf(
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
    ),
    "honor" to listOf(
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
    ),
    "xiaomi" to listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
    ),
    "oppo" to listOf(
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")
    ),
    "vivo" to listOf(
        ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
    ),
    "meizu" to listOf(
        ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
    ),
    "samsung" to listOf(
        ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
    ),
    "letv" to listOf(
        ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
    ),
    "oneplus" to listOf(
        ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")
    )
)

/**
 * 打开本机厂商的自启动设置页面；没有可打开的页面时返回 false
 */
fun startWhiteListSetting(activity: Activity): Boolean {
    // The manufacturer string is lower-cased without regard to locale, so a capitalised value
    // still matches its key. An unlisted manufacturer returns false without starting anything.
    val components = whiteListComponents[Build.MANUFACTURER.lowercase()] ?: return false
    // Candidates are tried in list order, so later entries serve only as fallbacks.
    for (component in components) {
        try {
            // A component that is missing or not exported throws here. The exception is caught and
            // the next candidate is tried.
            activity.startActivity(Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        } catch (e: Exception) {
            // 该机型没有这个页面，试下一个
        }
    }
    // Reached only when every candidate failed to start.
    return false
}

/**
 * 找不到自启动设置页面时，提示手动设置，并可打开应用详情页
 */
fun openWhiteListDialog(activity: Activity) {
    AlertDialog.Builder(activity)
        .setTitle("自启动设置")
        .setMessage("未找到本机的自启动设置页面,请在\"设置\"-\"应用\"中找到本应用,手动开启自启动和后台运行权限")
        .setPositiveButton("去设置") { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds "package:" plus this app's name, the form the app-details settings action
            // needs to open this app's page.
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        }
        .setNegativeButton("取消", null)
        .show()
}
