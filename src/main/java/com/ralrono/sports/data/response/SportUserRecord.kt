package com.ralrono.sports.data.response

/**
 * Every parameter has a default, so a no-argument constructor also exists on the JVM.
 */
data class SportUserRecord(
        var id: String = "", // 主键id
        var college: String = "", // 学院
        var collegeName: String = "", // 学院名称
        var distance: String = "0", // 距离
        var createTime: String = "", // 创建时间
        var feet: Int = 0,
        var gender: Int = 0, // 性别
        var minkm: String = "", // 分钟/公里
        var ruleId: String = "", // 规则id
        var ruleName: String = "", // 规则名称
        var schoolId: String = "", // 学校id
        var schoolName: String = "", // 学校名称
        var sportCover: String = "",
        var sportScore: Double = 0.0, // 成绩
        var sportState: Int = 0, // 运动状态
        var sportType: Int = 0, // 运动类型
        var studentNo: String = "", // 学号
        var totalDistance: String = "0", // 总距离
        var totalTime: Long = 0, // 总用时
        var traces: String = "", // 轨迹
        var startTime: String = "", // 开始运动时间
        var endTime: String = "", // 结束运动时间
        var userId: String = "", // 用户id
        var userName: String = "", // 用户名
        var groupRuleId: String = "", //跑团规则id
        var cacheDataFlag: Int = 0, //暂存标识
        var mix: String = "", //混合运动类型
        var deviceType: String = "", //打卡设备类型
        var reason: String = "", //无效原因
        var selectState: Int = 0, //精选状态
        var sportStateReason: String = "", //审核拒绝原因
        var actualDistance: Int = 0 // 实际距离
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString, copy and
     * componentN ignore it. Two records differing only in localId compare equal, and copy() resets
     * it to 0.
     */
    var localId: Long = 0
}
