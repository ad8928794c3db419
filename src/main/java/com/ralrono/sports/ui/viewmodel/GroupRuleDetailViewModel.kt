/*
 * Backs a group rule detail screen. It loads one rule's detail and its member list by ruleId,
 * looks up whether the current user has a record, and sends delete, exit and sign-up requests,
 * with each result published through LiveData. ruleId must be set before any request. memberId is
 * filled only by the check-in lookup, which exit then relies on. Sign-up copies the loaded detail,
 * so getGroupRuleInfo must have delivered a value first.
 */
package com.ralrono.sports.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroupRuleBean
import com.ralrono.sports.ui.activity.GroupRunningActivity

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadingType

class GroupRuleDetailViewModel : BaseViewModel() {
    var sportGroupRuleBean = MutableLiveData<SportGroupRuleBean>()
    /**
     * Read by every request and by startGroupRuleRun; stays empty until a caller assigns it.
     */
    var ruleId=""
    /**
     * Assigned only when a check-in lookup returns at least one record; getSportGroupExit sends
     * this value.
     */
    var memberId=""
    var sportsGroupRuleUserList=MutableLiveData<ApiPagerResponse<SportGroupRuleBean>>()
    //团队赛规则表操作结果
    var groupRuleResult=MutableLiveData<Int>()
    var sportGroupRuleDeleteLiveData=MutableLiveData<Any>()
    /**
     * Holds the record total from the check-in lookup; it stays 0 until a lookup returns.
     */
    var sportGroupRuleCheckIn=MutableLiveData<Int>(0)
    /**
     * 获取赛事Rule发布报名人员列表
     */
    fun getSportsGroupRuleList(isCheckIn:Boolean=false){
        var userId=""
        if (isCheckIn){
            val userAuth = CommonUtil.getUserAuthInfo()
            // Without user auth info this returns before any request, so sportGroupRuleCheckIn
            // keeps its previous value.
            if (Kits.Empty.check(userAuth)) return
            userId=userAuth.id
        }
        rxHttpRequest {
            onRequest={
                loadSportsGroupRuleList(isCheckIn, userId,this@rxHttpRequest)

            }
        }
    }

    /**
     * 获取当前项规则数据详情
     */
    fun getGroupRuleInfo(loadingXml:Boolean=true){
        rxHttpRequest {
            loadingType= if (loadingXml) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            onRequest={
                loadGroupRuleInfo()
            }

        }
    }
    private suspend fun loadGroupRuleInfo(){
        sportGroupRuleBean.value= SportRepository.getGroupRuleInfo(ruleId).await()
    }
    private suspend fun loadSportsGroupRuleList(isCheckIn: Boolean, userId: String, dsl: HttpRequestDsl) {
        when(isCheckIn){
            false ->{
                // Requests page 1 with size 500, so members past the first 500 are not loaded.
                sportsGroupRuleUserList.value= SportRepository.sportGroupRuleMemberPage(ruleId,1,500).await()
                dsl.requestCode="sportGroupRuleRec/selectPage"
            }
            true->{
                val await = SportRepository.sportGroupRuleMemberPage(ruleId, 1, 500, userId).await()
                // When the total is 0, memberId is left unchanged rather than cleared.
                if (await.total>0)
                    memberId=await.records[0].id
                sportGroupRuleCheckIn.value=await.total
                dsl.requestCode="sportGroupRuleRec/selectPage"
            }
        }
    }
    fun getSportGroupDelete(){
        rxHttpRequest {
            onRequest={
                sportGroupRuleDeleteLiveData.value=SportRepository.sportGroupRuleDelete(ruleId).await()
            }
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在删除..."
            // Exit shares this requestCode and sportGroupRuleDeleteLiveData, so observers receive
            // both delete and exit results in the same place.
            requestCode="sportGroupRule/delete"
        }
    }
    fun getSportGroupExit(){
        // The apply receiver captures memberId's value at call time, and it is passed on as
        // this@apply.
        memberId.apply {
            rxHttpRequest {
                onRequest={
                    sportGroupRuleDeleteLiveData.value=SportRepository.sportGroupRuleExit(this@apply).await()
                }
                loadingType = LoadingType.LOADING_CUSTOM
                loadingMessage = "正在退出..."
                requestCode="sportGroupRule/delete"
            }
        }
    }
    /**
     * 开始趣跑：跑步页的每个项目都带上趣跑id，跑满100米即完成该趣跑
     */
    fun startGroupRuleRun(){
        val bundle = Bundle()
        bundle.putString("id", ruleId)
        toStartActivity(GroupRunningActivity::class.java, bundle)
    }
    fun sportGroupRuleAdd(){
        val userAuth = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(userAuth)) return
        // If no detail has been loaded yet, the safe-call chain skips the whole sign-up without
        // any request.
        sportGroupRuleBean.value?.copy()?.apply {
            userId=userAuth.id
            userName=userAuth.nickname
            avatar=userAuth.avatar
            // A copy of the held detail bean: its id is copied to ruleId and then cleared before
            // the copy is serialized as the sign-up request.
            ruleId=id
            id=""
            // After the add call returns, groupRuleResult is set to 1 and three separate reloads
            // start: the full member list, the current user's check-in lookup, and the detail
            // without a loading dialog.
            rxHttpRequest {
                onRequest={
                    SportRepository.sportGroupRuleAdd(this@apply.toJsonStr()).await()
                    //报名成功
                    groupRuleResult.value=1
                    getSportsGroupRuleList()
                    getSportsGroupRuleList(true)
                    getGroupRuleInfo(false)
                }
                loadingType=LoadingType.LOADING_DIALOG
                loadingMessage="正在报名....."
                requestCode="sportGroupRuleRec/add"
            }
        }
    }

}
