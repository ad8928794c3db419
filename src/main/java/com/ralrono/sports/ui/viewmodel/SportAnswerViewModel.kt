/*
 * Fetches a random set of quiz questions for the user's school and steps through them.
 * currentAnswerIndex is advanced by the caller. getCurrentAnswer, getCurrentRightAnswer and
 * hasNext all read the list at that index. Because of this, they assume getRandomSubject has
 * already delivered a result.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qiniu.android.utils.StringUtils
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.AnswerListResult

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

class SportAnswerViewModel : BaseViewModel() {

    var answerListResult: MutableLiveData<ArrayList<AnswerListResult>> = MutableLiveData()
    var currentAnswerIndex = 0


    fun getRandomSubject() {
        // schoolId stays empty when no app user is available, and the request is still sent.
        var schoolId = ""
        getAppUser()?.let {
            schoolId = it.school
        }
        rxHttpRequest {
            onRequest = {
                val response =
                    SportRepository.getRandomSubject(schoolId).await()
                answerListResult.value = response.result
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在获取题目....."
            requestCode = "subject/getRandomSubject"
        }
    }

    /**
     * This throws when no list has loaded or when the index is past the end.
     */
    fun getCurrentAnswer(): AnswerListResult {
        return answerListResult.value?.get(currentAnswerIndex)!!
    }

    /**
     * The method collects the names of options whose rightOption is 1. With none, it returns a
     * fixed fallback text. With several, it joins them with commas, so A and C give "A,C".
     */
    fun getCurrentRightAnswer(): String {
        val options = getCurrentAnswer().options
        val rightAnswer: MutableList<String> = ArrayList()
        for (answerOption in options) {
            if (answerOption.rightOption == 1) {
                rightAnswer.add(answerOption.name)
            }
        }
        return if (Kits.Empty.check(rightAnswer)) {
            "以上都不对"
        } else {
            if (rightAnswer.size > 1) {
                StringUtils.join(rightAnswer.toTypedArray(),",")
            } else {
                rightAnswer[0]
            }
        }
    }

    /**
     * For a list of 5, index 3 gives true and index 4 gives false.
     */
    fun hasNext(): Boolean {
        return currentAnswerIndex < answerListResult.value!!.size - 1
    }


}
