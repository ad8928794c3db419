// Stand-in for AAOptions of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin): the
// full chart options in Highcharts' shape. Only yAxis is read by the app (to add plot lines and a
// label format), so the other parts are plain maps.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

class AAOptions {
    var chart: Map<String, Any?>? = null
    var xAxis: Map<String, Any?>? = null
    var yAxis: AAYAxis? = null
    var tooltip: Map<String, Any?>? = null
    var legend: Map<String, Any?>? = null
    var plotOptions: Map<String, Any?>? = null
    var series: Array<Any>? = null
}

/** Spreads the model over the parts of the options where Highcharts expects each setting. */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val model = this
    return AAOptions().apply {
        chart = mapOf("type" to model.chartType, "backgroundColor" to model.backgroundColor,
            "scrollablePlotArea" to model.scrollablePlotArea)
        xAxis = mapOf("categories" to model.categories)
        yAxis = AAYAxis().apply {
            min = model.yAxisMin
            max = model.yAxisMax
        }
        tooltip = mapOf("enabled" to model.tooltipEnabled, "valueSuffix" to model.tooltipValueSuffix)
        legend = mapOf("enabled" to model.legendEnabled)
        plotOptions = mapOf("series" to mapOf("stacking" to model.stacking,
            "marker" to mapOf("radius" to model.markerRadius)))
        series = model.series
    }
}
