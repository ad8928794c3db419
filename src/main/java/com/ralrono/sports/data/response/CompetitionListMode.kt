/*
 * Holds one competition's listing data, such as names, venue, sign-up window, images and organiser
 * details, with defaults for every field.
 */
package com.ralrono.sports.data.response

data class CompetitionListMode(
    var applyBeginTime: String = "",
    var applyEndTime: String = "",
    var id: String = "",
    var matchName: String = "",
    var matchPlace: String = "",
    var state: Int = 0,
    var rowImageUrl: String = "",
    var coverImageUrl: String = "",
    var contactWay: String = "",
    var matchBeginTime: String ?= null,
    var matchBrief: String = "",
    var matchEndTime: String ?= null,
    var organizerBrief: String = "",
    var organizerName: String = "",
    var sponsorName: String = "",
    var formName: String = "",
    var focus: Boolean = false
)
