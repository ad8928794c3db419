package com.ralrono.sports.data.response

/**
 * 比赛列表数据
 * @property applyBeginTime String
 * @property applyEndTime String
 * @property id String
 * @property applyItem String
 * @property matchName String
 * @property matchPlace String
 * @property state Int
 * @constructor
 */
data class MatchListBean(
    // 报名开始时间
    var applyBeginTime: String = "",
    // 报名结束时间
    var applyEndTime: String = "",
    // 请求id
    var id: String = "",
    // 报名项目
    var applyItem: String = "",
    // 比赛名称
    var matchName: String = "",
    // 比赛地点
    var matchPlace: String = "",
    // 0,未开赛，1进行中，3 已结束
    var state: Int = 0
)
