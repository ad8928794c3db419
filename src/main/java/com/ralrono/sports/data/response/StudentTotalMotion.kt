package com.ralrono.sports.data.response

/** A student's course target and what is reached, in km as decimal strings. */
data class StudentTotalMotion(
    var total: String = "0",
    var hasMotion: String = "0",
    var dateStage: String = ""
)
