/*
 * Asks the server whether a newer app version exists and publishes the answer through resultBean.
 * checkNewVersion sends a GET to the VERSION_CHECK path with the app type, the device type and the
 * installed version name. SplashViewModelVersionParser unwraps the reply into a VersionBean. The
 * request runs inside rxHttpRequest with a loading dialog and uses the path as its request code.
 */
package com.bridatra.movement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bridatra.movement.data.response.VersionBean
import com.ralrono.appbase.api.APPNetUrl
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @Description:    splash版本检查
 */
class SplashViewModel : BaseViewModel() {


    /**
     * Assigned only after await returns, so a failed request or a rejected status leaves the
     * previous value in place.
     */
    var resultBean = MutableLiveData<VersionBean>()

    //检查新版本接口
    fun checkNewVersion(){
        rxHttpRequest {
            onRequest = {
                resultBean.value =
                        RxHttp.get(APPNetUrl.VERSION_CHECK)
                                .setDomainToBaseUrlIfAbsent()
                                .add("appType", "MEMBER")
                                .add("deviceType", "ANDROID")
                                .add("appVersion", getAppVersion(appContext))
                                .toParser(SplashViewModelVersionParser())
                                .await()
            }

            loadingMessage = "正在获取最新版....."
            loadingType = LoadingType.LOADING_DIALOG
            requestCode = APPNetUrl.VERSION_CHECK
        }
    }

}
