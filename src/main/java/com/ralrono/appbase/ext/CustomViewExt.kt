package com.ralrono.appbase.ext

import android.view.View
import com.ralrono.appbase.R
import com.ralrono.appbase.widget.CustomToolBar

/** Sets the centre title and a back button whose tap runs onBack. */
fun CustomToolBar.initBack(titleStr: String, onBack: (CustomToolBar) -> Unit): CustomToolBar {
    setCenterTitle(titleStr)
    baseToolBar.setNavigationIcon(R.drawable.ic_sports_back)
    baseToolBar.setNavigationOnClickListener { onBack(this) }
    return this
}

/** Same as initBack, and shows rightTitle as the right-hand text button. */
fun CustomToolBar.initBackHasRightTitle(titleStr: String, rightTitle: String, onBack: (CustomToolBar) -> Unit): CustomToolBar {
    initBack(titleStr, onBack)
    this.rightTitle = rightTitle
    rightToolbarRight.visibility = View.VISIBLE
    return this
}
