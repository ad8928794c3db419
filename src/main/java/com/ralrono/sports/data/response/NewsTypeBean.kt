package com.ralrono.sports.data.response

/** A type of knowledge article: one tab of the knowledge library. */
data class NewsTypeBean(
    var id: String = "",
    var typeName: String = ""
)
