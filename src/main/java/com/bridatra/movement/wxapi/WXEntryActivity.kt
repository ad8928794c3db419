/*
 * Receives WeChat SDK callbacks and returns the user to LoginActivity. onCreate and onNewIntent
 * pass the current intent to IWXAPI.handleIntent, which calls onReq or onResp on this activity.
 * onResp turns the result code into navigation and then finishes the activity, whatever the
 * outcome.
 */
package com.bridatra.movement.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridatra.movement.R
import com.ralrono.login.ui.activity.LoginActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.interception.logging.util.LogUtils

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate, which must run before onNewIntent can use it.
     */
    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the new callback, not the
        // one that first launched the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        "sss".logE("微信回调")
    }

    /**
     * A null resp matches no ErrCode branch and falls to else, which shows the unknown-error
     * toast.
     */
    override fun onResp(resp: BaseResp?) {
        LogUtils.warnInfo("sdfsdfsdfsdfsdf")
        resp?.errCode.toString().logE("微信回调resp?.errCode")
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // An ERR_OK response of any other type opens nothing, and the activity still
                // finishes below.
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // Shadows resp with the SendAuth.Resp cast, because only that subtype
                        // carries the authorization code.
                        val resp = resp as SendAuth.Resp
                        val bundle = Bundle()
                        // LoginActivity receives the code under "resp_code", and the other
                        // branches start it with no bundle.
                        bundle.putString(
                            "resp_code",
                            resp.code
                        ) //即为所需的code
                        // 授权码不写入日志
                        (if (resp.code == null) "null" else "<hidden>").logE("微信回调resp.code")
                        toStartActivity(LoginActivity::class.java, bundle)
                    }

                }
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                toast(getStringExt(R.string.errcode_cancel))
                toStartActivity(LoginActivity::class.java)
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                toast(getStringExt(R.string.errcode_deny))
                toStartActivity(LoginActivity::class.java)
            }

            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                toast(getStringExt(R.string.errcode_unsupported))
                toStartActivity(LoginActivity::class.java)
            }

            else -> {
                toast(getStringExt(R.string.errcode_unknown))
                toStartActivity(LoginActivity::class.java)
            }
        }
        // Runs after every branch, so this activity never stays on the back stack.
        finish()
    }

}
