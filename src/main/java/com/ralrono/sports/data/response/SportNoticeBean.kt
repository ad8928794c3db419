/*
 * Holds one notice record; every mutable field defaults to zero, an empty string or an empty list.
 */
package com.ralrono.sports.data.response

/**
 * User lists hold Any, so their elements have no declared type.
 */
data class SportNoticeBean(
    var available: Int = 0,
    var content: String = "",
    var createTime: String = "",
    var deviceType: Int = 0,
    var deviceTypeName: String = "",
    var endTime: String = "",
    var id: String = "",
    var rangeType: Int = 0,
    var rangeTypeName: String = "",
    var schoolId: String = "",
    var startTime: String = "",
    var typeId: String = "",
    var typeName: String = "",
    var userIdList: List<Any> = listOf(),
    var users: List<Any> = listOf()
)
