package com.ralrono.sports.data.response

/** A picture of the gallery that a group run can take as its cover. */
data class SportsGroupPicBean(
    var id: String = "",
    var url: String = ""
)
