/*
 * Holds the fun-run form fields bound to the publish screen, along with the group they belong to.
 * setGroupData must run before sportGroupRuleSave, or groupId is sent as null. Saving builds a
 * map, sends it as JSON, and posts the result and then the shared sportsGroupRuleFinish event.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.eventViewModel
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.net.LoadingType
import java.net.URLEncoder

/**
 * 发起趣跑
 */
class SportCreateGroupRuleViewModel : BaseViewModel() {
    //活动名称
    val groupRuleName = StringObservableField()
    //活动规则
    val groupRuleContent = StringObservableField()
    //开始时间 yyyy-MM-dd HH:mm:ss
    val groupRuleStartTime = StringObservableField()
    //结束时间 yyyy-MM-dd HH:mm:ss
    val groupRuleEndTime = StringObservableField()
    //封面
    val groupRuleCover = StringObservableField()

    /**
     * Receives the save response; it is set only when the request returns.
     */
    var addRuleResult = MutableLiveData<Any>()

    //所属跑团
    private var sportGroup: SportGroup? = null

    fun setGroupData(group: SportGroup?) {
        sportGroup = group
    }

    fun sportGroupRuleSave() {
        // Only ruleName is URL-encoded; content, cover and times are sent as they are.
        val rule = mapOf(
            "groupId" to sportGroup?.id,
            "ruleName" to URLEncoder.encode(groupRuleName.get(), "UTF-8"),
            "ruleContent" to groupRuleContent.get(),
            "coverUrl" to groupRuleCover.get(),
            "startTime" to groupRuleStartTime.get(),
            "endTime" to groupRuleEndTime.get()
        )
        rxHttpRequest {
            // The event is posted after the result and only when the request returns, so list
            // screens reload after a successful publish.
            onRequest = {
                addRuleResult.value = SportRepository.sportGroupRuleSave(toJsonStr(rule)).await()
                eventViewModel.sportsGroupRuleFinish.value = 1
            }
            // Publishing shows a blocking loading dialog with the message below.
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在发布中....."
            requestCode = "sportGroupRule/save"
        }
    }
}
