/*
 * Holds one feedback submission whose app-version, phone-model, phone-type and system-version
 * fields fill themselves from the running app and device, leaving the feedback text, type, school,
 * user and student number to be set.
 */
package com.ralrono.sports.data.response

import me.hgj.mvvmhelper.base.getAppContext
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.getPhoneBrand
import me.hgj.mvvmhelper.ext.getPhoneModel
import me.hgj.mvvmhelper.ext.getPhoneVersion

/**
 * Defaults are evaluated on each construction, so getAppContext() must already be available;
 * phoneModel joins brand and model with a tilde, so brand X and model Y give "X~Y".
 */
data class FeedBackBean(
    var appVersion: String = getAppContext().getAppVersion(), //app版本
    var opinionType: String = "", //意见反馈类型
    var phoneModel: String = getPhoneBrand() + "~" + getPhoneModel(), //手机型号
    var phoneType: String = "Android", //手机类型
    var schoolName: String = "", //学校名称
    var systemVersion: String = getPhoneVersion(), //系统版本
    var textContent: String = "", //意见反馈内容
    var urlPrefix: String = "",
    var user: String = "",
    var studentNo: String = "" //学号
)
