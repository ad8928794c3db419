/*
 * Extends SportHistoryDetailViewModel and works on its sportUserRecord LiveData: every request
 * here reads that record's id, and does nothing while the record is null, so the detail must be
 * loaded first. Each result lands in its own LiveData; only the status change shows a blocking
 * loading dialog, while the appeal and status-list lookups load without an indicator.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.AppealResult
import com.ralrono.sports.data.response.UpdateStateBean
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * @description :学生跑步详情
 */
class SportStudentRunningDetailViewModel : SportHistoryDetailViewModel() {
    /**
     * Receives the raw response of a status change, so observers can react once the update
     * succeeds.
     */
    var updateStatus = MutableLiveData<Any>()
    var appealInfoLiveData = MutableLiveData<AppealResult>()
    var updateStateList = MutableLiveData<ArrayList<UpdateStateBean>>()
    fun postRecordUpdateStatus(status: Int, reason: String) {
        sportUserRecord.value?.let { sportUserRecord ->
            val currentUser = getAppUser()
            // Handler shown as "username(staffNo)", empty when no user is stored
            var dealPersonName = ""
            currentUser?.let {
                dealPersonName = it.username + "(" + it.staffNo + ")"
            }
            rxHttpRequest {
                onRequest {
                    // The record's schoolId and the handler name built above are sent with the new
                    // status and reason.
                    updateStatus.value =
                        SportRepository.postRecordUpdateStatus(
                            sportUserRecord.id,
                            status,
                            reason,
                            sportUserRecord.schoolId,
                            dealPersonName
                        ).await()

                }
                loadingType = LoadingType.LOADING_DIALOG
                loadingMessage = "正在操作....."
                requestCode = "sportUserRecord/updateStatus"
            }

        }
    }

    fun getRecordAppealInfo() {
        sportUserRecord.value?.let { sportUserRecord ->
            rxHttpRequest {
                onRequest {
                    appealInfoLiveData.value = SportRepository.getRecordAppealInfo(sportUserRecord.id).await()
                }
                loadingType = LoadingType.LOADING_NULL
                requestCode = "sportAppeal/info"
            }
        }
    }

    fun postRecordStatusList() {
        sportUserRecord.value?.let { sportUserRecord ->
            rxHttpRequest {
                onRequest {
                    // Only the result list of the response is kept; the rest of the wrapper is
                    // dropped.
                    updateStateList.value = SportRepository.postRecordStatusList(sportUserRecord.id).await().result
                }
                loadingType = LoadingType.LOADING_NULL
                requestCode = "sportUserRecord/status/list"
            }

        }
    }

}
