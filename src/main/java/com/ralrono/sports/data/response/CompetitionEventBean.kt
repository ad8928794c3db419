package com.ralrono.sports.data.response

/**
 * competitionEventChecked is part of equals and hashCode, so toggling it changes equality.
 */
data class CompetitionEventBean(
    var styleName: String = "",// 项目名称
    var entryFee: Int = 0,// 报名费用
    var remark: String = "",// 备注
    var limitTotal: Int = 0,// 限制人数
    var id: String = "",// 项目id
    var apply: Boolean = false, // 是否已报名
    var gender: Int = 0,// 报名性别限制
    var team: Boolean = false, // 是否为接力比赛
    var teamSize: Int = 0,// 接力比赛人数
    var competitionEventChecked: Boolean = false// 是否被选中
)
