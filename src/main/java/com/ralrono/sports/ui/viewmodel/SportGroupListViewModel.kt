/*
 * Pages one of three group lists chosen by dataType into listData. The page counter restarts at 1
 * on refresh and advances after each returned page. The nearby list uses the coordinates saved in
 * mmkv by GroundHomeViewModel rather than a fresh location.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.ext.getSportLatitude
import com.ralrono.appbase.ext.getSportLongitude
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * 跑团列表
 */
class SportGroupListViewModel : BaseViewModel() {
    /**
     * 0:我的跑团 1:热门跑团 2:附近跑团
     */
    var dataType = 0
    /**
     * The next page to request; it is reset to 1 on refresh and incremented only after a page
     * returns.
     */
    private var pageIndex = 1
    var listData = MutableLiveData<ApiPagerResponse<SportGroup>>()

    fun getSportsGroupList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                listData.value = when (dataType) {
                    // dataType 0 uses the current user id and 1 the hot list. Any other value, not
                    // only 2, falls to the nearby list built from the saved latitude and
                    // longitude.
                    0 -> SportRepository.getUserSportsGroup(CommonUtil.getUserId(), pageIndex).await()
                    1 -> SportRepository.getHotSportsGroup(pageIndex).await()
                    //附近跑团用组团首页记下的位置
                    else -> SportRepository.getNearBySportsGroup(
                        mmkv.getSportLatitude().toString(),
                        mmkv.getSportLongitude().toString(),
                        pageIndex
                    ).await()
                }
                pageIndex++
            }
            // loadingXml true shows the full-page loading layout; otherwise no loading UI is
            // shown.
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            // Marks the request as a refresh or as a load-more.
            isRefreshRequest = isRefresh
        }
    }
}
