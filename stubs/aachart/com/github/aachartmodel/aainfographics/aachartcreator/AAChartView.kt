// Stand-in for AAChartView of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin): a
// WebView that keeps the options it was asked to draw. The Highcharts script that would draw them
// is not part of this build, so nothing is drawn.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    var aaOptions: AAOptions? = null
        private set

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        aaOptions = chartOptions
    }
}
