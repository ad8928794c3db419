package com.ralrono.sports.data.response

// 语音播报数据
data class SoundPlayerData(
    // 公里数
    var killerMiter: Int = 0,
    // 配速
    var speed: String = "0\u203200\u2033",
)
