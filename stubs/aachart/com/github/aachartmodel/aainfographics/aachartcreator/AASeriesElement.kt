// Stand-in for AASeriesElement of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin):
// one data series, set through the fluent calls the app makes.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    var name: String? = null
    var color: Any? = null
    var lineWidth: Float? = null
    var data: Array<Any>? = null

    fun name(prop: String): AASeriesElement = apply { name = prop }
    fun color(prop: Any): AASeriesElement = apply { color = prop }
    fun lineWidth(prop: Float): AASeriesElement = apply { lineWidth = prop }
    fun data(prop: Array<Any>): AASeriesElement = apply { data = prop }
}
