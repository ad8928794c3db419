// Part of the MvvmHelper stand-in (me.hgj.mvvmhelper.base): the default status pages that
// BaseDbActivity and BaseDbFragment show through LoadSir, and their loading dialog, made in code.
package me.hgj.mvvmhelper.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.kingja.loadsir.callback.Callback

private fun page(context: Context, text: String?, progress: Boolean) = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    gravity = Gravity.CENTER
    if (progress) addView(ProgressBar(context))
    if (text != null) addView(TextView(context).apply { this.text = text; gravity = Gravity.CENTER })
}

internal class LoadingCallback : Callback() {
    /**
     * Zero names no layout, so the page comes from onBuildView, which LoadSir uses ahead of a
     * layout, unlike MvvmHelper's pages, which are layout files.
     */
    override fun onCreateView() = 0
    override fun onBuildView(context: Context): View = page(context, null, true)
    override fun onReloadEvent(context: Context, view: View) = true
}

internal class EmptyCallback : Callback() {
    override fun onCreateView() = 0
    override fun onBuildView(context: Context): View = page(context, "暂无数据，点击重试", false)
}

internal class ErrorCallback : Callback() {
    override fun onCreateView() = 0
    override fun onBuildView(context: Context): View = page(context, "加载失败，点击重试", false)
}

internal class LoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(page(context, null, true).apply {
            setPadding(48, 48, 48, 48)
            addView(message)
        })
        setCanceledOnTouchOutside(false)
    }

    fun show(text: String) {
        message.text = text
        if (!isShowing) show()
    }
}
