// Stand-in for the chart enums of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin),
// with the values SportStudentRunningDetailActivity uses; each carries its Highcharts name.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) { Spline("spline") }

enum class AAChartStackingType(val value: String) { Normal("normal") }

enum class AAChartLineDashStyleType(val value: String) { LongDashDotDot("LongDashDotDot") }

enum class AAChartFontWeightType(val value: String) { Bold("bold") }
