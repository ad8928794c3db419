/*
 * Loads a paged competition list, the competition form categories and a fixed banner list into
 * LiveData for the UI to observe. Each loader runs inside rxHttpRequest with its own loading type.
 * The list request reads the filter fields and the shared page counter at call time, so callers
 * set filters first, then call getCompetitionList with isRefresh true to start from page one.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CompetitionBanner
import com.ralrono.sports.data.response.CompetitionListMode
import com.ralrono.sports.data.response.FormBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * 赛事列表
 */
class CompetitionListViewModel : BaseViewModel() {

    /**
     * Next page to request; starts at 1 and only moves forward after a successful list load.
     */
    private var pageIndex = 1

    // 竞赛列表
    var competitionListData = MutableLiveData<ApiPagerResponse<CompetitionListMode>>()

    var bannerBean = MutableLiveData<List<CompetitionBanner>>()

    var mFormBeanList = MutableLiveData<ArrayList<FormBean>>()

    /**
     * Filters passed unchanged to the list request; a change takes effect on the next
     * getCompetitionList call.
     */
    var name = ""
    var matchLevel = -1
    var state = -2
    var formId = ""

    /**
     * 获取竞赛列表
     */
    fun getCompetitionList(isRefresh: Boolean , loadingXml: Boolean = false) {
        // A refresh restarts paging: after pages 1 and 2 have loaded the counter is 3, and a
        // refresh sets it back to 1.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest{
            setOnRequest {
                competitionListData.value = SportRepository.getSportEventMatchList(
                    CommonUtil.getUserAuthInfo().school,
                    pageIndex,
                    matchLevel,
                    state,
                    name,
                    formId
                ).await()
                // Runs only after await returns, so a failed request leaves the page unchanged and
                // the next call asks for it again.
                pageIndex++
            }

            requestCode = "sportEvent/match/list"

            isRefreshRequest = isRefresh

            loadingType =  if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL

        }

    }

    /**
     * 获取项目类别
     */
    fun getMatchForm() {
        rxHttpRequest{
            setOnRequest {
                mFormBeanList.value = SportRepository.getMatchForm(CommonUtil.getUserAuthInfo().school).await()
            }

            requestCode = "sportEvent/matchForm/select/form"

            loadingType =  LoadingType.LOADING_CUSTOM

        }
    }

    /**
     * 获取banner数据
     */
    fun getBanner() {
        rxHttpRequest{
            setOnRequest {
                // The banner list is built locally; no repository call is made.
                bannerBean.value = listOf(
                    CompetitionBanner(0, 1,  "https://alifei05.cfp.cn/creative/vcg/800/new/VCG211356893369.jpg"),
                    CompetitionBanner(0, 1,  "https://alifei03.cfp.cn/creative/vcg/800/new/VCG211363749510.jpg"),
                    CompetitionBanner(0, 1,  "https://alifei05.cfp.cn/creative/vcg/800/new/VCG211350929250.jpg"),
                    CompetitionBanner(0, 1,  "https://alifei05.cfp.cn/creative/vcg/800/new/VCG211358862766.jpg")
                )
            }

            loadingType =  LoadingType.LOADING_NULL

        }
    }
}
