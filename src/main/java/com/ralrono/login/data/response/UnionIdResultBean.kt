/*
 * Holds a user profile result as a mutable record.
 */
package com.ralrono.login.data.response

/**
 * Privilege entries are untyped and default to an empty list.
 */
data class UnionIdResultBean(
    var city: String = "",
    var country: String = "",
    var headimgurl: String = "",
    var language: String = "",
    var nickname: String = "",
    var openid: String = "",
    var privilege: List<Any> = listOf(),
    var province: String = "",
    var sex: Int = 0,
    var unionid: String = ""
)
