/*
 * Builds the login module's network requests with RxHttp, covering SMS verification, mobile login,
 * the school list and WeChat-based login and registration. Each function sets the login base URL
 * only when the request has no domain yet, adds its form, query or JSON parameters, and hands back
 * a result wrapper for the caller to run. Nothing is stored between calls, so they can be made in
 * any order.
 */
package com.ralrono.login.data.repository

import com.ralrono.appbase.api.ResponseParser
import com.ralrono.login.data.response.LoginSchoolBeanResult
import com.ralrono.login.data.response.UnionIdResultBean
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

/**
 * Anonymous ResponseParser subclasses keep each generic type, such as
 * ArrayList<LoginSchoolBeanResult>, available for parsing; login and postOauthMemberSlat skip
 * parsing and return the raw response string.
 */
object LoginRepository {


    /**
     * 获取验证码
     */
    fun getCode(phone: String) = RxHttp.postForm("admin/member_v2/sms")
        .setDomainTologinBaseUrlIfAbsent()
        .add("phone", phone)
        .toParser(object : ResponseParser<String>() {})

    /**
     * 登录
     */
    fun login(mobile: String, code: String) = RxHttp.postForm("auth/oauth/member/mobile")
        .setDomainTologinBaseUrlIfAbsent()
        .add("mobile", mobile)
        .add("code", code)
        .toStr()


   /**
    * 获取学校列表
    */
    fun getSchoolList()=RxHttp.get("data/school/list")
        .setDomainTologinBaseUrlIfAbsent()
        .toParser(object : ResponseParser<ArrayList<LoginSchoolBeanResult>>() {})

    /**
     * 获取id
     */
    fun getWxCode2Session(respCode: String)= RxHttp.get("data/member/register/wx_app/user-info")
        .setDomainTologinBaseUrlIfAbsent().add("code",respCode).add("appId","YOUR_WX_APP_ID")
        .toParser(object : ResponseParser<UnionIdResultBean>() {})

    /**
     * 登录
     */
    fun postOauthMemberSlat( unionId: String) =RxHttp.postForm("auth/oauth/member/slat")
        .setDomainTologinBaseUrlIfAbsent().add("slat",unionId)
        .toStr()

    /**
     * 注册
     */
    fun registerWxBinding(userJsonString: String) =RxHttp.postJson("data/member/register/binding")
        .setDomainTologinBaseUrlIfAbsent().addAll(userJsonString)
        .toParser(object : ResponseParser<Any>() {})

}
