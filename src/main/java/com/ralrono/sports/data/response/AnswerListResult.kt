/*
 * A mutable data class that holds one entry and its own list of AnswerOption values. Every
 * property has a default, so Kotlin gives it a no-argument constructor.
 */
package com.ralrono.sports.data.response

data class AnswerListResult(
    var content: String = "",
    var id: String = "",
    var options: MutableList<AnswerOption> = mutableListOf(),
    var schoolId: String = "",
    var showOrder: Int = 0,
    var subjectTypeId: String = "",
    var subjectTypeName: String = "",
    var type: Int = 0
)
