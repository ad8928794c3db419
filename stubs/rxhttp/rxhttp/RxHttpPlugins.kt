// Stand-in for RxHttp's set-up (library rxhttp, not served here), written from what the app needs.
// The app's start-up configures it once:
//   RxHttpPlugins.init(okHttpClient)            – the OkHttpClient every request is sent with
//   RxHttpDomains.default = APPNetUrl.DEV_URL   – the default domain (calls with no setDomainTo…IfAbsent)
//   RxHttpDomains.baseUrl = APPNetUrl.DEV_URL_BASE            – domain "BaseUrl" (setDomainToBaseUrlIfAbsent)
//   RxHttpDomains.loginBaseUrl = APPNetUrl.DEV_LOGIN_URL_BASE – domain "loginBaseUrl" (setDomainTologinBaseUrlIfAbsent)
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {
    var okHttpClient: OkHttpClient = OkHttpClient()
        private set

    fun init(client: OkHttpClient) {
        okHttpClient = client
    }
}

object RxHttpDomains {
    var default = ""
    var baseUrl = ""
    var loginBaseUrl = ""
}
