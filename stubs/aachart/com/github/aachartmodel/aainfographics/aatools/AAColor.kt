// Stand-in for AAColor of AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin): the
// colours the app names and rgbaColor, as CSS colour strings.
package com.github.aachartmodel.aainfographics.aatools

object AAColor {
    const val White = "#ffffff"
    const val Red = "#ff0000"

    fun rgbaColor(red: Int, green: Int, blue: Int, alpha: Float): String = "rgba($red,$green,$blue,$alpha)"
}
