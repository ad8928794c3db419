/*
 * Holds the course and student identifiers that callers set before calling, and runs three network
 * calls that push their results into LiveData for observers. Student detail and member removal
 * both use courseId and studentNo with the logged-in user's school. The paged sport-record list
 * uses studentUserId and sportType instead. pageIndex carries paging state between getList calls.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.global.UserInfo
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CourseStudent
import com.ralrono.sports.data.response.SportUserRecord
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportsStudentInfoViewModel :BaseViewModel(){
    var sportType = 0
    var studentInfo = MutableLiveData<CourseStudent>()
    var studentInfoDelete = MutableLiveData<Int>()
    var listData = MutableLiveData<ApiPagerResponse<SportUserRecord>>()
    var courseId = ""
    var studentNo = ""
    var studentUserId = ""
    /**
     * Next page to request; getList resets it to 1 on refresh.
     */
    var pageIndex = 1

    /**
     * If getAppUser returns null, the request is still sent with schoolId left as an empty string.
     */
    fun sportUserInfo(){
        var schoolId = ""
        val appUser: UserInfo? = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }
        rxHttpRequest {
            onRequest = {
                studentInfo.value = SportRepository.getTeacherCourseMembersDetail(schoolId,courseId,studentNo).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在获取详情....."
            requestCode = "teacherCourse/memberDetail"
        }
    }

    /**
     * studentInfoDelete is set to 1 only after the delete call returns without throwing, so
     * observers can treat it as a completion signal.
     */
    fun sportUserInfoDelete(){
        var schoolId = ""
        val appUser: UserInfo? = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }
        rxHttpRequest {
            onRequest = {
                SportRepository.getTeacherCourseMembersDelete(schoolId,courseId,studentNo).await()
                studentInfoDelete.value = 1
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在移除....."
            requestCode = "teacherCourse/removeCourseMember"
        }
    }

    /**
     * pageIndex advances only after a page loads, so a failed call retries the same page; for
     * example, a refresh loads page 1 and the next call loads page 2.
     */
    fun getList(isRefresh: Boolean,loadingXml: Boolean = false) {
        if (Kits.Empty.check(studentUserId)) return
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listData.value =
                    SportRepository.getUserRecordList(studentUserId,pageIndex, sportType).await()
                pageIndex++
            }
            // loadingXml chooses between the XML loading view and no loading indicator.
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportUserRecord/selectPage"
            isRefreshRequest = isRefresh
        }
    }
}
