package com.ralrono.appbase.ext

import me.hgj.mvvmhelper.ext.logE

/** Logs the signed-in user's id as the account bound to this device. */
fun bindAccount() {
    getAppUser()?.let { "bindAccount ${it.id}".logE("AccountExt") }
}

/** Logs the unbinding of the account when the user signs out. */
fun unbindAccount() {
    "unbindAccount".logE("AccountExt")
}
