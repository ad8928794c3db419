/*
 * Shows one group run's details: the intent's id goes into the view model, which loads the rule
 * info and member list, and observed LiveData values fill the views. The check-in count picks the
 * bottom button's action (sign up or start running) and whether the toolbar's right icon shows.
 * That icon opens a sheet to delete or leave the run, and when the delete LiveData emits, a shared
 * event is raised and the screen closes.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.View
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.showBottomListDialog
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsGroupRuleDetailActivityBinding
import com.ralrono.sports.getEventViewModel
import com.ralrono.sports.ui.adapter.SportsGroupRuleMemberAdapter
import com.ralrono.sports.ui.viewmodel.GroupRuleDetailViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsGroupRuleDetailActivity : BaseActivity<GroupRuleDetailViewModel, SportsGroupRuleDetailActivityBinding>() {

    private val sportsGroupRuleMemberAdapter by lazy { SportsGroupRuleMemberAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("趣跑详情") { finish() }
        // The creator may delete the group run, other members may only leave it
        mToolbar.setRightIvClickListener {
            // The label depends on whether the rule's creator id equals the current user id.
            val str =  if(mViewModel.sportGroupRuleBean.value!!.createUserId==CommonUtil.getUserId()) "删除趣跑" else "退出趣跑"
            // Position 0 is the action and position 1 is the cancel entry, so only 0 calls the
            // view model.
            showBottomListDialog(arrayListOf(str,"取消")){_,p,_->
                if(p==0){
                    if(mViewModel.sportGroupRuleBean.value!!.createUserId==CommonUtil.getUserId()) mViewModel.getSportGroupDelete()
                    else mViewModel.getSportGroupExit()
                }
            }
        }
        // Starts hidden; the check-in observer shows it once the user has checked in.
        mToolbar.rightToolbarRightIv.visibility = View.GONE
        mDataBind.sportGroupRecycleRuleJoinMember.vertical().divider { setDivider(1, true) }.adapter = sportsGroupRuleMemberAdapter
        // Without extras no request is made and the screen stays unfilled.
        intent.extras?.let {
            mViewModel.ruleId = it.getString("id").toString()
            mViewModel.getGroupRuleInfo()
            mViewModel.getSportsGroupRuleList()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.sportGroupRuleBean.observe(this){
            // Times arrive as strings of epoch milliseconds, the same unit the start-button delay
            // compares against the clock.
            mDataBind.sportGroupRuleTvStartTime.text=" ${Kits.Date.getYmdhm(it.startTime.toLong())}"
            mDataBind.sportGroupRuleTvEndTime.text=" ${Kits.Date.getYmdhm(it.endTime.toLong())}"
            mToolbar.setCenterTitle(it.ruleName.toDecodeExt())
            PicUtil.loadCirclePic(this,it.coverUrl,mDataBind.sportGroupRecycleRuleCover,R.drawable.sport_default_avatar)
            mViewModel.getSportsGroupRuleList(true)
            // An empty rule text falls back to the app's default rule notice.
            if(Kits.Empty.check(it.ruleContent)){
                mDataBind.ruleDetailRuleContent.text = getStringExt(R.string.sports_group_creat_rule_notice)
            }else{
                mDataBind.ruleDetailRuleContent.text = it.ruleContent
            }
        }
        mViewModel.sportGroupRuleCheckIn.observe(this){
            // A positive check-in count means the user can start running; zero or less shows the
            // sign-up text instead.
            if(it>0){
                mDataBind.sportGroupRuleJoinSubmit.text="开始跑步"
                // A member's start button is enabled only once the current epoch milliseconds
                // reach the rule's start time; before then it shows the text but cannot be
                // pressed, and it is enabled when the start time comes.
                mViewModel.sportGroupRuleBean.value?.let { ruleBean ->
                    val wait = ruleBean.startTime.toLong() - System.currentTimeMillis()
                    mDataBind.sportGroupRuleJoinSubmit.isEnabled = wait <= 0
                    // Example: a start time 90000 ms ahead posts a callback that enables the
                    // button 90 seconds later.
                    if (wait > 0) mDataBind.sportGroupRuleJoinSubmit.postDelayed({ mDataBind.sportGroupRuleJoinSubmit.isEnabled = true }, wait)
                }
                mToolbar.rightToolbarRightIv.visibility = View.VISIBLE
            }else{
                mToolbar.rightToolbarRightIv.visibility = View.GONE
                mDataBind.sportGroupRuleJoinSubmit.text="现在报名"
            }
        }
        mViewModel.sportsGroupRuleUserList.observe(this){
            // Replaces the whole member list with the loaded page rather than appending.
            sportsGroupRuleMemberAdapter.setNewInstance(it.pageData)
        }
        mViewModel.groupRuleResult.observe(this){
            // Only a result of 1 gives the sign-up toast; other values are ignored.
            if(it==1) toast("报名完成")
        }
        mViewModel.sportGroupRuleDeleteLiveData.observe(this){
            // Raising the shared event before finishing lets other screens that observe it refresh
            // their group run lists.
            getEventViewModel().editGroupRuleEvent.value =true
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.sportGroupRuleJoinSubmit) {
            if (it.id==R.id.sport_group_rule_join_submit){
                // If the check-in value has not loaded yet, the click does nothing.
                mViewModel.sportGroupRuleCheckIn.value?.let{cIn->
                    if(cIn>0)
                        // Either way the request is sent only after the user confirms in the
                        // dialog.
                        this.showDialogMessage("开始跑步","跑步提醒",btnEndRight = { mViewModel.startGroupRuleRun() }) else
                        this.showDialogMessage("确定参加该活动","报名提醒",btnEndRight = { mViewModel.sportGroupRuleAdd() })
                }

            }
        }
    }

    override fun initObserver() {
        // When another screen reports that a group run finished, the member list is reloaded.
        getEventViewModel().sportsGroupRuleFinish.observe(this){
            mViewModel.getSportsGroupRuleList()
        }
    }

}
