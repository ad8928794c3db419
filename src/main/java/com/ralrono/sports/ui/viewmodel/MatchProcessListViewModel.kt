/*
 * Loads a match item's paged process list into LiveData for the UI to observe. Callers set itemId
 * before calling getProcessDetailList. pageIndex carries the next page number between calls and is
 * reset to 1 on refresh.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.MatchDetailGoingProcessBean

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class MatchProcessListViewModel : BaseViewModel() {

    var pageIndex = 1
    var itemType = -1
    var itemId = ""
    var matchDetailGoingProcessList = MutableLiveData<ApiPagerResponse<MatchDetailGoingProcessBean>>()

    fun getProcessDetailList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex advances only after the page has been stored. After a refresh the first
            // call loads page 1 and leaves pageIndex at 2, ready for the next load-more.
            onRequest = {
                matchDetailGoingProcessList.value =
                    SportRepository.getProcessDetailList(itemId, pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportEvent/matchItem/process/list"
            isRefreshRequest = isRefresh
        }

    }
}
