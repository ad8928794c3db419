/*
 * Holds one appeal's content, reply, integer state and creation time, plus paging limit and page.
 */
package com.ralrono.sports.data.response

data class AppealResult(
    var appealContent: String = "",
    var appealReply: String = "",
    var appealState: Int = 0,
    var createTime: String = "",
    var id: String = "",
    var limit: Int = 0,
    var page: Int = 0
)
