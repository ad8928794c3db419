/*
 * Keeps one user-info LiveData that both methods fill with the same repository call under the same
 * request code. They differ only in that getUserInfo shows a loading dialog with a message while
 * the request runs.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.global.UserInfo
import com.ralrono.sports.data.repository.SportRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportsMainViewModel : BaseViewModel() {
    var mUserInfo = MutableLiveData<UserInfo>()

    fun upDataUserInfo() = rxHttpRequest{
        onRequest = {
            mUserInfo.value = SportRepository.upDataUserInfo().await()
        }
        requestCode = "data/user"
    }

    fun getUserInfo() = rxHttpRequest {
        onRequest = {
            mUserInfo.value = SportRepository.upDataUserInfo().await()
        }
        loadingType = LoadingType.LOADING_DIALOG
        loadingMessage = "正在获取用户信息....."
        requestCode = "data/user"
    }
}
