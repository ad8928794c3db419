/*
 * Loads paged sport group rules into LiveData and reports whether the current user belongs to the
 * group. getSportsGroupRuleList resets paging on refresh and, when a groupId is set, also starts
 * checkSportsGroupMember. It then picks one of three repository page queries. pageIndex is shared
 * between calls, so later non-refresh calls fetch the next page.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroupRuleBean

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportGroupRuleViewModel: BaseViewModel() {
    /**
     * 未指定 groupId 时的数据来源
     * 0:按规则分页查询
     * 1:按成员分页查询
     */
    var dataType = 0
    var groupId: String = ""
    /**
     * Exposed as a plain field to Java callers; it holds the page the next request will load.
     */
    @JvmField
    var pageIndex :Int = 1
    var sportsGroupRuleList = MutableLiveData<ApiPagerResponse<SportGroupRuleBean>>()
    /**
     * Set to 1 when the user is found among the group's members and 0 otherwise; it starts at 0.
     */
    var sportGroupJoined =  MutableLiveData<Int>(0)

    fun getSportsGroupRuleList(isRefresh: Boolean = true, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
            if (!Kits.Empty.check(groupId)) {
                checkSportsGroupMember()
            }
        }

        rxHttpRequest {
            // pageIndex only advances once the awaited call returns. For example, a refresh loads
            // page 1 and leaves pageIndex at 2 for the next call.
            onRequest = {
                if (!Kits.Empty.check(groupId)) {
                    sportsGroupRuleList.value = SportRepository.sportGroupRulePage(groupId, pageIndex).await()
                } else {
                    if (dataType == 0) {
                        sportsGroupRuleList.value = SportRepository.sportGroupRulePage(
                            groupId,
                            pageIndex,
                            CommonUtil.getUserId(),
                            1
                        ).await()
                    } else if(dataType == 1) {
                        sportsGroupRuleList.value = SportRepository.sportGroupRuleMemberPage(
                            "",
                            pageIndex,
                            userId = CommonUtil.getUserId(),
                            groupColonel = 0
                        ).await()
                    }
                }
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            isRefreshRequest = isRefresh
        }
    }

    fun checkSportsGroupMember() {
        var userId = ""
        val userInfo = CommonUtil.getUserAuthInfo()
        if(Kits.Empty.check(userInfo)) {
            return
        }
        userId = userInfo.id
        rxHttpRequest {
            // Only the first page, of up to 1000 members, is scanned for a matching userId.
            onRequest = {
                val obj =  SportRepository.sportGroupMemberPage(
                    groupId,
                    1,
                    1000,
                    userId
                ).await()
                if(obj.records.any { it.userId == userId }) {
                    sportGroupJoined.value = 1
                } else {
                    sportGroupJoined.value = 0
                }
            }
            requestCode = "sportGroupMember/selectPage"
        }
    }
}
