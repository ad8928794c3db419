package com.ralrono.sports.data.response

/**
 * Renaming or reordering constants changes their name() and ordinal() values.
 */
enum class OPINIONTYPE {
    RUNNINTTERMINATION, //比赛被终止
    DATADISSED, //数据不存在
    RESULTABNORMAL, //运动员成绩异常
    DATAINACCURATE, //比赛各类数据不准确
    OTHER, //以上全不是
}
