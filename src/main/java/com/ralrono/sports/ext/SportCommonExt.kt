/*
 * Builds the sport rule dialogs and the time-window check behind them, and lets activities and
 * fragments fetch view models from the application's provider. getRuleCheckedDialog checks a
 * finished run against the tab's pace, distance, route markers, time window and trace data. It
 * fills a list adapter with rows whose state is 1 when the rule is met and 0 when it is not. The
 * other two builders only format text: the trace reasons in one, and the rules of the tab before a
 * run in the other. Each builder returns the dialog without showing it, or null when the host
 * activity is finishing or absent.
 */
package com.ralrono.sports.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.ralrono.appbase.ext.checkSpeedTrue
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.SportsApplication
import com.ralrono.sports.data.response.RulStateResult
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.ui.adapter.SportsRuleStrAdapter
import com.ralrono.sports.utils.checkTrace
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.vertical
import java.util.Objects
import android.view.View
import android.widget.TextView

/**
 * 获取Application级别的ViewModel
 */
inline fun <reified VM : BaseViewModel> AppCompatActivity.getAppViewModel(): VM {
    // The safe cast yields null when appContext is not a SportsApplication, so requireNonNull
    // throws a NullPointerException carrying this message instead of returning.
    val application = Objects.requireNonNull<SportsApplication>(
        appContext as? SportsApplication,
        "Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法"
    )
    return application.getAppViewModelProvider().get(VM::class.java)
}

/**
 * 获取Application级别的ViewModel
 */
inline fun <reified VM : BaseViewModel> Fragment.getAppViewModel(): VM {
    // This is the same guard as the activity version, so a fragment and its activity reach the
    // same application-level provider.
    val application = Objects.requireNonNull<SportsApplication>(
        appContext as? SportsApplication,
        "你Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法"
    )
    return application.getAppViewModelProvider().get(VM::class.java)
}

/**
 * Returns null when the activity is finishing. Otherwise returns an unshown dialog whose rows all
 * report their state. Only dialogType 1 writes the overall verdict into
 * sportUserRecord.sportState.
 */
