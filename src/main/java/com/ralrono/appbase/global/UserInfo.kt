/*
 * Holds one user's account and profile data as a mutable data class: account status flags, role
 * and permission lists, school details, and student or staff numbers.
 */
package com.ralrono.appbase.global

/**
 * Every property has a default, so UserInfo() builds with no arguments: flags start false, strings
 * and lists start empty, counters start at 0, and gender starts at -1, which is distinct from any
 * 0 or positive value.
 */
data class UserInfo(
    var accountNonExpired:Boolean = false,
    var accountNonLocked:Boolean = false,
    var authorities:List<Any> = emptyList(),
    var avatar:String = "",
    var audit:String = "",
    var credentialsNonExpired:Boolean = false,
    var enabled:Boolean = false,
    var id:String = "",
    var label:String = "",
    var nickname:String = "",
    var password:String = "",
    var permissions:List<Any> = emptyList(),
    var phone:String = "",
    var roleList:List<Any> = emptyList(),
    var school:String = "",
    var schoolName:String = "",
    var status:String = "",
    var storeType:String = "",

    var username:String = "",

    var typeName:String = "",
    var gender:Int = -1,
    var genderName:String = "",
    var schoolModify:Int = 0,

    var staffNo:String = "",//教师教工号

    var studentClass:String = "",//所在班级

    var studentFaculty:String = "",//所在学院

    var studentGrade:String = "",//入学届数

    var studentMajor:String = "",//所在专业

    var studentNo:String = "",//学生学号

    var totalJourney:Int = 0,

    var userLevel:Int = 0,

    )
