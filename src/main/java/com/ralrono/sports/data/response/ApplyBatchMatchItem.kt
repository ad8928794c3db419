/*
 * Groups child item entries under one matchId, starting with an empty mutable list.
 */
package com.ralrono.sports.data.response

data class ApplyBatchMatchItem(
    var applyMatchItemList: MutableList<ApplyBatchMatchItemChild> = mutableListOf(),
    var matchId: String = ""
)
