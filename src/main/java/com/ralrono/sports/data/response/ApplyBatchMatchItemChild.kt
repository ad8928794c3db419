/*
 * Describes one item entry; teamName and userIds are nullable and default to null.
 */
package com.ralrono.sports.data.response

data class ApplyBatchMatchItemChild(
    var itemId: String = "",
    var styleName: String = "",
    var teamName: String? = null,
    var userIds: MutableList<String>? = null
)
