/*
 * Draws a countdown ring behind centered text: a filled inner circle, an outline, and a clockwise
 * arc from the top whose sweep follows progress. reStart() resets progress to 100 and posts the
 * tick runnable to the view's message queue. Each tick lowers progress by one, notifies the
 * listener, redraws and reposts itself until progress reaches 0. stop() and detaching from the
 * window cancel the pending tick and leave progress where it is.
 */
package com.ralrono.appbase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Countdown ring: reStart() runs the progress from 100 down to 0 over [timeMillis], calling the
 * listener on every step; the text in the middle is whatever the caller sets.
 */
class CircleProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Each of the 100 steps waits timeMillis / 100 ms in integer division: 6000 gives 60 ms per
     * step, while 150 gives 1 ms and so 100 ms in all.
     */
    var timeMillis = 6000L
    private var progress = 100
    private var listener: ((Int, Int) -> Unit)? = null
    private var outLineColor = Color.BLACK
    private var outLineWidth = 2
    private var inCircleColor = Color.TRANSPARENT
    private var progressColor = Color.BLUE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()

    private val tick = object : Runnable {
        override fun run() {
            val old = progress
            progress--
            listener?.invoke(old, progress)
            invalidate()
            // Reposting ends at 0, so the listener sees (100, 99) through (1, 0), 100 calls in
            // all.
            if (progress > 0) postDelayed(this, timeMillis / 100)
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    /**
     * [what] names the countdown (one per view here); the listener gets the previous and the new
     * progress.
     */
    fun setCountdownProgressListener(what: Int, listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    fun reStart() {
        // Removes a pending tick first; otherwise two chains would each decrement progress and the
        // ring would run twice as fast.
        removeCallbacks(tick)
        progress = 100
        invalidate()
        postDelayed(tick, timeMillis / 100)
    }

    fun stop() {
        removeCallbacks(tick)
    }

    fun setOutLineColor(color: Int) {
        outLineColor = color
        invalidate()
    }

    fun setOutLineWidth(width: Int) {
        outLineWidth = width
        invalidate()
    }

    fun setInCircleColor(color: Int) {
        inCircleColor = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val half = outLineWidth / 2f
        // Insets by half the stroke so the outline is not clipped: a 100 px square with width 2
        // gives 1..99. The ring sits in the top-left square of the view.
        arcRect.set(half, half, size - half, size - half)
        paint.style = Paint.Style.FILL
        paint.color = inCircleColor
        canvas.drawOval(arcRect, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outLineWidth.toFloat()
        paint.color = outLineColor
        canvas.drawOval(arcRect, paint)
        paint.color = progressColor
        // Starts at 12 o'clock (-90°) and sweeps clockwise; progress 25 gives 360 * 25 / 100 =
        // 90°.
        canvas.drawArc(arcRect, -90f, 360f * progress / 100, false, paint)
        // Called last so the text is painted over the ring.
        super.onDraw(canvas)
    }
}
