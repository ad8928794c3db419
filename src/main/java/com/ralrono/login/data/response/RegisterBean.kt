/*
 * Holds registration fields as one mutable record; text fields default to empty strings and gender
 * to zero.
 */
package com.ralrono.login.data.response

/**
 * All defaults allow a no-argument constructor call.
 */
data class RegisterBean(
    var appId: String ="",
    var avatar: String = "",
    var city: String = "",
    var code: String = "",
    var device: String = "",
    var encryptData: String = "",
    var gender: Int = 0,
    var ivData: String = "",
    var jwt: String = "",
    var nickName: String = "",
    var phone: String = "",
    var province: String = "",
    var school: String = "",
    var schoolName: String = "",
    var sessionKey: String = "",
    var slat: String = "",
    var thirdType: String = ""
)
