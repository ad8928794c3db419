/*
 * Holds the sports home screen's user info and tab list as LiveData for observers. User info comes
 * either from locally stored auth info through sportUserInfo or from the network through
 * upDataUserInfo. Both tab loaders write into the same sportsTabInfo, so when both run, the one
 * that finishes last wins.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.global.UserInfo
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportsTabInfo
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SportsHomeViewModel: BaseViewModel() {
    var sportsUserInfo = MutableLiveData<UserInfo>()
    var sportsTabInfo = MutableLiveData<List<SportsTabInfo>>()

    var groupRuleId = ""

    fun sportUserInfo(){
        sportsUserInfo.value = CommonUtil.getUserAuthInfo()
    }

    fun upDataUserInfo() = rxHttpRequest {
        onRequest = {
            sportsUserInfo.value = SportRepository.upDataUserInfo().await()
        }
        requestCode = "data/user"
    }

    /**
     * college defaults to "1" when a caller passes only the school id.
     */
    fun getSportTab(schoolId: String,college: String = "1") = rxHttpRequest {
        onRequest = {
            sportsTabInfo.value = SportRepository.sportGetTab(schoolId,college).await()
        }
        requestCode = "sportRule/selectList"
    }

    fun sportCommonGetTab() = rxHttpRequest {
        onRequest = {
            sportsTabInfo.value = SportRepository.sportCommonGetTab().await()
        }
        requestCode = "sportRule/selectList"
    }


}
