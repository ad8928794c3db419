/*
 * Draws a ring in the top-left square of the view: a full grey oval as the track and a green arc
 * that starts at twelve o'clock and sweeps progress / max of 360 degrees. startAnim animates
 * progress over one second and invalidates on every frame, so onDraw picks up each value.
 */
package com.ralrono.sports.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Progress ring: a grey track and a coloured arc for progress / max; startAnim grows the arc
 * from 0 to the given progress.
 */
class SportCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var max = 100
    private var progress = 0
    private val ringWidth = 10 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val arcRect = RectF()

    fun startAnim(progress: Int) {
        // Every call starts again from 0 with a new animator, so calling it again replays the
        // growth instead of continuing from the current value.
        ValueAnimator.ofInt(0, progress).apply {
            duration = 1000
            addUpdateListener {
                this@SportCircleProgressBar.progress = it.animatedValue as Int
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val half = ringWidth / 2
        // The rectangle is inset by half the stroke width so the stroke stays inside the view.
        // Example: 10 dp at density 3 is 30 px, so a 300 px view gets a rectangle from 15 to 285.
        arcRect.set(half, half, size - half, size - half)
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawOval(arcRect, paint)
        paint.color = Color.parseColor("#14BE79")
        // The arc is skipped when max is 0 or less, which avoids dividing by zero. Example:
        // progress 25 with max 100 sweeps 90 degrees.
        if (max > 0) canvas.drawArc(arcRect, -90f, 360f * progress / max, false, paint)
    }
}
