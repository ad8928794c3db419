package com.ralrono.appbase.widget

import com.kingja.loadsir.callback.Callback
import com.ralrono.appbase.R

/**
 * The empty (and error) page of every screen.
 */
class SportEmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_sport_empty
}
