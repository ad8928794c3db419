/*
 * Holds a form's name, id, state and a mutable event list, initially empty.
 */
package com.ralrono.sports.data.response

data class MatchItemBean(
    var formName: String = "",
    var id: String = "",
    var matchItemIntroList: ArrayList<CompetitionEventBean> = arrayListOf(),
    var state: Int = 0
)
