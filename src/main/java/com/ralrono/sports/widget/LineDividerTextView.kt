/*
 * Draws the normal text first, then a light grey line at the bottom of each laid-out text line,
 * spanning the view between its left and right padding.
 */
package com.ralrono.sports.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that draws a thin divider line under each line of its text.
 */
class LineDividerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val paint = Paint().apply { color = Color.parseColor("#DDDDDD") }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layout is null until the text has been measured, so no divider is drawn before then.
        val layout = layout ?: return
        for (i in 0 until lineCount) {
            // getLineBottom is relative to the text area, so totalPaddingTop moves it into view
            // coordinates.
            val y = (totalPaddingTop + layout.getLineBottom(i)).toFloat()
            canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, paint)
        }
    }
}
