// Stand-in for the option models of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin)
// that SportStudentRunningDetailActivity builds or changes: y axis, labels, plot lines, scrollable
// plot area and text style.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType

class AAYAxis {
    var min: Float? = null
    var max: Float? = null
    /**
     * Labels starts as an empty AALabels here, so labels.format can be set on any new AAYAxis,
     * while the library's AAYAxis starts with labels null.
     */
    var labels: AALabels? = AALabels()
    var plotLines: Array<AAPlotLinesElement>? = null
}

class AALabels {
    var format: String? = null
}

class AALabel {
    var text: String? = null
    var style: AAStyle? = null

    fun text(prop: String): AALabel = apply { text = prop }
    fun style(prop: AAStyle): AALabel = apply { style = prop }
}

class AAStyle {
    var color: String? = null
    var fontWeight: String? = null

    fun color(prop: String?): AAStyle = apply { color = prop }
    fun fontWeight(prop: AAChartFontWeightType): AAStyle = apply { fontWeight = prop.value }
}

class AAPlotLinesElement {
    var color: Any? = null
    var dashStyle: String? = null
    var width: Float? = null
    var value: Number? = null
    var zIndex: Int? = null
    var label: AALabel? = null

    fun color(prop: Any): AAPlotLinesElement = apply { color = prop }
    fun dashStyle(prop: AAChartLineDashStyleType): AAPlotLinesElement = apply { dashStyle = prop.value }
    fun width(prop: Float): AAPlotLinesElement = apply { width = prop }
    fun value(prop: Number): AAPlotLinesElement = apply { value = prop }
    fun zIndex(prop: Int): AAPlotLinesElement = apply { zIndex = prop }
    fun label(prop: AALabel): AAPlotLinesElement = apply { label = prop }
}

class AAScrollablePlotArea {
    var minWidth: Int? = null
    var scrollPositionX: Float? = null

    fun minWidth(prop: Int): AAScrollablePlotArea = apply { minWidth = prop }
    fun scrollPositionX(prop: Float): AAScrollablePlotArea = apply { scrollPositionX = prop }
}
