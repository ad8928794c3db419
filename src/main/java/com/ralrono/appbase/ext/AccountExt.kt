package com.ralrono.appbase.ext

import me.hgj.mvvmhelper.ext.logE

/**
 * Binds the signed-in account to the device's push alias. No push service is part of this build,
 * so the binding is only logged.
 */
fun bindAccount() {
    getAppUser()?.let { "bindAccount ${it.id}".logE("AccountExt") }
}

/** Undoes [bindAccount] when the user signs out. */
fun unbindAccount() {
    "unbindAccount".logE("AccountExt")
}
