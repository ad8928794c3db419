/*
 * Reports a viewed article to the server, then posts its type id on the app-wide event model so
 * listeners can update the count.
 */
package com.ralrono.sports.ui.viewmodel

import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.getEventViewModel
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 资讯详情
 */
class NewDetailViewModel : BaseViewModel() {

    fun setDetailNum(id: String, typeId: String) {
        rxHttpRequest {
            // The event is set only after await returns, so a failed request posts nothing.
            onRequest = {
                SportRepository.setSportKnowledgeNum(id).await()
                //更新数量
                getEventViewModel().viewNewsEvent.value = typeId
            }
            requestCode = "sportKnowledge/info"
        }
    }
}
