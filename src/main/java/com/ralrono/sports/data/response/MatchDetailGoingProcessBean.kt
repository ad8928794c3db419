/*
 * Holds one match result row; defaults mean a missing field leaves blank text, a dash as the
 * result and a zero score.
 */
package com.ralrono.sports.data.response

data class MatchDetailGoingProcessBean(
    /**
     * 对战双方名称
     */
    var dualMeetName: String = "",
    /**
     * 比赛结果
     */
    var matchResult: String = "-",
    /**
     * 比赛成绩(结果)
     */
    var matchScore: Int = 0,
    /**
     * 比赛时间(日期)
     */
    var matchTime: String = "",
    /**
     * 比赛名称（昵称）
     */
    var meetAlias: String = "",
    /**
     * 比赛成绩(结果)单位
     */
    var scoreUnit: String = ""
)
