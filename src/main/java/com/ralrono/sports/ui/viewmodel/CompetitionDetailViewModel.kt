/*
 * Loads a competition's detail, rule text and disclaimer for matchId through SportRepository, and
 * toggles the user's focus on a match. Each response goes into its own LiveData for the screen to
 * observe. Every request runs inside rxHttpRequest, which gets the awaited repository call
 * together with a loading type and a request code.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CompetitionListMode
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class CompetitionDetailViewModel : BaseViewModel() {


    /**
     * The three fetch methods read this when their request runs, so set it before calling
     * getMatchDetail, getMatchRule or getMatchDisclaimer.
     */
    var matchId: String =""

    var competitionInfoMode = MutableLiveData<CompetitionListMode>()
    var competitionRule =  MutableLiveData<String>()
    var competitionDisclaimer = MutableLiveData<String>()


     /**
      * Both setFocus and setUnFocus write here, so observers get the outcome of either action on
      * one stream.
      */
     var attentionResult = MutableLiveData<Any>()

    //赛事信息
    fun getMatchDetail() {
        rxHttpRequest {
            onRequest = {
                competitionInfoMode.value = SportRepository.getSportEventMatchDetail(matchId).await()
            }
            loadingType = LoadingType.LOADING_NULL
            requestCode = "sportEvent/match/detail"
        }
    }

    //赛事规则
    fun getMatchRule() {
        rxHttpRequest {
            onRequest = {
                competitionRule.value = SportRepository.getSportEventMatchRule(matchId).await()
            }
            loadingType = LoadingType.LOADING_NULL
            requestCode = "sportEvent/matchRule"
        }
    }

    //免责声明
    fun getMatchDisclaimer() {
        rxHttpRequest {
            onRequest = {
                competitionDisclaimer.value = SportRepository.getSportEventMatchDisclaimer(matchId).await()
            }
            loadingType = LoadingType.LOADING_NULL
            requestCode = "sportEvent/matchDisclaimer"
        }
    }


    //关注
    fun setFocus(id: String) {
        rxHttpRequest {
            onRequest = {
                attentionResult.value = SportRepository.postMatchUserFocus(id).await()
            }
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在关注"
            requestCode = "sportEvent/matchUserFocus"
        }
    }

    //取消关注
    fun setUnFocus(id: String) {
        rxHttpRequest {
            onRequest = {
                attentionResult.value = SportRepository.deleteMatchUserFocus(id).await()
            }
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在取消关注"
            // Uses the same request code as setFocus, so both actions are tagged alike.
            requestCode = "sportEvent/matchUserFocus"
        }
    }



}
