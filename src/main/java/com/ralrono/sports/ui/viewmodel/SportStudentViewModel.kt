/*
 * Loads the student list of one course for the signed-in user's school and publishes it through
 * LiveData; callers set courseId before calling getCourseStudentList.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CourseStudent
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportStudentViewModel : BaseViewModel() {
    var courseStudentList = MutableLiveData<ArrayList<CourseStudent>>()

    /**
     * Sent as the course filter, so it must be assigned before each request.
     */
    var courseId: String = ""
    private var pageIndex = 1

    fun getCourseStudentList(isRefresh: Boolean = true, loadingXml: Boolean = false) {
        var schoolId = ""

        // With no app user, schoolId stays empty and is still sent.
        getAppUser()?.run {
            schoolId = school
        }

        if (isRefresh) {
            pageIndex = 1
        }

        rxHttpRequest {
            // The awaited result replaces the whole list rather than appending a page.
            onRequest = {
                courseStudentList.value =
                    SportRepository.getTeacherCourseMembers(schoolId, courseId).await()
            }
            // Shows the layout loading view only when loadingXml is true; otherwise no loading
            // indicator.
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "teacherCourse/courseMembers"
            isRefreshRequest = isRefresh
        }
    }

}
