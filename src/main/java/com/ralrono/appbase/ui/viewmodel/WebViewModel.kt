package com.ralrono.appbase.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

/** Holds the address of the page a web screen shows. */
class WebViewModel : BaseViewModel() {
    var url: String = ""
}
