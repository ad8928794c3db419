/*
 * Loads the members of one running group page by page into listData for the screen that observes
 * it. groupId must be set before the first call. Each successful request posts its page and then
 * advances pageIndex, so the next call without refresh asks for the following page and a refresh
 * starts again at page 1.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroupRuleBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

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
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportGroupMember/selectPage"
            isRefreshRequest = isRefresh
        }
    }
}
