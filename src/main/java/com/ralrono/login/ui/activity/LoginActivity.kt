/*
 * Runs a phone-number and verification-code login screen that can also start or finish a WeChat
 * login. LoginClickProxy is bound into the layout, checks the input and calls the view model, and
 * loginType chooses the path: 0 is the WeChat flow and any other value is a plain phone login.
 * When the activity is opened with a resp_code extra, initView requests a WeChat access token. The
 * observers set up in onRequestSuccess then pass the unionid to postOauthMemberSlat, store the
 * returned token and open the next screen. If the slat request fails, the page turns into a
 * phone-binding form, and a successful binding sends the slat request again.
 */
package com.ralrono.login.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.base.wxApi
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.putAppToken
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ui.activity.WebViewActivity
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.login.data.response.UnionIdResultBean
import com.ralrono.login.databinding.ActivityLoginBinding
import com.ralrono.login.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

@Route(path = "/login/activity/LoginActivity")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Handlers the layout calls through setClick; the class is inner so it can read and change the
     * activity's mViewModel.
     */
    inner class LoginClickProxy {
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> mViewModel.isAgree.set(isChecked) }

        fun wxLogin() {
            // The agreement check comes before the WeChat install check, so a user who has not
            // agreed sees that dialog first.
            if (!mViewModel.isAgree.get()) {
                this@LoginActivity.showDialogMessage("请查看用户授权协议,并同意")
                return
            }
            if (!wxApi.isWXAppInstalled) {
                this@LoginActivity.showDialogMessage("您未安装微信")
                return
            } else {
                // Setting loginType to 0 marks the WeChat flow, which changes how register and
                // errorResponse behave later.
                mViewModel.loginType = 0
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "movement_temp"
                wxApi.sendReq(req)
                // This instance closes right after sending the auth request; the WeChat flow
                // continues in initView when the activity is opened with a resp_code extra.
                finish()
            }
        }

        fun register() {
            // Branch 0 is the binding form, where the agreement row is hidden, so it checks only
            // the phone number and code, not isAgree.
            when (mViewModel.loginType) {
                0 -> {

                    if (mViewModel.userName.get().isEmpty()) {
                        this@LoginActivity.showDialogMessage("手机号不能为空")
                        return
                    }

                    if (!DataUtil.isPhone(mViewModel.userName.get())) {
                        this@LoginActivity.showDialogMessage("请输入正确的手机号")
                        return
                    }
                    if (mViewModel.code.get().isEmpty()) {
                        this@LoginActivity.showDialogMessage("验证码不能为空")
                        return
                    }

                    mViewModel.registerWX()
                }
                else -> {
                    if (mViewModel.userName.get().isEmpty()) {
                        this@LoginActivity.showDialogMessage("手机号不能为空")
                        return
                    }
                    if (!DataUtil.isPhone(mViewModel.userName.get())) {
                        this@LoginActivity.showDialogMessage("请输入正确的手机号")
                        return
                    }
                    if (mViewModel.code.get().isEmpty()) {
                        this@LoginActivity.showDialogMessage("验证码不能为空")
                        return
                    }
                    if (!mViewModel.isAgree.get()) {
                        this@LoginActivity.showDialogMessage("请查看用户授权协议,并同意")
                        return
                    }
                    // A plain phone login sends the entered phone number and code; its result
                    // reaches userAuthInfo or errorResponse.
                    mViewModel.register(mViewModel.userName.get(), mViewModel.code.get())

                }
            }

        }

        /**
         * Checks only the phone number; on success the codeMsg observer confirms the send and
         * starts the countdown.
         */
        fun getCode() {
            if (mViewModel.userName.get().isEmpty()) {
                this@LoginActivity.showDialogMessage("手机号不能为空")
                return
            }

            if (!DataUtil.isPhone(mViewModel.userName.get())) {
                this@LoginActivity.showDialogMessage("请输入正确的手机号")
                return
            }
            mViewModel.getCode(mViewModel.userName.get())
        }

        fun viewAgreement() {
            val mBundle = Bundle()
            mBundle.putString("address", "https://app.example/Privacypolicy/yiServiceAgreement.html")
            mBundle.putString("title", "注册协议")
            toStartActivity(WebViewActivity::class.java, mBundle)
        }

        fun viewPrivacy() {
            val mBundle = Bundle()
            mBundle.putString("address", "https://app.example/Privacypolicy/yiPrivacyPolicy.html")
            mBundle.putString("title", "隐私政策")
            toStartActivity(WebViewActivity::class.java, mBundle)
        }

        fun toLogin() {
            finish()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(getStringExt(com.ralrono.login.R.string.login_submit)) { finish() }

        mDataBind.setViewModel(mViewModel)
        mDataBind.setClick(LoginClickProxy())
        // Only a resp_code that Kits.Empty.check treats as non-empty starts the token request;
        // loginType is set to 0 first so a later error shows the binding form.
        intent.extras?.getString("resp_code").let {
            if (!Kits.Empty.check(it)){
                it.logE("微信获取respCode成功")
                mViewModel.run {
                    loginType =0
                    getWxAccessToken(it!!)
                }
            }
        }
    }

    override fun initImmersionBar() {
        // The status bar is styled only when the toolbar is shown, with the toolbar used as the
        // title bar.
        if (showToolBar()) {
            ImmersionBar.with(this).run {
                statusBarDarkFont(true)
                titleBar(mToolbar)
                keyboardEnable(true)
                init()
            }
        }
    }

    override fun onRequestSuccess() {
        // With a token, it is saved before navigating: audit "PASS" opens the sports main screen,
        // any other status opens the sports register screen, and the login screen closes. An empty
        // token only shows a toast.
        mViewModel.userAuthInfo.observe(this, Observer {
            if (!Kits.Empty.check(it.access_token)) {
                mmkv.putAppToken(it.access_token)
                if (it.user_info.audit == "PASS") {

                    ARouter.getInstance().build("/sports/SportsMainActivity").navigation()


                } else {

                    ARouter.getInstance().build("/sports/SportsRegisterActivity").navigation()
                }
                finish()
            } else {
                toast("用户信息不完整")
            }
        })
        // In the WeChat flow an error shows the binding form and loads the avatar from the stored
        // WeChat result, which assumes that result has already arrived.
        mViewModel.errorResponse.observe(this, Observer {
            if (mViewModel.loginType == 0) {
                // Switch the page to phone-number binding
                mToolbar.setCenterTitle("绑定手机号")
                PicUtil.loadCirclePic(
                    this,
                    (mViewModel.weChatResultLiveData.value as UnionIdResultBean).headimgurl,
                    mDataBind.loginIvAvatar,
                    com.ralrono.login.R.drawable.sport_default_avatar
                )
                mDataBind.loginLlAgreement.visibility = View.GONE
                mDataBind.loginIbWx.visibility = View.GONE
                mDataBind.loginTvConfirm.text =  "绑定手机号"

            } else {
                toast(it.errorMessage)
            }
        })
        mViewModel.codeMsg.observe(this, Observer {
            // codeMsg is compared with the SMS request path, so only a reply to that request
            // starts the countdown.
            if (it == "admin/member_v2/sms") {
                toast("发送成功")
                mDataBind.countDownButton.start()
            }
        })
        // Each WeChat user-info result passes its unionid on to the slat request.
        mViewModel.weChatResultLiveData.observe(this, Observer {
            it.unionid.logE("微信获取unionid成功")
            mViewModel.postOauthMemberSlat(it.unionid)
        })
        mViewModel.bindingResultLiveData.observe(this, Observer {
            toast("绑定成功")
            // After binding, the unionid from the stored WeChat result is sent to the slat request
            // again, and its token reaches the userAuthInfo observer.
            mViewModel.postOauthMemberSlat((mViewModel.weChatResultLiveData.value as UnionIdResultBean).unionid)
        })
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed slat request means the WeChat account needs a phone binding, so the page
        // becomes the binding form; all other errors go to the base class's handling.
        if (loadStatus.requestCode == "auth/oauth/member/slat") {
            // Switch the page to phone-number binding
            mToolbar.setCenterTitle("绑定手机号")
            PicUtil.loadCirclePic(
                this,
                (mViewModel.weChatResultLiveData.value as UnionIdResultBean).headimgurl,
                mDataBind.loginIvAvatar,
                com.ralrono.login.R.drawable.sport_default_avatar
            )
            mDataBind.loginLlAgreement.visibility = View.GONE
            mDataBind.loginIbWx.visibility = View.GONE
            mDataBind.loginTvConfirm.text = "绑定手机号"
        } else {
            super.onRequestError(loadStatus)
        }
    }
}
