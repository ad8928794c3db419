package com.ralrono.sports.data.response

/** A row of the statistics: a title, a time and the runs it names. */
data class SportRecordTitle(
    var title: String,
    var time: String,
    var list: MutableList<SportUserRecord>
)
