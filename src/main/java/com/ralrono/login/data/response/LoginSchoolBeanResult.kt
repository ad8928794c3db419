/*
 * Holds one school entry from the login school list response.
 */
package com.ralrono.login.data.response

/**
 * Defaults let parsing leave absent text fields empty and absent untyped fields null.
 */
data class LoginSchoolBeanResult  (
    var address: String = "",
    var color: String = "",
    var createdDate: Any? = null,
    var id: String ="",
    var location: String = "",
    var logo: String = "",
    var manager: String = "",
    var managerPhone: String = "",
    var mapRange: String = "",
    var modifiedDate: Any? = null,
    var name: String = "",
    var payTypes: String = "",
    var state: Any? = null
)