fun AppCompatActivity.getRuleCheckedDialog(
    sportsTabInfo: SportsTabInfo,
    sportUserRecord: SportUserRecord,
    markerOptionsResult: List<Int> = arrayListOf(),
    tracesLists: List<TracesListBean> = arrayListOf(),
    dialogType: Int = 0,
    leftButtonText: String = "", leftButtonAction: () -> Unit = {},
    rightButtonText: String = "", rightButtonAction: () -> Unit = {}
): MaterialDialog? {
    if (!isFinishing) {
        val dialog=  MaterialDialog(this).cornerRadius(12F)
            .customView(R.layout.dialog_rule_list_layout, null, false, true, false, true)
        // Touching outside does not close this dialog, so it closes only through a button, which
        // also runs that button's action.
        dialog.cancelOnTouchOutside(false)
        val rule_dialog_title = dialog.getCustomView().findViewById<TextView>(R.id.rule_diaolog_title)

        val rule_dialog_content = dialog.getCustomView().findViewById<RecyclerView>(R.id.rule_diaolog_content)

        val rule_dialog_button_left = dialog.getCustomView().findViewById<TextView>(R.id.rule_dialog_button_to_run)

        val rule_dialog_button_right = dialog.getCustomView().findViewById<TextView>(R.id.rule_dialog_button_right)
        val minkm = sportsTabInfo.lowMinkm
        val maxkm = sportsTabInfo.highMinkm
        // The adapter starts empty and receives the finished row list in one call, after every
        // rule has been evaluated.
        val adapter = SportsRuleStrAdapter(arrayListOf())
        rule_dialog_content.vertical()
        rule_dialog_content.setAdapter(adapter)

        // This starts true and is cleared by any failed rule. It drives the title and sportState
        // only when dialogType is 1.
        var allRulesMet = true

        val listRuleString = arrayListOf<RulStateResult>()

        // The pace row is built before the name switch, so a failed pace clears allRulesMet even
        // for an unrecognised tab name, whose branch never adds the row.
        val  item= RulStateResult()
        item.rulString = "配速${minkm}~${maxkm}\n"
        if (checkSpeedTrue(
                sportUserRecord.minkm,
                minkm,
                maxkm
            )
        ) {
            item.stateTypeStr=1
        } else {
            item.stateTypeStr=0
            allRulesMet = false
        }

        when (sportsTabInfo.name) {
            "自由跑" -> {
                // rulestate starts at 0. If the distance conversion throws, the empty catch leaves
                // the row marked unmet without touching allRulesMet.
                var rulestate:Int = 0
                //计算距离是否符合要求
                try {
                    val  distance: Int = sportUserRecord.distance.toInt()
                    //公里规则
                    if (distance >= sportsTabInfo.minMileage) {
                        rulestate=1
                    } else {
                        allRulesMet = false
                        rulestate=0
                    }
                } catch (e: Exception) {
                }
                // For this tab the mileage row comes before the pace row. The time and trace rows
                // are appended after the switch.
                listRuleString.add(RulStateResult("单次最小里程${DataUtil.formatDistance(sportsTabInfo.minMileage)}公里",rulestate))
                listRuleString.add(item)
            }
            "范围跑" -> {
                var rulestate:Int = 0
                //计算距离是否符合要求
                try {
                    val distance: Int = sportUserRecord.distance.toInt()
                    if (distance >= sportsTabInfo.minMileage) {
                        rulestate=1
                    } else {
                        allRulesMet = false
                        rulestate=0
                    }
                } catch (e: Exception) {
                }
                listRuleString.add(RulStateResult("单次最小里程${DataUtil.formatDistance(sportsTabInfo.minMileage)}公里",rulestate))

                listRuleString.add(item)

            }
            "路线跑" -> {
                listRuleString.add(item)
                // Marker indices start at 0, so the first marker is reported as position 0. Only
                // the value 1 counts as reached; for example [1, 0] gives one met row, one unmet
                // row, and clears allRulesMet.
                for (index in markerOptionsResult.indices) {
                    val intNum = markerOptionsResult[index]
                    val itemNum = RulStateResult()
                    if (intNum == 1) {
                        itemNum.rulString="您已到达指定的第${index}个位置"
                        itemNum.stateTypeStr=1
                    } else {
                        allRulesMet = false
                        itemNum.rulString="您未到达指定的第${index}个位置"
                        itemNum.stateTypeStr=0
                    }
                    listRuleString.add(itemNum)
                }
            }
            else -> {
            }
        }
        // The formatted dates are for display only. The validity test below works on the raw
        // startTime and endTime strings.
        val ymdStr = Kits.Date.getYmdDot(
            Kits.Date.getMills(sportsTabInfo.startTime)
        )
        val edmStr = Kits.Date.getYmdDot(
            Kits.Date.getMills(sportsTabInfo.endTime)
        )

        val checkRunningTime = checkRunningTime(
            sportsTabInfo.startTime,
            sportsTabInfo.endTime,
            sportUserRecord.startTime
        )
        if (!checkRunningTime) {
            allRulesMet = false
        }

        // The time row is always added, after the branch rows, with state 1 only when
        // checkRunningTime passes.
        listRuleString.add(RulStateResult("运动时间:${ymdStr}~${edmStr}",if (checkRunningTime) 1 else 0))

        // With no trace points the trace check is skipped entirely, and no trace row is added.
        if (Kits.Empty.check(tracesLists)) {
            //检测数据list是否正确
        } else {
            // The detailed reason from checkTrace is saved to sportUserRecord.reason before its
            // text is replaced. The dialog therefore shows only the generic message while the
            // record keeps the specifics.
            val checkTrace = checkTrace(tracesLists)
            if (checkTrace.stateTypeStr==0) {
                sportUserRecord.reason = checkTrace.rulString
                checkTrace.rulString = "系统检测运动存在异常情况"
                allRulesMet = false
                listRuleString.add(checkTrace)
            }
        }
        //运动 显示内容
        when (dialogType) {
            // Type 1 writes sportState as 0 when all rules are met and 1 otherwise. Types 2 and 3
            // set the same neutral title. Any other type leaves the layout's own title and
            // sportState untouched.
            1 -> {
                if (allRulesMet) {
                    rule_dialog_title.setText("任务完成")
                    sportUserRecord.sportState = 0
                } else {
                    rule_dialog_title.setText("任务未完成")
                    sportUserRecord.sportState = 1
                }
            }

            2 -> {
                rule_dialog_title.setText("运动有效性")
            }

            3 -> {
                rule_dialog_title.setText("运动有效性")

            }
        }
        adapter.setNewInstance(listRuleString)

        // An empty label leaves the button at the layout's default visibility with no click
        // listener attached. Each shown button runs its action first and then dismisses the
        // dialog.
        if (leftButtonText.isNotEmpty()) {
            rule_dialog_button_left.visibility = View.VISIBLE
            rule_dialog_button_left.text = leftButtonText
            rule_dialog_button_left.setOnClickListener {
                leftButtonAction()
                dialog.dismiss()
            }
        }
        if (rightButtonText.isNotEmpty()) {
            rule_dialog_button_right.visibility = View.VISIBLE

            rule_dialog_button_right.text = rightButtonText
            rule_dialog_button_right.setOnClickListener {
                rightButtonAction()
                dialog.dismiss()
            }
        }


        return dialog
    }
    return null
}

/**
 * Lists the trace check's reasons one per line under a fixed title, and its single button runs the
 * action and then dismisses. Returns null when the activity is finishing.
 */
