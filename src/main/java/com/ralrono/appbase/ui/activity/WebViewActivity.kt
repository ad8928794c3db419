/*
 * Reads the title and address extras in initView and gives the toolbar a back action that finishes
 * the activity. It then loads the address with AgentWeb inside the binding's webcontent container.
 * Pause, resume and destroy are passed to AgentWeb's web lifecycle before the superclass handles
 * them.
 */
package com.ralrono.appbase.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.databinding.LayoutWebViewBinding
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ui.viewmodel.WebViewModel

/**
 * Shows the web page given by the "address" extra under the "title" extra.
 */
class WebViewActivity : BaseActivity<WebViewModel, LayoutWebViewBinding>() {
    /**
     * Stays null until initView runs, which is why the lifecycle calls use safe calls.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        // toString() on a missing extra gives the text "null", so without a title extra the
        // toolbar shows "null". The same holds for the address below.
        mToolbar.initBack(intent.extras?.getString("title").toString()) { finish() }
        mViewModel.url = intent.extras?.getString("address").toString()
        // The web view fills the LinearLayout with MATCH_PARENT in both directions and shows the
        // default progress indicator while loading.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mDataBind.webcontent,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(mViewModel.url)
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
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
