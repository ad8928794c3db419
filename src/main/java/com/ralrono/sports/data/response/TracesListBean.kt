package com.ralrono.sports.data.response

/** One point of a run's trace: where, when ("yyyy-MM-dd HH:mm:ss") and the pace there. */
data class TracesListBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var dateTime: String = "",
    var speed: String = ""
)
