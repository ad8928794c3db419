/*
 * Loads one user's sport records for the chosen year and sport type, one page per call, and posts
 * each page to listData for observers. The page counter is shared between calls: a refresh resets
 * it to the first page, and it moves forward only after a page has arrived.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportRecordYear

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SpotsRunningRecordViewModel : BaseViewModel() {

    /**
     * Next page to request; it starts at 1 and is reset to 1 when a refresh is requested.
     */
    private var pageIndex = 1
    var listData: MutableLiveData<ApiPagerResponse<SportRecordYear>> = MutableLiveData()

    var sportType = 9
    var yearStr: StringObservableField = StringObservableField("2021")


    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        val authInfo = CommonUtil.getUserAuthInfo()
        // Without auth info there is no user id to query, so the call returns without any request
        // and without changing the page.
        if (Kits.Empty.check(authInfo)) return

        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // pageIndex is increased only after await returns and the value is posted, so a
            // request that throws leaves the same page to be asked for again.
            onRequest = {
                listData.value = SportRepository.getSportRecord(authInfo.id, yearStr.get(), pageIndex, sportType).await()
                pageIndex++
            }
            // 2：XML 布局加载，0：无加载
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode="sportUserRecord/selectPageByMonth"
            isRefreshRequest = isRefresh
        }
    }


}
