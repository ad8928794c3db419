/*
 * Holds three user records, two strings and a distance total; backticks permit the digit-led name
 * 6ago.
 */
package com.ralrono.sports.data.response

data class SportStatisticeResult(
    var `6ago`: String = "",
    var earliest: SportUserRecord = SportUserRecord(),
    var fast: SportUserRecord = SportUserRecord(),
    var mini: SportUserRecord= SportUserRecord(),
    var now: String = "",
    var totalDistance: Int = 0
)
