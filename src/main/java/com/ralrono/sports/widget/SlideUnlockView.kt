package com.ralrono.sports.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Slide-to-unlock bar of the running screen. Letting go at the right end reports true; letting go
 * anywhere else reports false and slides back. reset() puts the thumb back at the start.
 */
class SlideUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var onUnLock: ((Boolean) -> Unit)? = null

    init {
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val unlocked = progress >= max * 9 / 10
                if (!unlocked) reset()
                onUnLock?.invoke(unlocked)
            }
        })
    }

    fun setOnUnLockListener(listener: (Boolean) -> Unit) {
        onUnLock = listener
    }

    fun reset() {
        progress = 0
    }
}
