package com.ralrono.sports.data.response

/** A knowledge article; content is HTML and url its picture. */
data class NewDetailBean(
    var id: String = "",
    var typeId: String = "",
    var title: String = "",
    var createTime: String = "",
    var clickNum: Int = 0,
    var content: String = "",
    var url: String = ""
)
