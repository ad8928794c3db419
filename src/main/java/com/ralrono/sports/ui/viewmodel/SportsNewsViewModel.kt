/*
 * Feeds a news screen: getSportsNewsType loads the category list into newTypeLiveData, and
 * getSportsNewsList pages through articles of the category held in typeId into listData. Callers
 * set typeId before listing and pass isRefresh when it changes so paging restarts at page 1.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.NewDetailBean
import com.ralrono.sports.data.response.NewsTypeBean

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportsNewsViewModel : BaseViewModel() {

    private var pageIndex = 1;
    /**
     * Sent as it stands with every list request and stays empty until a caller assigns it.
     */
    var typeId: String = ""
    var listData = MutableLiveData<ApiPagerResponse<NewDetailBean>>();
    var newTypeLiveData = MutableLiveData<List<NewsTypeBean>>()

    fun getSportsNewsType() {
        rxHttpRequest {
            onRequest = {
                newTypeLiveData.value = SportRepository.getSportTypeList().await()
            }
        }
    }

    fun getSportsNewsList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // The page is posted before the increment, so observers receive page 1 while pageIndex
            // becomes 2 for the next load-more call.
            onRequest = {
                listData.value = SportRepository.getSportKnowledge(typeId, pageIndex).await();
                pageIndex++
            }
            // 2: loading layout, 0: no loading indicator
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "data/msg/center/list"
            isRefreshRequest = isRefresh
        }
    }
}
