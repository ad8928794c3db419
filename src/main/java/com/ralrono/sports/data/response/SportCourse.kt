package com.ralrono.sports.data.response

/**
 * All fields have defaults, so an empty course is valid; beginDate and endDate are untyped, and
 * peopleNumber is text defaulting to "0".
 */
data class SportCourse(
    /** 课程开始日期 */
    var beginDate: Any? = null,
    /** 上课节次 */
    var classSessions: String = "",
    /** ID */
    var courseId: String = "",
    /** 课程名称 */
    var courseName: String = "",
    /** 日期阶段 */
    var dateStage: String = "",
    /** 星期几 */
    var dayOfWeak: Int = 0,
    /** 课程结束日期 */
    var endDate: Any? = null,
    /** 年级 */
    var grade: String = "",
    /** 课程报名人数 */
    var peopleNumber: String = "0",
    /** 学校ID */
    var schoolId: String = "",
    /** 课程的头部 */
    var title: String = "",
    /** 时间阶段 */
    var weekTime: String = ""
)
