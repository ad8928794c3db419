/*
 * Fragment base on the data-binding MVVM base that maps both the empty and the error state to the
 * SportEmptyCallback view through uiStatusManger.
 */
package com.ralrono.appbase.base

import androidx.databinding.ViewDataBinding
import com.ralrono.appbase.widget.SportEmptyCallback
import me.hgj.mvvmhelper.base.BaseDbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * <p>描述：项目中使用的 Fragment 基类</p>
 * * 1. 支持DataBind 和 MVVM 的基本模式开发<br></br>
 * * 2. 定义了UI空操作展示的 Callback<br></br>
 *
 */
abstract class BaseFragment<VM:BaseViewModel, DB:ViewDataBinding> : BaseDbFragment<VM, DB>(){

    override fun showEmptyUi() {
        uiStatusManger.showCallback(SportEmptyCallback::class.java)
    }

    /**
     * errMessage is not shown, so errors and empty data look the same to the user.
     */
    override fun showErrorUi(errMessage:String) {
        uiStatusManger.showCallback(SportEmptyCallback::class.java)
    }
}
