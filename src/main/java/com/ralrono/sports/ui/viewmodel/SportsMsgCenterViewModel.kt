/*
 * Fetches the message-center list one page at a time into listData. A refresh restarts at page 1,
 * and each later call fetches the following page.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.MsgCenterResult

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportsMsgCenterViewModel: BaseViewModel() {
    private var pageIndex = 1;
    var listData = MutableLiveData<ApiPagerResponse<MsgCenterResult>>();

    fun getSportsNewsList(isRefresh: Boolean, loadingXml: Boolean = false){
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // pageIndex++ runs after the await, so the index only moves past a page once that page
            // has arrived. A request that throws leaves it on the same page to retry.
            onRequest = {
                listData.value = SportRepository.getMsgCenterList(pageIndex).await();
                pageIndex ++
            }
            // 2: loading layout, 0: no loading indicator
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "data/msg/center/list"
            isRefreshRequest = isRefresh
        }
    }
}
