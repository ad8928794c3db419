/*
 * Shows one sports tab's progress toward its target and runs the checks that must pass before a
 * run may start. The tab info comes from the fragment arguments as JSON and every later step reads
 * it. Pressing start, or confirming the rule dialog, asks the view model for today's mileage. The
 * mileage observer then checks the daily limit and leads to the environment check, then the quiz
 * count, then the quiz dialog or the running tips. From the tips it goes to the battery check and
 * opens the running screen with the tab info, which may now carry an environment label.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.lahm.library.EasyProtectorLib
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.getIsAuthentication
import com.ralrono.appbase.ext.ignoreBatteryOptimization
import com.ralrono.appbase.ext.queryBatteryOptimizeStatus
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.SpanUtils
import com.ralrono.appbase.utils.startup.openWhiteListDialog
import com.ralrono.appbase.utils.startup.startWhiteListSetting
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.databinding.SportsFragmentFreeToRunBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ext.getRuleContentDialog
import com.ralrono.sports.ui.activity.SportAnswerActivity
import com.ralrono.sports.ui.activity.SportsHistoryActivity
import com.ralrono.sports.ui.activity.SportsRegisterActivity
import com.ralrono.sports.ui.activity.ToRunningActivity
import com.ralrono.sports.ui.viewmodel.FreeToRunViewModel
import java.text.DecimalFormat
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsFreeToRunFragment : BaseFragment<FreeToRunViewModel, SportsFragmentFreeToRunBinding>() {

    /**
     * Filled in initView and read by nearly every handler below; checkEnvironment may write its
     * appRunningEnvironment before it is serialized again in toRunning.
     */
    var sportsTabInfo: SportsTabInfo? = null

    private val decimalFormat = DecimalFormat("0.00")
    override fun initView(savedInstanceState: Bundle?) {
        val string = arguments?.getString("sports_tab_info")
        // Setup only goes on when Kits.Empty.check reports that this parsed value is not empty.
        sportsTabInfo = gson.fromJson(string, SportsTabInfo::class.java)
        if (!Kits.Empty.check(
                sportsTabInfo
            )
        ) {
            // Route-run tabs count progress in times and other tabs in journey distance; the same
            // name test in the resultNum observer must stay in step with this one.
            if (sportsTabInfo?.name == "路线跑"){
                mDataBind.stepBarCustomView.setMax(sportsTabInfo?.times!!)
                mDataBind.sportsTargetRange.text="目标${sportsTabInfo?.times!!}次"
            }else{
                val journey = DataUtil.formatDistance(sportsTabInfo?.journey!!)
                mDataBind.stepBarCustomView.setMax(sportsTabInfo?.journey!!)
                mDataBind.sportsTargetRange.text="目标${journey}Km"
            }
            // The result comes back through resultNum, which is observed in onRequestSuccess.
            mViewModel.getFreeToRunData(sportsTabInfo?.id!!)
        }

    }


    override fun onRequestSuccess() {
        mViewModel.resultNum.observe(this) {
            mDataBind.stepBarCustomView.setProgress(it)
            if(sportsTabInfo?.name == "路线跑"){
                // For example, a value of 3 shows a bold "3" followed by the unit text at size 18.
                SpanUtils.with(mDataBind.sportsKil).append("$it")
                    .setBold()
                    .append("次")
                    .setFontSize(18, true)
                    .create()
            }else{
                SpanUtils.with(mDataBind.sportsKil).append(DataUtil.formatDistance(it))
                    .setBold()
                    .append("km")
                    .setFontSize(18, true)
                    .create()
            }
        }
        mViewModel.subjectCount.observe(this) {
            // Any quiz count above zero offers the quiz first; zero goes straight to the running
            // tips.
            if (it > 0) {
                showAnswerDialog()
            } else {
                showRunningTips()
            }
        }
//获取用户已经使用的里程
        mViewModel.mCurDayMileages.observe(this){
            logE("$it","已经运动了")
            // -1 marks a failed mileage request, so the chain stops here with an error message.
            if(it==-1){
                showDialogMessage("获取运动数据失败","接口或网络异常,请确认网络是否正常","好的")
                return@observe
            }
            // An equal value already counts as over the limit, so mileage of 10000 against a
            // dayMaxMileage of 10000 blocks the run.
            if(it>=sportsTabInfo?.dayMaxMileage!!){//如果达到了限定距离
                showDialogMessage("您已超过当天最大运动里程,请明天再来(统计包含本地待上传运动记录,请尽快上传)","运动超限","好的")
                return@observe
            }
            checkEnvironment()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failed quiz-count request falls back to the running tips, so that error still
        // lets the user run; other request errors are ignored here.
        if (loadStatus.requestCode == "subject/getSubjectCount") {//如果是获取需要答题数量错误
            showRunningTips()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.sportsStartRunning,
            mDataBind.sportsRule,
            mDataBind.sportsRecordDetails,
            mDataBind.sportsStartupSetting,
            mDataBind.sportsStartupSettingTips
        ) {
            when (it.id) {
                R.id.sports_start_running -> {
                    // Starting never opens the running screen directly; it first goes through the
                    // daily mileage check in onRequestSuccess.
                    mViewModel.getCurDayMileages()
                }
                R.id.sports_startup_setting -> {
                    showDialogMessage(
                        "为保证箭步趣跑在后台正常运行," +
                                "请确定箭步趣跑自启动权限和后台活动权限是否开启,关闭省电模式,等电池优化设置",
                        "权限设置",
                        "去设置",
                        {
                            // When startWhiteListSetting returns false, a whitelist dialog is
                            // shown instead.
                            if (!startWhiteListSetting(mActivity)) {
                                openWhiteListDialog(mActivity)
                            }
                        }, "暂不设置"
                    )
                }
                R.id.sports_startup_setting_tips -> {
                    showDialogMessage(getStringExt(R.string.sport_startup_tips), "白名单设置", "知道了")
                }
                R.id.sports_rule -> {
                    // Confirming the rule dialog starts the same mileage-check chain as the start
                    // button; show is skipped if no dialog is returned.
                    getRuleContentDialog(sportsTabInfo!!) {
                        mViewModel.getCurDayMileages()
                    }?.show()
                }
                R.id.sports_record_details -> {
                    val bundle = Bundle()
                    // History is opened for this tab's sportType.
                    bundle.putInt("running_type", sportsTabInfo?.sportType!!)
                    toStartActivity(SportsHistoryActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initObserver() {
        // Finishing the quiz picks the start chain up again at the running tips.
        eventViewModel.answerFinishEvent.observe(this) {
            //答题完成
            showRunningTips()
        }
    }

    /**
     * 检测运行环境
     * 如果是root,使用xposed,或者是在模拟器里,判定为运行环境异常
     */
    private fun checkEnvironment() {
        var environment = false
        val appRunningEnvironment = StringBuilder()
        // A when runs only its first matching branch, so one label is kept, with Root first, then
        // Xposed, then Emulator; a rooted emulator is recorded as "Root".
        when {
            EasyProtectorLib.checkIsRoot()->{
                environment = true
                appRunningEnvironment.append("Root")
            }
            EasyProtectorLib.checkIsXposedExist() -> {
                environment = true
                appRunningEnvironment.append("Xposed")
            }
            EasyProtectorLib.checkIsRunningInEmulator(appContext,null)->{
                environment = true
                appRunningEnvironment.append("Emulator")
            }
        }
        if (environment) {
            showDialogMessage("系统检测您的应用运行环境异常,跑步记录后续可能会二次审核,是否继续", "检测提示", "开始跑步", {
                // The label is stored only if the user chooses to go on, and it reaches the
                // running screen inside the JSON built in toRunning.
                sportsTabInfo?.appRunningEnvironment = appRunningEnvironment.toString()
                mViewModel.getSubjectCount()
            }, "取消")
        } else {
            mViewModel.getSubjectCount()
        }
    }


    /**
     * 显示答题的弹窗
     */
    private fun showAnswerDialog() {
        showDialogMessage("运动前学习下思政知识吧？", "趣味答题", "去答题", {
            // Users with no auth info are sent to the login route rather than to the quiz.
            if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
            } else {
                toStartActivity(SportAnswerActivity::class.java)
            }
        }, "直接运动", {
            showRunningTips()
        })
    }

    /**
     * 运动的注意事项弹窗
     */
    private fun showRunningTips() {
        // With no context attached, no dialog is shown and the chain ends quietly.
        context?.let {
            val dialog = MaterialDialog(it)
                .cornerRadius(literalDp = 12f)
            dialog.customView(
                    R.layout.dialog_running_tip_layout,
                    noVerticalPadding = true,
                    dialogWrapContent = true,
                )
                .show()
            val toRun = dialog.getCustomView().findViewById<TextView>(R.id.rule_dialog_button_to_run)
            val maxMileage = dialog.getCustomView().findViewById<TextView>(R.id.rule_notice_diaolog_tips)
            val mMaxMileage=sportsTabInfo?.dayMaxMileage?.toFloat()
            // The daily limit is shown in the text through DataUtil.formatDistance of
            // dayMaxMileage as a float.
            val tips="注意：1.每天最大运动里程"+DataUtil.formatDistance(mMaxMileage!!)+"公里,超过则不再计入成绩\n" +
                    "2.为不影响您的成绩,请规范使用软件,后续将对作弊行为产生的数据统一处理"
            maxMileage.text = tips

            toRun.setOnClickListener { v ->
                if (!queryBatteryOptimizeStatus(appContext)) {
                    showDialogMessage(
                        "允许箭步趣跑始终在后台运行可能会缩短电池的续航时间。\n\n" +
                                "您以后可以在\"设置\">\"应用和通知\"中更改此设置。",
                        "要允许应用始终在后台运行吗?",
                        "允许",
                        {
                            ignoreBatteryOptimization(mActivity)
                        }, "拒绝", {
                            checkStartup()
                        }
                    )
                } else {
                    checkStartup()
                }
                // The tips dialog closes in both branches, even while the battery prompt is still
                // open.
                dialog.dismiss()
            }
        }
    }



    /**
     * Only forwards to toRunning.
     */
    fun checkStartup(){
        toRunning()
    }

    /**
     * 前往开始跑步
     */
    private fun toRunning() {
        // Free-run tabs need no authentication; all other tabs need the stored authentication
        // flag. Both paths pass the tab info under the same key that initView reads.
        if (sportsTabInfo?.name == "自由跑") {
            val bundle = Bundle()
            bundle.putString("sports_tab_info", toJsonStr(sportsTabInfo))
            toStartActivity(ToRunningActivity::class.java, bundle)
        } else {
            if (mmkv.getIsAuthentication()) {
                val bundle = Bundle()
                bundle.putString("sports_tab_info", toJsonStr(sportsTabInfo))
                toStartActivity(ToRunningActivity::class.java, bundle)
            } else {
                showDialogMessage("非认证用户只能进行自由跑", "认证提示", "去认证", {
                    toStartActivity(SportsRegisterActivity::class.java)
                })
            }
        }
    }

    companion object {
        /**
         * The argument key must match the one read in initView, or the fragment gets no tab info.
         */
        fun newInstance(sportsTabInfo: SportsTabInfo): SportsFreeToRunFragment {
            val f = SportsFreeToRunFragment()
            val bundle = Bundle()
            bundle.putString("sports_tab_info", toJsonStr(sportsTabInfo))
            f.arguments = bundle
            return f
        }
    }

}
