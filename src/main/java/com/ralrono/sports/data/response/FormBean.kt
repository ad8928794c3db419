/*
 * Pairs an id with a display name, both defaulting to empty strings.
 */
package com.ralrono.sports.data.response

data class FormBean(
    var id: String = "",
    var name: String = ""
)
