/*
 * A mutable data class in which every property, checkedState included, is part of equals and
 * hashCode. Changing a property therefore changes how the object compares.
 */
package com.ralrono.sports.data.response

data class AnswerOption(
    var content: String = "",
    var id: String = "",
    var name: String = "",
    var rightOption: Int = 0,
    var showOrder: Int = 0,
    var subjectId: String = "",
    var subjectName: String = "",
    var subjectTypeId: String = "",
    var checkedState: Int = 0
)
