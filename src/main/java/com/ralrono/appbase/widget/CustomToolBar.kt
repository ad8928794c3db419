/*
 * Compound title bar that inflates its own layout into this FrameLayout and exposes the inner
 * Toolbar, the right text button and the right icon. The centered title stays private and is
 * changed only through its two setters. Setting the icon's click listener also makes the icon
 * visible.
 */
package com.ralrono.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.ralrono.appbase.R

/**
 * 标题栏：左侧返回按钮、居中标题、右侧文字按钮和右侧图标按钮。
 * The right text and icon stay hidden until a caller shows them.
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the inflation
     * must come before the view lookups below.
     */
    init {
        View.inflate(context, R.layout.layout_custom_toolbar, this)
    }

    /**
     * requireViewById throws if the inflated layout lacks the id, so a missing view fails at
     * construction.
     */
    val baseToolBar: Toolbar = ViewCompat.requireViewById(this, R.id.baseToolBar)
    val rightToolbarRight: TextView = ViewCompat.requireViewById(this, R.id.toolbarRight)
    val rightToolbarRightIv: ImageView = ViewCompat.requireViewById(this, R.id.toolbarRightIv)
    private val centerTitle: TextView = ViewCompat.requireViewById(this, R.id.toolbarTitle)

    /**
     * Kept only in the TextView, so it reads back whatever text that view currently shows.
     */
    var rightTitle: String
        get() = rightToolbarRight.text.toString()
        set(value) {
            rightToolbarRight.text = value
        }

    fun setCenterTitle(title: String) {
        centerTitle.text = title
    }

    fun setCenterTitleColor(@ColorInt color: Int) {
        centerTitle.setTextColor(color)
    }

    /** Shows the right icon and runs onClick when it is tapped. */
    fun setRightIvClickListener(onClick: (View) -> Unit) {
        rightToolbarRightIv.visibility = View.VISIBLE
        rightToolbarRightIv.setOnClickListener(onClick)
    }

    fun setRightTitleClickListener(onClick: (View) -> Unit) {
        rightToolbarRight.setOnClickListener(onClick)
    }
}
