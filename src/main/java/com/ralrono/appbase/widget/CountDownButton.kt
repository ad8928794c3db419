package com.ralrono.appbase.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Resend-code button of the login and phone screens: start() disables it and counts down 60 s,
 * showing the seconds left; at the end, or on stop(), it shows its label again and is enabled.
 */
class CountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var label: CharSequence = text
    private var timer: CountDownTimer? = null

    fun start() {
        timer?.cancel()
        label = if (timer == null) text else label
        isEnabled = false
        timer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                stop()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        if (timer != null) text = label
        timer = null
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
