/*
 * Keeps the school list in LiveData and fills it from LoginRepository inside a request block that
 * uses XML loading display, has the code "data/school/list" and is marked as a refresh request.
 */
package com.ralrono.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.login.data.repository.LoginRepository
import com.ralrono.login.data.response.LoginSchoolBeanResult
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import java.util.ArrayList

class SchoolViewModel :BaseViewModel(){
    /**
     * Each successful load replaces the whole list, and observers receive the full new list.
     */
    var schoolLists = MutableLiveData<ArrayList<LoginSchoolBeanResult>>()

    fun getSchoolList(){
        rxHttpRequest {
            onRequest = {
                schoolLists.value = LoginRepository.getSchoolList().await()
            }
            loadingType = LoadingType.LOADING_XML
            requestCode = "data/school/list"
            isRefreshRequest = true
        }
    }

}
