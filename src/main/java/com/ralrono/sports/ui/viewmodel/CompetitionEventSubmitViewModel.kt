/*
 * Drives the competition event sign-up screen in three steps: it parses the chosen events from a
 * JSON string into competitionListData, fills in participant rows one at a time through a server
 * check, and submits the whole sign-up. The participant lookup writes into the same
 * CompetitionUserInfo object the list adapter shows and redraws that row itself, so no LiveData
 * carries it. postSportEventMatchApply serializes mApplyBatchMatchItem, so the caller must fill
 * that field before submitting. The server reply is posted to submitResult.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.ApplyBatchMatchItem
import com.ralrono.sports.data.response.CompetitionEventSubmitBean
import com.ralrono.sports.data.response.CompetitionUserInfo

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadingType

/**
 * desc： 比赛项目提交 viewModel
 */
class CompetitionEventSubmitViewModel : BaseViewModel() {

    var competitionListData = MutableLiveData<ArrayList<CompetitionEventSubmitBean>>()
    var submitResult = MutableLiveData<Any>()
    var mApplyBatchMatchItem: ApplyBatchMatchItem? = null

    fun getCompetitionEventList(itemJson: String?) {
        if (!Kits.Empty.check(itemJson)) {
            // The anonymous TypeToken subclass keeps the generic
            // ArrayList<CompetitionEventSubmitBean> type at runtime, so Gson builds typed beans
            // instead of generic maps.
            competitionListData.value = gson.fromJson(itemJson, object : TypeToken<ArrayList<CompetitionEventSubmitBean>>() {}.type)
        } else {
            "请返回重新选择项目".toast()
        }

    }

    /**
     * Checks the entered phoneOrNo against the current user's school. When the check passes, it
     * copies name, gender and user_id onto bean. Otherwise it toasts the server's message and
     * leaves the row as it is.
     */
    fun getSportEventMatchGetUserAndCheck(
        itemId: String,
        bean: CompetitionUserInfo,
        position: Int,
        adapter: BaseQuickAdapter<CompetitionUserInfo, BaseViewHolder>,
    ) {
        rxHttpRequest {
            onRequest = {
                val response = SportRepository.getSportEventMatchGetUserAndCheck(
                    CommonUtil.getUserAuthInfo().school, itemId, bean.phoneOrNo
                ).await()
                if (response.check) {
                    bean.apply {
                        name = response.name
                        genderName = response.genderName
                        user_id = response.user_id
                    }
                    // The bean is changed in place, so position must still be that bean's index in
                    // the adapter. Otherwise a different row is redrawn and the edited one looks
                    // stale.
                    adapter.notifyItemChanged(position)
                } else {
                    response.message.toast()
                }
            }
            loadingType = LoadingType.LOADING_CUSTOM
            requestCode = "sportEvent/matchItemSign/getUserAndCheck"
        }
    }

    fun postSportEventMatchApply() {
        rxHttpRequest {
            onRequest = {
                submitResult.value = SportRepository.postSportEventMatchApply(mApplyBatchMatchItem.toJsonStr()).await()
            }
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在提交报名"
            requestCode = "sportEvent/matchItemSign/apply"
        }
    }
}
