package com.ralrono.sports.data.response

/** One month of runs: month is "yyyy-MM", totalDistance in metres. */
data class SportRecordYear(
    var month: String = "",
    var totalDistance: Int = 0,
    var sportNum: Int = 0,
    var records: MutableList<SportUserRecord> = mutableListOf()
)
