package com.ralrono.sports.data.response

/** One change of a run record's state, with who made it and why. */
data class UpdateStateBean(
    var createTime: String = "",
    var operator: String = "",
    var reason: String = "",
    var state: Int = 0
)
