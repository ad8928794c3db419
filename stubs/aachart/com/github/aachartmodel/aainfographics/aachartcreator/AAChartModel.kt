// Stand-in for AAChartModel of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin): the
// simple description of a chart, set through the fluent calls SportStudentRunningDetailActivity
// makes, and turned into AAOptions by aa_toAAOptions.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea

/**
 * Every field starts null here, while the library's model starts with defaults such as a line
 * chart type.
 */
class AAChartModel {
    var chartType: String? = null
    var backgroundColor: Any? = null
    var markerRadius: Float? = null
    var yAxisMin: Float? = null
    var yAxisMax: Float? = null
    var stacking: String? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null
    var tooltipEnabled: Boolean? = null
    var tooltipValueSuffix: String? = null
    var legendEnabled: Boolean? = null
    var categories: Array<String>? = null
    var series: Array<Any>? = null

    fun chartType(prop: AAChartType): AAChartModel = apply { chartType = prop.value }
    fun backgroundColor(prop: Any): AAChartModel = apply { backgroundColor = prop }
    fun markerRadius(prop: Float): AAChartModel = apply { markerRadius = prop }
    fun yAxisMin(prop: Float?): AAChartModel = apply { yAxisMin = prop }
    fun yAxisMax(prop: Float?): AAChartModel = apply { yAxisMax = prop }
    fun stacking(prop: AAChartStackingType): AAChartModel = apply { stacking = prop.value }
    fun scrollablePlotArea(prop: AAScrollablePlotArea): AAChartModel = apply { scrollablePlotArea = prop }
    fun tooltipEnabled(prop: Boolean): AAChartModel = apply { tooltipEnabled = prop }
    fun tooltipValueSuffix(prop: String): AAChartModel = apply { tooltipValueSuffix = prop }
    fun legendEnabled(prop: Boolean): AAChartModel = apply { legendEnabled = prop }
    fun categories(prop: Array<String>): AAChartModel = apply { categories = prop }
    fun series(prop: Array<Any>): AAChartModel = apply { series = prop }
}
