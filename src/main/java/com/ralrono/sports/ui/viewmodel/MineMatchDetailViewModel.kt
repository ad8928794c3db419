/*
 * Restores a MatchListBean passed in as JSON and then fetches that match's sign-up detail list by
 * its id. getCompetitionInfo is the entry point. It fills matchListBean and itemId, and only then
 * starts the private request that posts to matchDetailValue.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.MatchDetailBean
import com.ralrono.sports.data.response.MatchListBean

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toast

class MineMatchDetailViewModel : BaseViewModel() {

    var matchListBean = MutableLiveData<MatchListBean>()
    private var itemId: String = ""
    var matchDetailValue = MutableLiveData<List<MatchDetailBean>>()

    fun getCompetitionInfo(itemJson: String?) {

        // When itemJson is empty, nothing is parsed and matchListBean keeps any value it already
        // holds.
        if (!Kits.Empty.check(itemJson)) {
            matchListBean.value = gson.fromJson(itemJson, MatchListBean::class.java)
        }

        // This checks the LiveData rather than the parse result, so an earlier bean is reused when
        // no JSON arrives. Only when neither exists is the error toast shown.
        if (!Kits.Empty.check(matchListBean.value)) {
            itemId = matchListBean.value!!.id
            getMatchDetail()
        } else {
            toast("数据异常")
        }
    }


    /**
     * This reads itemId, so it must run after getCompetitionInfo has set it.
     */
    private fun getMatchDetail() {
        rxHttpRequest {
            onRequest = {
                matchDetailValue.value =
                    SportRepository.getSportEventMyApplyDetail(itemId).await()
            }
            requestCode = "sportEvent/matchItemSign/myApply/detail"
            loadingMessage = "正在获取"
        }
    }
}
