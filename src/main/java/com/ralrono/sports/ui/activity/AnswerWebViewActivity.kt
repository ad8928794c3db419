/*
 * Hosts a web page in AgentWeb inside the webcontent container, taking its title and address from
 * the launching intent's extras. initView builds AgentWeb in two steps, ready() and then go(url).
 * It keeps the PreAgentWeb so onLoadRetry can load the stored URL again, then adjusts the WebView
 * settings and exposes an AndroidInterface to page scripts. Toolbar back and system back both go
 * through onBack, and the WebView lifecycle follows the activity's pause, resume and destroy
 * calls. A shared answerFinishEvent closes the screen.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.databinding.LayoutWebViewBinding
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ui.viewmodel.WebViewModel
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.utils.AndroidInterface

class AnswerWebViewActivity : BaseActivity<WebViewModel, LayoutWebViewBinding>() {
    /**
     * Stays null until go() runs in initView, so every use goes through a null check.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Kept so that onLoadRetry can call go() again on the same prepared instance.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null

    //返回键监听-----------模拟返回键
    private fun onBack() {
        // When no AgentWeb exists yet, a back press does nothing.
        if (mAgentWeb != null) {
            // Steps back through the page history first, and closes the screen only when there is
            // no earlier page.
            if (mAgentWeb!!.webCreator.webView.canGoBack()) {
                mAgentWeb!!.webCreator.webView.goBack()
            } else {
                finish()

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取传递的参数值
        val bundle = intent.extras
        // On a null string toString gives the text null, so a missing title shows as null instead
        // of an empty title.
        val title = bundle?.getString("title").toString()
        mToolbar.initBack(title) { onBack() }
        //------------初始化AgentWeb--------------------------

        preWeb = AgentWeb.with(this) //传入Activity or Fragment
            .setAgentWebParent(
                mDataBind.webcontent,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()


        // Stored in the view model so that onLoadRetry reloads the same address.
        mViewModel.url = bundle?.getString("address").toString()
        // mAgentWeb is assigned here, so the settings below and the JS object are set on the
        // instance that go() returns.
        mAgentWeb = preWeb?.go(mViewModel.url)
        // Wide viewport together with overview mode scales the page to fit the screen width.
        mAgentWeb?.webCreator?.webView?.settings?.setUseWideViewPort(true)
        mAgentWeb?.webCreator?.webView?.settings?.setLoadWithOverviewMode(true)
        mAgentWeb?.webCreator?.webView?.settings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        mAgentWeb?.webCreator?.webView?.settings?.javaScriptEnabled = true

        //开启支持JavaScript调用window.open方法
        mAgentWeb?.webCreator?.webView?.settings?.javaScriptCanOpenWindowsAutomatically =
            true
        //----注入供网页调用的JS交互对象
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(mAgentWeb, this))


        // An enabled callback takes over system back, so onBack decides between going back in
        // history and finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    override fun onLoadRetry() {
        // Loads the stored URL again through the kept PreAgentWeb.
        mAgentWeb = preWeb?.go(mViewModel.url)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )

    }

    override fun initObserver() {
        //提交答卷完成
        eventViewModel.answerFinishEvent.observe(this) {
            finish()
        }
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the WebView before the activity itself is torn down.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
