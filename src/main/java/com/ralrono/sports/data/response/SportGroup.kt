package com.ralrono.sports.data.response

/**
 * 社群
 */
data class SportGroup(
    /** 社群主键id */
    var id: String = "",
    /** 封面地址 */
    var coverUrl: String = "",
    /** 社群介绍 */
    var groupContent: String = "",
    /** 群聊名称 */
    var groupName: String = "",
    /** 群聊id */
    var groupId: String = "",
    /** 组织中心区域城市 */
    var point: String = "",
    /** 创建人 用户id */
    var userId: String = "",
    /** 创建用户的名称 */
    var userName: String = "",
    /** 组织中心编码 */
    var shortNo: String = "",
    /** 总人数 */
    var totalNum: String = "",
    var avatar: String = "",
    var inside: Int = 0,
    var distance: String = ""
)
