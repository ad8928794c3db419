package com.ralrono.appbase.api

/**

 * @Description:    网络请求地址
 */
object LoginNetUrl {
    /** 登录接口 **/
    /**发送短信验证码**/
    const val SMS_SEND = "admin/member_v2/sms"
    /**登录 上线**/
    const val LOGIN = "auth/oauth/member/mobile"

    /**判断是否注册**/
    const val OAUTH_MEMBER_SLAT = "auth/oauth/member/slat"

    /**学校列表接口**/
    const val SCHOOL_LIST = "data/school/list"
    /**微信 code2Session**/
    const val CODE2_SESSION = "data/member/register/wx_app/user-info"
    /**微信注册绑定接口**/
    const val WX_REGISTER_BINDING = "data/member/register/binding"
    /**图片地址**/
    const val IMAGE_BASE_URL = "http://image.sportapp.example/"

    //协议简介
    const val APP_REGISTER_AGREEMENT = "https://sport.sportapp.example/Privacypolicy/yiServiceAgreement.html"
    //隐私说明
    const val APP_PRIVACY = "https://sport.sportapp.example/Privacypolicy/yiPrivacyPolicy.html"

}
