/*
 * Searches running groups by the name bound to groupName and posts one page per call to listData.
 * The name is read each time a request runs, not once per search. Only a refresh call resets
 * pageIndex to 1. pageIndex advances only after a page has arrived, so after a thrown request the
 * next call repeats the same page.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * 搜索跑团
 */
class SportsGroupSearchViewModel : BaseViewModel() {
    //跑团名称
    val groupName = StringObservableField()
    private var pageIndex = 1
    var listData = MutableLiveData<ApiPagerResponse<SportGroup>>()

    fun searchGroup(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                listData.value = SportRepository.getHotSportsGroupForSearch(groupName.get(), pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            isRefreshRequest = isRefresh
        }
    }
}
