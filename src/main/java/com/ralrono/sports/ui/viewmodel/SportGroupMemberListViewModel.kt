package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroupRuleBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 跑团成员
 */
class SportGroupMemberListViewModel : BaseViewModel() {
    var groupId = ""
    private var pageIndex = 1
    var listData = MutableLiveData<ApiPagerResponse<SportGroupRuleBean>>()

    fun getMemberList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                listData.value = SportRepository.sportGroupMemberPage(groupId, pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "sportGroupMember/selectPage"
            isRefreshRequest = isRefresh
        }
    }
}
