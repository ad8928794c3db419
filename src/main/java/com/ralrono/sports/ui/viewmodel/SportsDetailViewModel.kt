/*
 * Holds one sport group's details and whether the current user belongs to it, loading both through
 * SportRepository inside rxHttpRequest blocks. getSportGroupInfo fetches the group for groupId and
 * then starts checkSportsGroupMember, which sets sportGroupJoined. Joining and leaving post a
 * marker string to sportGroupLiveData, set editMyGroupEvent on the shared event view model, and
 * reload the group so the membership flag is refreshed.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.getEventViewModel
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.net.LoadingType

class SportsDetailViewModel : BaseViewModel() {
    //体育计划详情
    var sportGroup: MutableLiveData<SportGroup> = MutableLiveData<SportGroup>()

    //加入/退出
    var sportGroupLiveData = MutableLiveData<String>()

    /**
     * Read as it stands by both the group load and the member check, so it is assigned before
     * either runs.
     */
    var groupId = ""

    /**
     * 1 means the user is a member and 0 means not; it stays 0 until a member check completes.
     */
    var sportGroupJoined = MutableLiveData<Int>(0)

    fun getSportGroupInfo() {
        val userInfo = CommonUtil.getUserAuthInfo()
        // With no auth info no request is made, so sportGroup and sportGroupJoined keep their
        // current values.
        if (Kits.Empty.check(userInfo)) return
        rxHttpRequest {
            onRequest {
                sportGroup.value = SportRepository.getSportGroupInfo(groupId,userInfo.id).await()
                // The member check starts only after the group value is set, so every reload also
                // refreshes sportGroupJoined.
                checkSportsGroupMember()
            }
            requestCode = "sportGroup/info"
            loadingType = LoadingType.LOADING_XML
        }
    }

    fun sportGroupMemberSave() {
        val userAuthInfo = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(userAuthInfo)) return
        val bean = sportGroup.value?.copy()?.apply {
            avatar = userAuthInfo.avatar
            userId = userAuthInfo.id
            userName = userAuthInfo.nickname
            // Inside apply this assigns the copy's own groupId field from the group's id. A copy
            // of the group held in sportGroup is the member payload, so the held group keeps
            // its fields.
            groupId = sportGroup.value?.id!!
            // The copy's own id is blanked; the group's id now travels in groupId instead.
            id = ""
        }
        rxHttpRequest {
            onRequest {
                SportRepository.sportGroupMemberSave(bean.toJsonStr()).await()
                sportGroupLiveData.value = "sportGroupMember/save"
                getEventViewModel().editMyGroupEvent.value = true
                // Reloading runs the member check again, which is what flips sportGroupJoined
                // after joining.
                getSportGroupInfo()
            }
        }
    }

    fun sportGroupMemberDelete() {
        val userInfo = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(userInfo)) return
        rxHttpRequest {
            onRequest {
                // The id comes from the loaded group, not from groupId; with no group loaded the
                // !! throws.
                SportRepository.sportGroupMemberDelete(sportGroup.value?.id!!,userInfo.id).await()
                sportGroupLiveData.value = "sportGroupMember/delete"
                getEventViewModel().editMyGroupEvent.value = true
                getSportGroupInfo()
            }
            requestCode = "sportGroupMember/delete"
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在退出"
        }
    }

    fun checkSportsGroupMember() {
        var userId = ""
        val userAuthInfo = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(userAuthInfo)) return
        userAuthInfo.let {
            userId = it.id
        }
        rxHttpRequest {
            onRequest {
                val response =
                    SportRepository.sportGroupMemberPage(groupId, 1, 1000, userId).await()
                var joinFlag = false
                for (item in response.records) {
                    if (item.userId == userId) {
                        joinFlag = true
                        break
                    }
                }
                if (joinFlag) {
                    sportGroupJoined.value = 1
                } else {
                    sportGroupJoined.value = 0
                }
            }
            requestCode = "sportGroupMember/selectPage"
        }
    }


}
