package com.ralrono.sports.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Step bar: a track with the done part coloured. A small max (counted runs) is drawn as that many
 * step dots; a large one (metres) only as the bar.
 */
class StepBarCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var max = 0
    private var progress = 0
    private val dot = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = dot / 2 }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        val start = dot
        val end = width - dot
        val done = if (max > 0) minOf(progress, max).toFloat() / max else 0f
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawLine(start, y, end, y, paint)
        paint.color = Color.parseColor("#14BE79")
        canvas.drawLine(start, y, start + (end - start) * done, y, paint)
        if (max in 1..10) {
            for (i in 0..max) {
                paint.color = Color.parseColor(if (i <= progress) "#14BE79" else "#EEEEEE")
                canvas.drawCircle(start + (end - start) * i / max, y, dot, paint)
            }
        }
    }
}
