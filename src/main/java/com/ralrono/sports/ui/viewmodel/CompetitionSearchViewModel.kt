/*
 * Keeps a search history in mmkv as a JSON list of strings and pages competition results for a
 * search text. getHistoryStr parses the stored list into historyStrLiveData, and saveHistory
 * builds on that value, so the history should be loaded before saving. The search request reads
 * the plain name field, while the history is saved from nameStr, and the two are separate fields.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.getSearchHistoryJson
import com.ralrono.appbase.ext.putSearchHistoryJson
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CompetitionListMode
import com.google.gson.reflect.TypeToken
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.getGson
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.coroutines.await

class CompetitionSearchViewModel : BaseViewModel() {
    var historyStrLiveData = MutableLiveData<List<String>>()
    var nameStr = StringObservableField()
    var competitionListData = MutableLiveData<ApiPagerResponse<CompetitionListMode>>()
    var name: String = ""
    private var pageIndex = 1

    fun getHistoryStr() {
        val searchHistoryJson = mmkv.getSearchHistoryJson()
        if (!Kits.Empty.check(searchHistoryJson)) {
            try {
                // If the stored string is empty or cannot be parsed, historyStrLiveData keeps its
                // previous value, and parse errors are swallowed.
                val list: List<String> = getGson().fromJson(
                    searchHistoryJson, object : TypeToken<List<String>>() {}.type
                )
                historyStrLiveData.value = list
            } catch (e: Exception) {
            }
        }
    }

    fun saveHistory() {
        val list = mutableListOf<String>()
        if (!Kits.Empty.check(historyStrLiveData.value)) {
            list.addAll(historyStrLiveData.value!!)
        }
        // nameStr must hold a value here, or the !! throws. A term already in the list is not
        // stored again. With history [a, b], saving c writes [a, b, c] and reloads it, while
        // saving a writes nothing.
        if (!list.contains(nameStr.get()!!)) {
            list.add(nameStr.get()!!)
            mmkv.putSearchHistoryJson(list.toJsonStr())
            getHistoryStr()
        }
    }

    fun getCompetitionList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                competitionListData.value = SportRepository.getSportEventMatchList(
                    CommonUtil.getUserAuthInfo().school,
                    pageIndex,
                    -1,
                    -2,
                    name, ""
                ).await()
                pageIndex++
            }
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportEvent/match/list"
            isRefreshRequest = isRefresh
        }
    }

}
