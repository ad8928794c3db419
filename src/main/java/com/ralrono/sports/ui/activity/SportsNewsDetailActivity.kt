/*
 * Shows one news item passed as JSON in the sports_news_bean_json_str extra. The JSON is parsed
 * into a NewDetailBean, and its id and typeId go to setDetailNum on the view model. The title,
 * creation time and click count fill the header, and the HTML content is rendered in a WebView.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.data.response.NewDetailBean
import com.ralrono.sports.databinding.SportsWebviewNewsBinding
import com.ralrono.sports.ui.viewmodel.NewDetailViewModel
import me.hgj.mvvmhelper.ext.gson

/**
 * 资讯详情页
 */
class SportsNewsDetailActivity : BaseActivity<NewDetailViewModel, SportsWebviewNewsBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.run { initBack("详情") { finish() } }
        val bundle = intent.extras
        val str = bundle?.getString("sports_news_bean_json_str")
        // The extra must be present and must parse to a NewDetailBean, because its fields are read
        // directly below.
        val mNewDetailBean = gson.fromJson<NewDetailBean>(str,NewDetailBean::class.java)
        mViewModel.setDetailNum(mNewDetailBean.id,mNewDetailBean.typeId)
        mDataBind.sportsTvNewsDetailTitle.setText(mNewDetailBean.title)
        mDataBind.sportsTvNewsDetailData.setText(mNewDetailBean.createTime)
        mDataBind.sportsTvNewsDetailSeeNum.setText("${mNewDetailBean.clickNum}人查看")
        iniWebView(mNewDetailBean)
    }

    private fun iniWebView(bean: NewDetailBean) {
        val settings = mDataBind.sportsWebviewNewsDetail.settings
        settings.apply {
            this.javaScriptEnabled=true
            blockNetworkImage=false
            useWideViewPort=true
            loadWithOverviewMode=true
            setSupportZoom(true)
            builtInZoomControls=true
            allowFileAccess=false
            saveFormData=false
            domStorageEnabled=true
            layoutAlgorithm=WebSettings.LayoutAlgorithm.NORMAL
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // With an empty WebViewClient, links are loaded inside this WebView instead of being
        // handed to another app.
        mDataBind.sportsWebviewNewsDetail.webViewClient=object : WebViewClient() {}
        mDataBind.sportsWebviewNewsDetail.webChromeClient=WebChromeClient()
        // The content is loaded as an HTML string with no base URL, so relative links in it have
        // nothing to resolve against.
        mDataBind.sportsWebviewNewsDetail.loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null)
    }
}
