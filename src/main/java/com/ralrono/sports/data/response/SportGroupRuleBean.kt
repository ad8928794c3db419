package com.ralrono.sports.data.response

/**
 * A group run (趣跑), a sign-up to one, or a group member: the three share this row.
 * startTime and endTime are epoch milliseconds as strings.
 */
data class SportGroupRuleBean(
    var id: String = "",
    var ruleId: String = "",
    var ruleName: String = "",
    var ruleContent: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var coverUrl: String = "",
    var createUserId: String = "",
    var userId: String = "",
    var userName: String = "",
    var avatar: String = "",
    var totalNum: Int = 0,
    var finish: Int = 0
)