fun AppCompatActivity.getRecordCheckedDialog(
    tracesLists: List<TracesListBean> = arrayListOf(),
    toRunButtonAction: () -> Unit = {}
): MaterialDialog? {
    if (!isFinishing) {
        val dialog= MaterialDialog(this).cornerRadius(12F)
            .customView(R.layout.dialog_rule_layout, null, false, true, false, true)
        val rule_dialog_content = dialog.getCustomView().findViewById<TextView>(R.id.rule_diaolog_content)

        val rule_dialog_button_to_run = dialog.getCustomView().findViewById<TextView>(R.id.rule_dialog_button_to_run)

        val rule_diaolog_title = dialog.getCustomView().findViewById<TextView>(R.id.rule_diaolog_title)
        rule_diaolog_title.setText("运动检测")
        rule_dialog_button_to_run.setText("我知道了")

        var content = StringBuilder()
        // Empty traces, or an empty reason string, leave the content blank.
        if (!Kits.Empty.check(tracesLists)) {
            val checkTrace = checkTrace(tracesLists)
            if (!Kits.Empty.check(checkTrace.rulString)) {
                // The reasons are separated by semicolons, so a reason string "a;b" becomes the
                // text "a\nb\n".
                val parts = checkTrace.rulString.split(";")
                if (!Kits.Empty.check(parts)) {
                    for (item in parts) {
                        content.append(item + "\n")
                    }
                }
            }
        }
        rule_dialog_content.setText(content.toString())


        rule_dialog_button_to_run.setOnClickListener {
            toRunButtonAction()
            dialog.dismiss()
        }
        return dialog
    }
    return null
}

/**
 * Returns null when the fragment has no activity or that activity is finishing. The text lists the
 * tab's rules; nothing is checked against a run.
 */
fun Fragment.getRuleContentDialog(
    sportsTabInfo: SportsTabInfo,
    toRunButtonAction: () -> Unit = {}
): MaterialDialog? {
    activity?.let {
        if (!it.isFinishing) {
            val dialog= MaterialDialog(it).cornerRadius(12F)
                .customView(R.layout.dialog_rule_layout, null, false, true, false, true)
            val rule_dialog_content = dialog.getCustomView().findViewById<TextView>(R.id.rule_diaolog_content)

            val rule_dialog_button_to_run = dialog.getCustomView().findViewById<TextView>(R.id.rule_dialog_button_to_run)


            var content = StringBuilder()
            // This pace line has no trailing semicolon, unlike the distance lines, and it goes
            // after the distance line in every branch that shows a distance.
            val minkm = "配速:" + sportsTabInfo.lowMinkm + "~" + sportsTabInfo.highMinkm
             val minkmstr = "${minkm}\n"
            val start = Kits.Date.getYmdDot(
                Kits.Date.getMills(sportsTabInfo.startTime)
            )
            val end = Kits.Date.getYmdDot(
                Kits.Date.getMills(sportsTabInfo.endTime)
            )
            // An unrecognised tab name adds no rule lines, so the dialog shows only the time line.
            when (sportsTabInfo.name) {
                "自由跑" -> {
                    val distance_name = "单次最小里程${DataUtil.formatDistance(sportsTabInfo.minMileage)}公里;\n"

                    content.append("${distance_name}")
                    content.append("${minkmstr}")
                }
                "范围跑" -> {
                    val distance_name = "单次最小里程${DataUtil.formatDistance(sportsTabInfo.minMileage)}公里;\n"
                    content.append("请在规定区域内运动\n")
                    content.append("${distance_name}")
                    content.append("${minkmstr}")

                }
                "路线跑" -> {
                    content.append("请沿指定路线运动\n")
                    content.append("${minkmstr}")
                }
                else -> {

                }
            }
            // The time line is appended last without a newline, so the text ends with it.
            content.append("运动时间:${start}~${end}")

            rule_dialog_content.setText(content.toString())


            rule_dialog_button_to_run.setOnClickListener {
                toRunButtonAction()
                dialog.dismiss()
            }
            return dialog
        }
    }
    return null
}

/**
 *
 * 判断本次运动 时间是否有效
 * startTime 运动开始时间
 * endTime 运动结束时间
 * myTime 用户本次运动的开始时间
 */
fun checkRunningTime(
    startTime: String,
    endTime: String,
    myTime: String,
    ):Boolean{
    // Returns true when the run's start day lies within the window. The window runs from the start
    // of startTime's day through the exact endTime instant, inclusive at both ends.
    logE("${startTime} ~${endTime} 我的时间:${myTime}", "运动时间有效性")
    //只取日期部分进行比较
    val startTimeChage= Kits.Date.getYmd(Kits.Date.getMills(myTime))
    logE("${startTimeChage}","运动时间有效性")
    // Only the window start goes through the date-only round trip. The end keeps its exact time,
    // so a run starting later on the end day than endTime still passes, because the run side is
    // reduced to its day's start.
    val sportStartTime = Kits.Date.getMills(Kits.Date.getYmd(Kits.Date.getMills(startTime)))
    val sportEndTime = Kits.Date.getMills(endTime)

    // Parses the date-only strings back to millis, so the run and the window's start are compared
    // as the starts of their days rather than their exact times of day.
    val startCurrentTime = Kits.Date.getMills(startTimeChage)

    logE("${sportStartTime} ~${sportEndTime} 我的时间:${startCurrentTime}", "运动时间有效性")

    // For example, a run late on the window's first day passes, because both sides reduce to that
    // day's start. A run on the day after endTime fails the second comparison.
    if(sportStartTime>startCurrentTime||sportEndTime<startCurrentTime){
        //不在时间范围之内
        return false
    }
    return true
}
