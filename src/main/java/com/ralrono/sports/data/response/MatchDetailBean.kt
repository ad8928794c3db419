/*
 * Carries one match's details, including its signed-up users, in a form that can be passed between
 * Android components.
 */
package com.ralrono.sports.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchDetailBean(
    var id: String = "",
    var signTime: String = "",
    var signUserList: List<SignUser> = listOf(),
    var state: Int = 0,
    var styleName: String = "",
    var team: Boolean = false
) : Parcelable
