/*
 * Holds the base URLs and the version-check path. DEV_URL appends "sport/" to DEV_URL_BASE, which
 * already ends with a slash.
 */
package com.ralrono.appbase.api

/**

 * @Description:    网络请求地址
 */
object APPNetUrl {
    //DEV 请求地址
    const val DEV_URL_BASE = "https://api.sportapp.example/"

    const val DEV_LOGIN_URL_BASE = "https://api.sportapp.example"

    const val DEV_URL = "${DEV_URL_BASE}sport/"

    /**版本检查接口**/
    const val VERSION_CHECK = "apiAdmin/app/version"

}
