/*
 * Adds headers to each request that passes through this OkHttp interceptor. Connection is always
 * set to close. Authorization carries a Bearer token read from mmkv when Kits.Empty.check reports
 * one, and a fixed Basic client credential otherwise.
 */
package com.ralrono.appbase.api

import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.getAppToken
import com.ralrono.appbase.utils.Kits
import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader("Connection", "close") .build()
        val token = mmkv.getAppToken()
        if (!Kits.Empty.check(token)) {
            requestBuilder.addHeader("Authorization", "Bearer $token") // 添加token
            .build()
        } else {
            requestBuilder.addHeader("Authorization", "Basic <CLIENT_CREDENTIALS>") // 未登录时使用客户端认证
            .build()
        }
        // The builder has gathered both headers. The earlier build() calls throw their results
        // away, so only this build is sent.
        return chain.proceed(requestBuilder.build())
    }
}
