package com.ralrono.sports.data.response

/** A college (faculty) of a school. */
data class CollegeBean(
    var id: String = "",
    var collegeName: String = ""
)
