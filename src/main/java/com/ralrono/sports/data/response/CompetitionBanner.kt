/*
 * Holds a banner's integer id and type with its image string, all defaulted.
 */
package com.ralrono.sports.data.response

data class CompetitionBanner(
    var id: Int = 0,
    var type: Int = 0,
    var image: String = ""
)
