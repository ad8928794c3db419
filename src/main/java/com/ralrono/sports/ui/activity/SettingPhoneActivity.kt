/*
 * Lets the user replace the account's phone number, using a verification code sent by text
 * message. The click proxy, bound into the layout, checks the input and then asks the view model
 * either to send a code or to submit the new number. Observers registered in onRequestSuccess
 * react to the results. A successful update clears the local session, closes every activity and
 * opens the login screen. A successful code send starts the countdown button, and onRequestError
 * stops it again when that request fails.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.sports.databinding.ActivitySettingPhoneBinding
import com.ralrono.sports.ui.viewmodel.SettingViewModel
import me.hgj.mvvmhelper.ext.finishAllActivity
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SettingPhoneActivity : BaseActivity<SettingViewModel, ActivitySettingPhoneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("更换手机号") { finish() }
        mDataBind.apply {
            viewModel = mViewModel
            click = SettingPhoneClickProxy()
        }
        mViewModel.getUserInfo()
    }

    override fun onRequestSuccess() {
        // After the phone number changes the user has to log in again
        mViewModel.editAvatarResult.observe(this) {
            toast("修改成功")
            mmkv.logOut()
            finishAllActivity()
            ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
        }
        // codeMsg is matched against request paths, and only the SMS path is handled, so any other
        // value does nothing here.
        mViewModel.codeMsg.observe(this) {
            when (it) {
                "admin/member_v2/sms" -> {
                    toast("发送成功")
                    mDataBind.countDownButton.start()
                }
            }
        }
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .init()
        }
    }

    /**
     * Failures are routed by request path. Stopping the countdown after a failed send keeps the
     * button from counting down for a code that never went out. Phone-update errors get a dialog,
     * and errors from other requests are ignored.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "admin/member_v2/sms" -> {
                toast(loadStatus.errorMessage)
                mDataBind.countDownButton.stop()
            }
            "data/user/phone" -> showDialogMessage(loadStatus.errorMessage.toString())
        }
    }


    /**
     * Bound to the layout as click in initView, so its public methods are called from the view's
     * click bindings.
     */
    inner class SettingPhoneClickProxy {

        fun register() {
            // The empty check runs first, so a blank field gets its own message and isPhone only
            // ever sees non-empty input.
            if (mViewModel.userName.get().isNullOrEmpty()) {
                showDialogMessage("手机号不能为空")
                return
            }

            if (!DataUtil.isPhone(mViewModel.userName.get())) {
                showDialogMessage("请输入正确的手机号")
                return
            }

            if (mViewModel.code.get().isNullOrEmpty()) {
                showDialogMessage("验证码不能为空")
                return
            }

            mViewModel.updatePhone(mViewModel.userName.get(), mViewModel.code.get())
        }

        /**
         * Checks only the phone number, since no code exists yet at this point.
         */
        fun getCode() {
            if (mViewModel.userName.get().isNullOrEmpty()) {
                showDialogMessage("手机号不能为空")
                return
            }

            if (!DataUtil.isPhone(mViewModel.userName.get())) {
                showDialogMessage("请输入正确的手机号")
                return
            }

            mViewModel.getCode(mViewModel.userName.get())
        }
    }
}
