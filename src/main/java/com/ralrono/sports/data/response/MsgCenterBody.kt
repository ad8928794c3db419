package com.ralrono.sports.data.response

/**
 * Class: MsgCenterBody
 */
data class MsgCenterBody(
    /** 内容 */
    var content: String = "",
    var createTime: String = "",
    /** 回复内容 */
    var reply: String = "",
    /** 回复时间 */
    var replyTime: String = ""
)
