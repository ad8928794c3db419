/*
 * Holds the match detail chosen on the screen and cancels the sign-up for it. cancelItem reads the
 * id from matchDetailBean, so that LiveData must be filled first, and the server reply is put into
 * cancelResult.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.MatchDetailBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * @description 赛事报名信息
 */
class MatchDetailSignInfoViewModel : BaseViewModel() {

    /**
     * 赛事详细信息
     */
    var matchDetailBean = MutableLiveData<MatchDetailBean>()

    /**
     * 取消报名项目结果
     */
    var cancelResult = MutableLiveData<Any>()

    var matchState = MutableLiveData<Int>()


    /**
     * 取消报名
     */
    fun cancelItem() {
        rxHttpRequest {
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在取消该项报名"
            requestCode = "sportEvent/matchItemSign/cancel"
            // The !! throws if matchDetailBean has no value yet.
            onRequest = {
                cancelResult.value =
                    SportRepository.getSportEventMyApplyCancel(matchDetailBean.value!!.id).await()
            }
        }
    }


}
