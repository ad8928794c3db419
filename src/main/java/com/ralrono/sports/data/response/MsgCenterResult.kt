package com.ralrono.sports.data.response

/**
 * Class: MsgCenterResult
 *
 * 消息记录信息
 */
data class MsgCenterResult(
    /** 消息内容 */
    var body: String = "",
    /** 发送时间 */
    var createTime: String = "",
    /** id */
    var id: String = "",
    /** 消息id */
    var msgId: String = "",
    /** 消息类型 */
    var msgType: String = "",
    /** 标题 */
    var title: String = ""
)
