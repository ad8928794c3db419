package com.ralrono.sports.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Stop button of the running screen: a long press (only while enabled) calls the finish listener.
 */
class LongPressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var onFinish: (() -> Unit)? = null

    init {
        setOnLongClickListener {
            onFinish?.invoke()
            true
        }
    }

    fun setLongPressButtonIv(drawable: Drawable?) {
        setImageDrawable(drawable)
    }

    fun setOnFinishListener(listener: () -> Unit) {
        onFinish = listener
    }
}
