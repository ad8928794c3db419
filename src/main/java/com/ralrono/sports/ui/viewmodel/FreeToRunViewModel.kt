/*
 * Backs the self-run screen: it exposes the project count, the total score and today's total
 * mileage as LiveData that the screen observes. Each value is fetched with rxHttpRequest. Today's
 * mileage takes two steps: the server figure arrives first, then distances from today's local
 * database records are added on an IO coroutine and the sum is posted.
 */
package com.ralrono.sports.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.db.RunningDatabase
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

/**
 * @description 自主跑
 */
class FreeToRunViewModel : BaseViewModel() {

    var subjectCount: MutableLiveData<Int> = MutableLiveData()//项目数量
    var resultNum: MutableLiveData<Int> = MutableLiveData()//总成绩
    var mCurDayMileages: MutableLiveData<Int> = MutableLiveData()//今日总里程

    //跑步成绩
    fun getFreeToRunData(ruleId: String) {
        val user = CommonUtil.getUserAuthInfo()
        // Returns without sending a request when there is no auth info, so resultNum keeps its
        // previous value.
        if (Kits.Empty.check(user)) {
            return
        }
        rxHttpRequest {
            requestCode = "sportUserRecord/sportNum"//总成绩
            onRequest = {
                resultNum.value = SportRepository.getUserSportsNum(user.id, ruleId).await()
            }
        }
    }

    /**
     * 获取今日总里程
     */
    fun getCurDayMileages() {
        rxHttpRequest {
            onRequest = {
                val curDayMileages = SportRepository.getCurDayMileages().await()
                getRecordByDate(curDayMileages)
            }
            // -1 tells observers the server call failed; local records are not summed in that
            // case.
            onError = {
                mCurDayMileages.value = -1
            }
        }
    }

    private fun getRecordByDate(curDayMileages: Int) {
        // Runs on its own IO scope so the database read stays off the main thread, which is why
        // the result uses postValue instead of value.
        CoroutineScope(Dispatchers.IO).launch {
            var totalCurDay = 0
            // If the database read throws, the partial sum so far is kept and the server figure is
            // still posted.
            try {
                val recordDao = appContext?.let {
                    RunningDatabase.getInstance(it)?.recordDao()
                }
                var all: List<SportUserRecord>? = null
                if (recordDao != null) {
                    val ymd = Kits.Date.getYmd(Calendar.getInstance().timeInMillis)
                    all = recordDao.getRecordByDate(ymd)
                }
                if (!Kits.Empty.check(all)) {
                    all?.forEach {
                        // Each record's distance is converted to Int before summing; for example,
                        // server 3000 plus local 1200 and 800 posts 5000.
                        totalCurDay += it.totalDistance.toInt()
                    }
                }
            } catch (e: Exception) {
            }

            // 接口里程加上本地记录的今日里程
            mCurDayMileages.postValue(curDayMileages + totalCurDay)
        }
    }

    //获取项目数量
    fun getSubjectCount() {
        // Falls back to an empty school id when there is no app user, and the request is still
        // sent.
        var schoolId = ""
        val appUser = getAppUser()
        if (appUser != null) {
            schoolId = appUser.school
        }
        rxHttpRequest {
            loadingType = LoadingType.LOADING_DIALOG
            requestCode = "subject/getSubjectCount"
            onRequest = {
                subjectCount.value = SportRepository.getSubjectCount(schoolId).await()
            }
        }
    }

}
