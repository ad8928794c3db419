/*
 * Fetches sport record totals for the stored user into statisticsData, which the UI observes; when
 * Kits.Empty.check reports that user as empty, no request is made and the LiveData keeps its old
 * value.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportStatisticeResult
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportStatisticsViewModel : BaseViewModel() {
    var statisticsData = MutableLiveData<SportStatisticeResult>()
    fun getList() {
        val currentUser = CommonUtil.getUserAuthInfo()
        if (!Kits.Empty.check(currentUser)) {
            rxHttpRequest {
                onRequest {
                    statisticsData.value = SportRepository.getSportRecordTotal(currentUser.id).await()
                }
                // No loading indicator is shown for this request.
                loadingType = LoadingType.LOADING_NULL
                requestCode = "sportUserRecord/total"
            }
        }
    }
}
