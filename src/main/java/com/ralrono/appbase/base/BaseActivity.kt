/*
 * Adds a shared title bar, status-bar styling and empty/error views to the data-binding activity
 * base. getTitleBarView inflates the title layout and keeps its CustomToolBar in mToolbar.
 * initImmersionBar then colours that toolbar and, when showToolBar() is true, passes it to
 * ImmersionBar with dark status-bar text. Empty and error states both switch uiStatusManger to
 * SportEmptyCallback.
 */
package com.ralrono.appbase.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.R
import com.ralrono.appbase.widget.CustomToolBar
import com.ralrono.appbase.widget.SportEmptyCallback
import me.hgj.mvvmhelper.base.BaseDbActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt

/**
 * <p>描述：Activity 基类 包含快速使用MMVM + Databind开发的最基本框架 </p>
 * 1. 支持DataBind 和 MVVM 的基本模式开发<br></br>
 * 2. 包含对 BaseActivity 的 Immersive 统一规则处理<br></br>
 * 3. 包含对 TitleBar 的统一处理<br></br>
 *
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbActivity<VM, DB>() {

    /**
     * Assigned only in getTitleBarView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToolbar: CustomToolBar

    override fun getTitleBarView(): View {
        // With a null parent the view is returned unattached, so the root's layout attributes are
        // not resolved here.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = view.findViewById(R.id.customToolBar)
        return view
    }

    override fun initImmersionBar() {
        //设置 toolbar 的背景
        mToolbar.setBackgroundColor(getColorExt(R.color.white))

        // The white background is set even when the toolbar is hidden; only the ImmersionBar step
        // depends on showToolBar().
        if (showToolBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mToolbar).init()
        }
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(SportEmptyCallback::class.java)
    }

    /**
     * errMessage is ignored, so an error shows the same view as an empty result.
     */
    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(SportEmptyCallback::class.java)
    }
}
