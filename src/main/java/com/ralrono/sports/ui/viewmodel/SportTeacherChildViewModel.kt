/*
 * Loads a signed-in user's paged sport records, student or teacher notices, student or teacher
 * course lists for one day, and a student's total motion count, and posts each result to a
 * LiveData. Every load runs its repository call inside rxHttpRequest and sets the LiveData when
 * the call returns. Both notice loads write noticeListResult and both course loads write
 * sportCourseList, so the response that returns last is the one observers see. Set sportType and
 * dayOfWeak before calling the loads that send them.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.global.UserInfo
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportCourse
import com.ralrono.sports.data.response.SportNoticeBean
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.StudentTotalMotion
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportTeacherChildViewModel : BaseViewModel() {
    /**
     * Sent as the type filter on every getList request.
     */
    var sportType=0
    var listData = MutableLiveData<ApiPagerResponse<SportUserRecord>>()

    var noticeListResult = MutableLiveData<ArrayList<SportNoticeBean>>()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {

        val userInfo = CommonUtil.getUserAuthInfo()
        // With no auth info the method returns before any request, so listData keeps its last
        // page.
        if (Kits.Empty.check(userInfo)) {
            return
        }

        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex grows only after the page has been posted, so a failed request leaves it
            // unchanged and a retry asks for the same page. For example, a refresh sends page 1
            // and leaves pageIndex at 2 for the next load.
            onRequest = {
                listData.value = SportRepository.getUserRecordList(userInfo.id,pageIndex,sportType).await()
                pageIndex++
            }
            requestCode = "sportUserRecord/selectPage"
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 获取学生通告
     */
    fun getStudentNotice() {
        // When there is no app user, the request still goes out, with schoolId left as the empty
        // string.
        var schoolId = ""
        val appUser: UserInfo? = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }
        rxHttpRequest {
            onRequest = {
                val result = SportRepository.getStudentNotice(schoolId).await()
                noticeListResult.value = result.result;
            }

            requestCode = "notice/student/list"
        }
    }
    /**
     * 获取老师通告
     */
    fun getTeacherNotice() {
        var schoolId = ""
        val appUser: UserInfo? = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }
        rxHttpRequest {
            onRequest = {
                val result = SportRepository.getTeacherNotice(schoolId).await()
                noticeListResult.value = result.result;
            }

            requestCode = "notice/teacher/list"
        }
    }

    //学生课表-获取主体信息
    fun getSportStudentCourseList(isRefresh: Boolean = true, loadingXml: Boolean = false) {

        // This reset also sets the page that getList will send next, although this request sends
        // only dayOfWeak.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {

                sportCourseList.value = SportRepository.getStudentCourseList(dayOfWeak).await()
            }
            requestCode = "stuCourse/list"
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            isRefreshRequest = isRefresh
        }
    }

    //老师课表列表
    var sportCourseList = MutableLiveData<ArrayList<SportCourse>>()
    var studentTotalMotion = MutableLiveData<StudentTotalMotion>()
    /**
     * Sent unchanged as the day to both course list requests.
     */
    var dayOfWeak = "0"

    /**
     * Shared by getList and both course loads, any of which can reset it to 1.
     */
    var pageIndex = 1

    fun getSportCourseList(isRefresh: Boolean = true, loadingXml: Boolean = false) {
        var schoolId = ""
        val appUser: UserInfo? = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }

        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {

                sportCourseList.value = SportRepository.getTeacherCourseList(schoolId, dayOfWeak).await()
            }
            requestCode = "teacherCourse/list"
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            isRefreshRequest = isRefresh
        }
    }

    //学生课表获取运动次数
    fun get_studentTotalMotion() {
        // Takes the school the same way as the notice loads and posts a single StudentTotalMotion,
        // with no paging.
        var schoolId = ""
        val appUser: UserInfo? = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }
        rxHttpRequest {
            onRequest = {


                studentTotalMotion.value = SportRepository.get_studentTotalMotion(schoolId).await()
            }
            requestCode = "stuCourse/calTotalMotionCount"
        }
    }
}
