package com.ralrono.sports.data.response

/** One row of a rule check: its text and whether it is met (1) or not (0). */
data class RulStateResult(
    var rulString: String = "",
    var stateTypeStr: Int = 0
)
