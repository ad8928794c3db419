/*
 * Collects and submits a new group run. The layout calls the inner click proxy to pick start and
 * end times, open the cover picker and submit. The chosen cover comes back through the shared
 * eventViewModel, whose observer stores its url and shows it. initView decodes the group passed as
 * JSON under the id extra and seeds the notice text. submitCreate checks the form and calls
 * sportGroupRuleSave, and any addRuleResult value closes the screen.
 */
package com.ralrono.sports.ui.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.gyf.immersionbar.ImmersionBar
import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.databinding.SportGroupRuleCreateActivityBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportCreateGroupRuleActivity : BaseActivity<SportCreateGroupRuleViewModel, SportGroupRuleCreateActivityBinding>() {
    inner class CreateGroupRuleClickProxy{
        fun chooseStartTime(){
            with(MaterialDialog(this@SportCreateGroupRuleActivity)){
                // requireFutureDateTime keeps the user from choosing a moment before now; the pick
                // is stored as text from Kits.Date.getYmdhms, which the empty check in
                // submitCreate then sees as filled.
                dateTimePicker(requireFutureDateTime = true, show24HoursView = true) { _, datetime ->
                    mViewModel.groupRuleStartTime.set(Kits.Date.getYmdhms(datetime.timeInMillis))
                }
                show {  }
            }
        }
        fun chooseEndTime(){
            with(MaterialDialog(this@SportCreateGroupRuleActivity)){
                dateTimePicker(requireFutureDateTime = true, show24HoursView = true) { _, datetime ->
                    mViewModel.groupRuleEndTime.set(Kits.Date.getYmdhms(datetime.timeInMillis))
                }
                show {  }
            }
        }

        /**
         * Only opens the picker; the chosen picture arrives later through
         * eventViewModel.sportsGroupPicBean, observed in initObserver.
         */
        fun choosePic(){
            toStartActivity(SportGroupPicActivity::class.java)
        }

        fun submitCreate(){
            if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
                showDialogMessage("请先登录")
            }else{
                // Checks stop at the first empty field, in the order cover, name, start time, end
                // time, so only one message shows per tap.
                if (mViewModel.groupRuleCover.get().isEmpty()){
                    showDialogMessage("请选择封面")
                    return
                }
                if (mViewModel.groupRuleName.get().isEmpty()){
                    showDialogMessage("请填写活动名称")
                    return
                }
                if (mViewModel.groupRuleStartTime.get().isEmpty()){
                    showDialogMessage("请选择开始时间")
                    return
                }
                if (mViewModel.groupRuleEndTime.get().isEmpty()){
                    showDialogMessage("请选择结束时间")
                    return
                }
                mViewModel.sportGroupRuleSave()
            }
        }
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            ImmersionBar.with(this).run {
                statusBarDarkFont(true)
                titleBar(mToolbar)
                // keyboardEnable lets ImmersionBar adjust the window so the form's text fields
                // stay visible above the soft keyboard.
                keyboardEnable(true)
                init()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm=mViewModel
        mDataBind.click=CreateGroupRuleClickProxy()

        //get data
        intent.extras?.let {
            // The id extra holds the group as a JSON string, which gson turns into a SportGroup
            // for setGroupData.
            val data=it.getString("id").toString()
            mViewModel.setGroupData(gson.fromJson(data, SportGroup::class.java))
        }
        mToolbar.initBack("发起趣跑") { finish() }
        mViewModel.groupRuleContent.set(getStringExt(R.string.sports_group_creat_rule_notice))
    }

    override fun onRequestSuccess() {
        mViewModel.addRuleResult.observe(this,{
            toast("发布成功")
            finish()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    override fun initObserver() {
        // Setting groupRuleCover here is what lets the cover check in submitCreate pass; the image
        // is drawn as a circle with the default avatar as placeholder.
        eventViewModel.sportsGroupPicBean.observe(this,{
            mViewModel.groupRuleCover.set(it.url)
            PicUtil.loadCirclePic(this,it.url,mDataBind.sportGroupCreateRuleIvCover,R.drawable.sport_default_avatar)
        })
    }
}
