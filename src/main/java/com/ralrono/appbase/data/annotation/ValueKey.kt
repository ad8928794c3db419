/*
 * Holds string constants used as keys and fixed values. Each one is const, so it is a compile-time
 * constant that can be used in annotations and when branches.
 */
package com.ralrono.appbase.data.annotation

object ValueKey {
    const val OTHER = "OTHER"
    const val PASS = "PASS"
    const val STUDENT = "STUDENT"
    const val TEACHER = "TEACHER"

    //是否第一次打开App
    const val isFirst = "app_is_first_open"
    const val RESP_CODE = "resp_code"
    const val SUCCESS_CODE = "SUCCEED"

    //mmkv 存储Key
    const val MMKV_APP_KEY = "app_mmkv_storage"
    //wechat key
    const val WX_APP_ID ="YOUR_WX_APP_ID"
}
