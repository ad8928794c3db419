/*
 * Mutable record of one user's competition entry; the score starts at -1 and the text fields start
 * empty.
 */
package com.ralrono.sports.data.response

data class CompetitionUserInfo (
    var score: Int = -1,
    var phoneOrNo: String = "",
    var user_id: String = "",
    var name: String = "",
    var genderName: String = "",
    var phone: String = "",
    var check: Boolean = false,
    var message: String = ""
)
