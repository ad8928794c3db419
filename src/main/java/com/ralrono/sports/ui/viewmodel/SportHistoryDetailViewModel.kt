/*
 * Loads one exercise record for a detail screen, from the server or from the local database, into
 * sportUserRecord. Whichever source was called last sets the value observers see. getRuleData
 * separately fetches rule parameters into sportsTabInfo.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.db.RunningDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.coroutines.await

open class SportHistoryDetailViewModel : BaseViewModel() {
    var sportUserRecord = MutableLiveData<SportUserRecord>()
    var sportsTabInfo = MutableLiveData<SportsTabInfo>()

    /**
     * 获取锻炼记录详情（网络）
     */
    fun getHistoryDetail(id: String?) {
        rxHttpRequest {
            // The id must be non-null, because a null id fails with a NullPointerException when
            // the request runs.
            onRequest = {
                sportUserRecord.value = SportRepository.getHistoryDetail(id!!).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在获取详情....."
            requestCode = ("sportUserRecord/info")
        }
    }

    /**
     * 获取锻炼记录详情（本地）
     */
    fun getHistoryLocalDetail(id: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // If appContext is null, the safe-call chain yields null and null is posted. A null id
            // throws before the lookup.
            val record = appContext?.let { RunningDatabase.getInstance(it) }?.recordDao()?.getRecordForId(id!!)
            // postValue is needed because this coroutine runs on an IO thread, where assigning
            // value directly is not allowed.
            sportUserRecord.postValue(record)
        }
    }

    //获取详细规则参数
    fun getRuleData(ruleId: String) {
        rxHttpRequest {
            onRequest = {
                sportsTabInfo.value = SportRepository.getRuleInfo(ruleId).await()
            }
            // This call shows no loading UI and reuses the same request code as the detail
            // request.
            loadingType = LoadingType.LOADING_NULL
            requestCode = ("sportUserRecord/info")
        }
    }

}
