/*
 * Fetches the progress detail of an in-progress competition and posts it to matchGoingDetail.
 * matchId must be set before getMatchProcessItem is called, because the request reads it at that
 * point. A custom loading indicator with a message is shown while the request runs.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.MatchGoingDetail

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * desc： 进行中的项目详情
 */
class CompetitionGoingDetailViewModel : BaseViewModel() {
    var matchGoingDetail = MutableLiveData<MatchGoingDetail>()
    var matchId = ""

    fun getMatchProcessItem() {
        rxHttpRequest {
            onRequest = {
                matchGoingDetail.value = SportRepository.getSportMatchProcessDetail(matchId).await()
            }
            requestCode = "sportEvent/match/process/detail"
            loadingMessage = "正在获取"
            loadingType = LoadingType.LOADING_CUSTOM
        }
    }
}
