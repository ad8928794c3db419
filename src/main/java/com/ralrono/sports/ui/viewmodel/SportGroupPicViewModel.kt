/*
 * Pages through the sports photo gallery into sportsGroupPicList, one page per call. A refresh
 * call resets pageIndex to 1 first. pageIndex moves on only after await returns a page, so when a
 * request throws, the next call asks for the same page again.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportsGroupPicBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * 运动图库
 */
class SportGroupPicViewModel : BaseViewModel() {
    private var pageIndex = 1

    var sportsGroupPicList = MutableLiveData<ApiPagerResponse<SportsGroupPicBean>>()

    fun getGroupPicList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                sportsGroupPicList.value = SportRepository.getGroupPicList(pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportPic/selectPage"
            isRefreshRequest = isRefresh
        }
    }
}
