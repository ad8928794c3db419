// Stand-in for AgentWeb (com.just.agentweb), over a plain WebView, with the builder chain
// AnswerWebViewActivity uses: with(activity).setAgentWebParent(parent, params).useDefaultIndicator()
// .createAgentWeb().ready().go(url). createAgentWeb adds the WebView to the parent; go loads the url.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AgentWeb {
    private final WebView webView;
    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        webCreator = new WebCreator(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The default indicator is a progress bar over the page; nothing here draws one. */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            // This WebView keeps Android's default settings, so JavaScript stays off, whereas
            // AgentWeb applies its default web settings, which turn JavaScript on.
            WebView webView = new WebView(activity);
            webView.setWebViewClient(new WebViewClient());
            parent.addView(webView, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static final class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // The object is added with no check, while AgentWeb throws when the object has no
            // method marked @JavascriptInterface.
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.destroy();
        }
    }
}
