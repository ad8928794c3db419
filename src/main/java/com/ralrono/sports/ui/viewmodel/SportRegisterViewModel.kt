/*
 * Backs a registration form whose StringObservableField properties hold the entered values, which
 * the two request methods read when called. getCollege uses schoolId to load the school's colleges
 * into collegeData. confirmRegister submits the user type, school id, student number and a
 * normalized name, then publishes the server reply in registerData. Both calls show a loading
 * dialog while they run.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.CollegeBean
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.coroutines.await

class SportRegisterViewModel : BaseViewModel() {


    /**
     * Holds whatever the add-user call returns, with no narrower type.
     */
    val registerData=MutableLiveData<Any>()


    val collegeData=MutableLiveData<List<CollegeBean>>()


    val schoolStr= StringObservableField()

    val schoolId= StringObservableField()

    val facultyStr= StringObservableField()

    val facultyId= StringObservableField()

    val userName= StringObservableField()

    val studentNumber= StringObservableField()

    val sexStr= StringObservableField()

    /**
     * Defaults to STUDENT and is sent as the user type unless the form changes it.
     */
    val userType = StringObservableField("STUDENT")

    /**
     * 确认注册
     */
    fun confirmRegister() {
        //姓名中的 • 替换为中文间隔号 ·
        var userNameNews : String = userName.get()
        // replace swaps every occurrence, so A•B becomes A·B. Names without the bullet are sent as
        // entered.
        if(userName.get().contains("•")) {
            userNameNews =userName.get().replace("•", "·")
        }
        // Only the name is normalized, while the school id and student number are sent exactly as
        // they are stored in their fields.
        rxHttpRequest {
            onRequest = {
                registerData.value = SportRepository.sportUserAdd(
                    userType.get(),
                    schoolId.get(),
                    studentNumber.get(),
                    userNameNews
                ).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在提交中....."
            requestCode = ("admin/member/audit")
        }
    }


    /**
        获取学校学院
     */
    fun getCollege() {
        // Set schoolId before calling this, because its current value decides which school's
        // colleges come back.
        rxHttpRequest {
            onRequest = {
                collegeData.value = SportRepository.sportGetCollege(schoolId.get()).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在请求...."
            requestCode = ("sportCollege/list")
        }
    }
}
