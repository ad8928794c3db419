/*
 * Runs the login screen's network calls: SMS code sending, phone-and-code login, WeChat code
 * exchange, unionId login and WeChat-to-phone binding. Each method sends one request through
 * rxHttpRequest behind a loading dialog and posts the result into LiveData fields that the screen
 * observes. The two login paths read the raw response as UserAuthInfo first, and fall back to
 * ApiResponse in errorResponse when that yields no token. registerWX reads weChatResultLiveData,
 * so it relies on getWxAccessToken having posted a result first.
 */
package com.ralrono.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiResponse
import com.ralrono.appbase.global.UserAuthInfo
import com.ralrono.appbase.utils.Kits
import com.ralrono.login.data.repository.LoginRepository
import com.ralrono.login.data.response.RegisterBean
import com.ralrono.login.data.response.UnionIdResultBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.BooleanObservableField
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.net.LoadingType

class LoginViewModel : BaseViewModel() {

    /**
     * Two-way bound input fields; registerWX reads them as the phone number and verification code.
     */
    val userName = StringObservableField()
    var codeTips = "获取验证码"
    val code = StringObservableField()

    var loginType = -1


    //验证码是否发送成功
    var codeMsg = StringLiveData()


    var isAgree = BooleanObservableField()
    var userAuthInfo = MutableLiveData<UserAuthInfo>()
    /**
     * Receives the whole response body, parsed as ApiResponse, whenever a login call produces no
     * usable token.
     */
    var errorResponse = MutableLiveData<ApiResponse<*>>()
    var weChatResultLiveData = MutableLiveData<UnionIdResultBean>()
    var bindingResultLiveData = MutableLiveData<Any>()


    fun register(
        phoneNumber: String,
        code: String
    ) {

        rxHttpRequest {
            requestCode = "auth/oauth/member/mobile"
            onRequest = {
                val res = LoginRepository.login(
                    phoneNumber,
                    code
                )
                val resData = res.await()
                try {
                    // A body with an empty access_token counts as a failure, so the same body is
                    // parsed again as ApiResponse.
                    val userResp = gson.fromJson(resData, UserAuthInfo::class.java)
                    if (Kits.Empty.check(userResp.access_token)) {
                        errorResponse.value = gson.fromJson(resData, ApiResponse::class.java)
                    } else {
                        userAuthInfo.value = userResp
                    }
                } catch (e: Exception) {
                    // A parse exception takes the same error path; if this second parse also
                    // throws, the exception leaves onRequest.
                    errorResponse.value = gson.fromJson(resData, ApiResponse::class.java)
                }
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在登录....."
        }
    }

    fun getCode(phoneNumber: String) {
        rxHttpRequest {
            requestCode = "admin/member_v2/sms"
            // codeMsg is set only after await returns, so a failed send never posts. The posted
            // value is the request path, not a server message.
            onRequest = {
                LoginRepository.getCode(
                    phoneNumber,
                ).await()
                codeMsg.value = "admin/member_v2/sms"
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在发送....."
        }
    }

    /**
     * Exchanges the WeChat respCode for user info, which registerWX later copies into the binding
     * request.
     */
    fun getWxAccessToken(respCode: String) {
        rxHttpRequest {
            requestCode = "data/member/register/wx_app/user-info"
            onRequest = {
                weChatResultLiveData.value = LoginRepository.getWxCode2Session(respCode).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在获取信息....."
        }
    }

    /**
     * Applies the same token-or-error handling as register, but logs in by unionId.
     */
    fun postOauthMemberSlat(unionId: String) {
        rxHttpRequest {
            requestCode = "auth/oauth/member/slat"
            onRequest = {
                val res = LoginRepository.postOauthMemberSlat(unionId)
                val resData = res.await()
                try {
                    val userResp = gson.fromJson(resData, UserAuthInfo::class.java)
                    if (Kits.Empty.check(userResp.access_token)) {
                        errorResponse.value = gson.fromJson(resData, ApiResponse::class.java)
                    } else {
                        userAuthInfo.value = userResp
                    }
                } catch (e: Exception) {
                    errorResponse.value = gson.fromJson(resData, ApiResponse::class.java)
                }
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在验证信息....."
        }
    }

    fun registerWX() {
        val bean = RegisterBean()

        // If no WeChat result has been posted, avatar, nickname, slat, province and city keep
        // their RegisterBean defaults.
        weChatResultLiveData.value?.let {
            bean.avatar = it.headimgurl
            bean.nickName = it.nickname
            bean.slat = it.unionid
            bean.province = it.province
            bean.city = it.city
        }

        bean.device = "ANDROID"
        bean.thirdType = "wechat"
        bean.appId = "YOUR_WECHAT_APP_ID"

        // The phone and code come from the bound fields rather than from parameters, so they must
        // be filled in before this is called.
        bean.phone = userName.get()
        bean.code = code.get()

        rxHttpRequest {
            requestCode = "data/member/register/binding"
            // The binding result is posted as returned, with no token or error check.
            onRequest = {
                bindingResultLiveData.value =
                    LoginRepository.registerWxBinding(bean.toJsonStr()).await()
            }

            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在绑定中"
        }
    }

}
