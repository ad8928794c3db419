/*
 * Gathers appeal input and submits it. submitAppeal serializes the appealRequestBean passed in at
 * navigation to JSON, then posts it through SportRepository.sportAppealSave inside rxHttpRequest.
 * Once the save completes, it publishes 1 on appealSaveResult for observers. The bean must be set
 * and a user must be logged in before the call.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.AppealRequestBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr

/**
 *
 * 类的用途描述：运动会赛事申诉界面
 *
 */
class AppealViewModel: BaseViewModel() {
    /** 需要接收的跳转传参 */
    var appealRequestBean: AppealRequestBean? = null
    /** 申诉内容 */
    var appealContent = StringObservableField()
    var runningId = StringObservableField()
    var ruleId = StringObservableField()
    /** 分校区id */
    var schoolId = StringObservableField()

    var userId = StringObservableField()

    var appealSaveResult = MutableLiveData<Int>()

    /**
     * 提交申诉信息
     */
    fun submitAppeal(){
        // Nothing happens when the bean is null or the stored auth info is empty, and no result
        // value is posted in either case.
        appealRequestBean?.let {
            if(Kits.Empty.check(CommonUtil.getUserAuthInfo()))return
            rxHttpRequest {
                // appealSaveResult is set only after await returns, so observers never see 1
                // before the save completes.
                onRequest = {
                    SportRepository.sportAppealSave(it.toJsonStr()).await()
                    appealSaveResult.value = 1
                }
            }

        }

    }
}
