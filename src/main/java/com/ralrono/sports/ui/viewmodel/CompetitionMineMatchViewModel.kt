/*
 * Fetches two paged lists through SportRepository, the user's applied matches and followed
 * competitions, and publishes each page into its own LiveData. Both methods read and advance the
 * same pageIndex, so refreshing either list resets the counter the other list also uses. Each call
 * runs inside rxHttpRequest and passes it the loading style, a request code and whether the call
 * is a refresh.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CompetitionListMode
import com.ralrono.sports.data.response.MatchListBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.coroutines.await

class CompetitionMineMatchViewModel: BaseViewModel() {
    var mineMatchList = MutableLiveData<ApiPagerResponse<MatchListBean>>()
    var mUserFocusList = MutableLiveData<ApiPagerResponse<CompetitionListMode>>()
    /**
     * Next page to request. It starts at 1 and is advanced only after a page has arrived.
     */
    var pageIndex = 1
    fun getMineMatchList(isRefresh: Boolean = true, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // For example, a refresh requests page 1 and leaves pageIndex at 2, so the next
            // non-refresh call asks for page 2. If await throws, the increment is skipped and the
            // same page is asked for again.
            onRequest = {
                mineMatchList.value = SportRepository.getMineMatchList(pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportEvent/matchItemSign/myApply"
            isRefreshRequest = isRefresh
        }
    }

    fun getMatchUserFocusList(isRefresh: Boolean = true, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                mUserFocusList.value = SportRepository.getMatchUserFocusList(pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportEvent/matchUserFocus/list"
            isRefreshRequest = isRefresh
        }
    }

}
