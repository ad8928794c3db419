/*
 * A mutable data class with five String properties, each with a default, so Kotlin gives it a
 * no-argument constructor.
 */
package com.ralrono.sports.data.response

data class AppealRequestBean(
    var appealContent: String = "",
    var id: String = "",
    var ruleId: String = "",
    var userId: String = "",
    var schoolId: String = ""
)
