/*
 * Data holder for authorization tokens, expiry, scope and nested user info, with defaults so every
 * field is non-null.
 */
package com.ralrono.appbase.global

data class UserAuthInfo(
    var access_token: String = "",
    var expires_in: Int = 0,
    var jti: String = "",
    var license: String = "",
    var refresh_token: String = "",
    var scope: String = "",
    var store_type: String = "",
    var token_type: String = "",
    var user_info: UserInfo = UserInfo()
)
