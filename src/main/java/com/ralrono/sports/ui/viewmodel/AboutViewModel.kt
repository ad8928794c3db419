/*
 * Holds screen state only, with no request logic: a choice type that starts at 0, string fields
 * observed through data binding, and LiveData holders that observers read once other code fills
 * them.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.global.UserInfo
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.core.livedata.StringLiveData

class AboutViewModel: BaseViewModel() {
    var chooseType = 0

    var userName = StringObservableField()

    var idCard = StringObservableField()

    var zhengUrl = StringObservableField()

    var fanUrl = StringObservableField()

    var versionName = StringObservableField()

    var customerTell = StringObservableField()

    var codeMsg = StringLiveData()

    /** 获取个人信息 */
    var userInfoData = MutableLiveData<UserInfo>()
}
