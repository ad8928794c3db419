/*
 * Describes one match and its items; the item list defaults to empty.
 */
package com.ralrono.sports.data.response

data class MatchGoingDetail(
    var coverImageUrl: String = "",
    var focus: Boolean = false,
    var id: String = "",
    var matchName: String = "",
    var matchItemList: List<MatchItem> = emptyList()
)
