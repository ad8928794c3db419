/*
 * Checks a recorded GPS trace for plausible running. It samples every tenth point and pairs it
 * with the point ten positions later. For each pair it computes the speed, counts it into one of
 * five speed bands, and turns the band shares into a pass/fail flag and a summary text joined with
 * semicolons.
 */
package com.ralrono.sports.utils

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.qiniu.android.utils.StringUtils
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.response.RulStateResult
import com.ralrono.sports.data.response.TracesListBean

import me.hgj.mvvmhelper.ext.logE

fun checkTrace(tracesLists: List<TracesListBean>): RulStateResult {
    logE(tracesLists.size, "检测总数据")
    val resultBean = RulStateResult()
    // The state starts at 1 (pass) and is set to 0 when there are too few points or when the fast
    // share goes above 10%.
    resultBean.stateTypeStr = 1
    val resultList = ArrayList<String>()
    // A trace of 10 points or fewer fails at once, and the message asks for at least 11 points.
    if (tracesLists.size <= 10) {
        resultBean.stateTypeStr = 0
        resultList.add("里程坐标点不足" + (10 + 1) + "个")
    } else {
        var abnormalNum = 0    // 跑步异常阶段
        var topspeedNum = 0    // 无成绩运动阶段
        var runningNum = 0     // 常规跑步阶段
        var totalCount = 0     // 总跑步
        var jogNum = 0   // 慢跑阶段
        var walkNum = 0    // 步行阶段
        var nextTracesListBean: TracesListBean?
        // 每隔 10 个坐标点抽查一次
        for (index in 0..tracesLists.size step 10) {
            if (index < tracesLists.size) {
                val tracesListBean = tracesLists[index]
                if ((index + 10) < tracesLists.size) {
                    nextTracesListBean = tracesLists[index + 10]
                } else {
                    nextTracesListBean = null
                }
                //根据索引取最近有效数据
                if (!Kits.Empty.check(tracesListBean) && !Kits.Empty.check(nextTracesListBean)) {
                    //检测总数据
                    totalCount += 1
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(
                            tracesListBean.latitude,
                            tracesListBean.longitude
                        ),
                        LatLng(
                            nextTracesListBean!!.latitude,
                            nextTracesListBean.longitude
                        )
                    );
                    val time = (Kits.Date.getMills(nextTracesListBean.dateTime) - Kits.Date.getMills(tracesListBean.dateTime)) / 1000
                    var speed = 0.0f;
                    // If the time difference is zero or negative, the speed stays 0, so the pair
                    // is counted as walking.
                    if(time>0){
                        logE(distance, "检测里程")
                        logE(time, "检测时间")
                        speed = distance / time
                        logE(speed, "检测速度结果")
                    }
                    // 异常运动阶段
                    if (speed > 10.4) {
                        abnormalNum += 1
                    }
                    // 无成绩跑
                    if (speed > 6.0f && speed < 10.4) {
                        topspeedNum += 1
                    }

                    if (speed > 2.78 && speed < 6.0f) {
                        runningNum += 1
                    }

                    if (speed >= 2.0f && speed < 2.78) {
                        jogNum += 1
                    }

                    if (speed < 2.0f) {
                        walkNum += 1
                    }

                }
            }

        }
        logE(abnormalNum, "检测abnormalNum结果")
        logE(topspeedNum, "检测topspeedNum结果")
        logE(runningNum, "检测runningNum结果")
        logE("$totalCount 次", "检测抽查次数")
        // This guard prevents division by zero when no valid pair was found.
        if (totalCount > 0) {
            val abnormalPercent = (abnormalNum.toFloat() / totalCount) * 100
            logE(abnormalPercent, "检测abnormalPercent结果")
            val topspeedPercent = (topspeedNum.toFloat() / totalCount) * 100
            // 跑步异常阶段占比
            resultList.add("跑步异常阶段占比:" + (abnormalPercent + topspeedPercent) + "%")
            //  常规跑步阶段占比
            val runningPercent = (runningNum.toFloat() / totalCount) * 100;
            resultList.add("常规跑步阶段占比:$runningPercent%")

            val jogPercent = (jogNum.toFloat() / totalCount) * 100
            resultList.add("慢跑阶段占比:$jogPercent%")

            val walkPercent = (walkNum.toFloat() / totalCount) * 100;
            resultList.add("步行阶段占比:$walkPercent%")

            // Example: 3 fast pairs out of 20 gives 15%, which is more than 10, so the trace
            // fails.
            if (abnormalPercent + topspeedPercent > 10) {
                resultBean.stateTypeStr = 0;
            }


        }

    }
    val array: Array<String> = resultList.toTypedArray()
    // A failed short trace gives a single message, while a sampled trace gives four
    // semicolon-separated shares.
    resultBean.rulString = (StringUtils.join(array, ";"))
    logE(resultBean.rulString, "检测结果")

    return resultBean
}
