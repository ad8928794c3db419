/*
 * Shows the about screen: initView puts the version label and customer phone into the view model
 * and binds it to the layout, and onBindViewClick sends taps on five rows to logout, a call
 * dialog, two web pages or the feedback screen. Logout clears stored login state through
 * mmkv.logOut, opens the login route with ARouter and closes this screen. Both policy rows open
 * WebViewActivity with a Bundle that uses the title and address keys, the same keys
 * AnswerWebViewActivity reads.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ui.activity.WebViewActivity
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.sports.R
import com.ralrono.sports.databinding.AboutLayoutBinding
import com.ralrono.sports.ui.viewmodel.AboutViewModel
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity

/**
 * 描述:   关于我们界面
 */
class AboutUsActivity : BaseActivity<AboutViewModel, AboutLayoutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("关于我们") { finish() }
        //版本号
        mViewModel.versionName.set("release" + getAppVersion(this))
        //客户电话
        mViewModel.customerTell.set("13000000000")
        //绑定数据
        mDataBind.vm = mViewModel
    }


    override fun onBindViewClick() {
        // One handler serves all five views and picks the action from the tapped view's id.
        setOnclickNoRepeat(
            mDataBind.tvLogout,
            mDataBind.llAgreement,
            mDataBind.llPrivacy,
            mDataBind.llFeedback,
            mDataBind.llCustomerTell
        ) {
            when (it.id) {
                R.id.tv_logout -> {
                    //退出登录
                    mmkv.logOut()
                    // The path string must match the route registered on the login screen, or
                    // navigation finds no target.
                    ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
                    // Closing here keeps back navigation from returning to this screen after
                    // logout.
                    finish()
                }

                R.id.ll_customer_tell -> {
                    //客户电话
                    showDialogMessage(
                        "拨打客服电话\n(客服时间:工作日上午:9:00-12:00,下午:14:00-17:00)",
                        "联系客服",
                        "现在拨打",
                        { CommonUtil.tellPhone(this, "13000000000") },
                        "点错了"
                    )
                }

                R.id.ll_privacy -> {
                    //隐私政策
                    openPrivacyPolicy()
                }

                R.id.ll_agreement -> {
                    //用户协议
                    openUserAgreement()
                }

                R.id.ll_feedback -> {
                    //意见反馈
                    toStartActivity(SportFeedBackActivity::class.java)
                }

                else -> {}
            }
        }
    }

    /**
     * 隐私政策
     */
    private fun openPrivacyPolicy() {
        // WebViewActivity gets the page through the address key and the toolbar text through the
        // title key.
        val bun = Bundle()
        bun.putString("address", "https://app.example/Privacypolicy/yiPrivacyPolicy.html")
        bun.putString("title", "隐私政策")
        toStartActivity(WebViewActivity::class.java, bun)
    }

    /**
     * 用户协议
     */
    private fun openUserAgreement() {
        val bun = Bundle()
        bun.putString(
            "address",
            "https://app.example/Privacypolicy/yiServiceAgreement.html"
        )
        bun.putString("title", "用户协议")
        toStartActivity(WebViewActivity::class.java, bun)
    }
}
