/*
 * Loads the items of one competition for the event list page. Callers set matchId before calling
 * getCompetitionEventList, and the server result is posted to competitionListData.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.MatchItemBean

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * desc： 比赛项目页面
 */
class CompetitionEventViewModel : BaseViewModel() {

    var competitionListData = MutableLiveData<MatchItemBean>()

    var matchId = ""
    fun getCompetitionEventList() {
        rxHttpRequest {
            onRequest = {
                competitionListData.value = SportRepository.getSportEventMatchItem(matchId).await()
            }
            requestCode = "sportEvent/matchItem"
        }
    }
}
