/*
 * Lets a user appeal a flagged running record. The record's id, rule_id, school_id and user_id
 * extras are copied into the view model on start. Tapping the toolbar's right title checks login,
 * reason and ids, then builds an AppealRequestBean and calls submitAppeal. Only a saved result of
 * 1 closes the screen, while request errors are shown as a toast.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBackHasRightTitle
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.response.AppealRequestBean
import com.ralrono.sports.databinding.SportsActivityAppealBinding
import com.ralrono.sports.ui.viewmodel.AppealViewModel
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 异常数据申诉页面
 */

class SportAppealActivity:BaseActivity<AppealViewModel,SportsActivityAppealBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm=mViewModel
        // With no extras, nothing is copied here, so the four ids keep the view model's initial
        // values.
        intent.extras?.let {
            mViewModel.runningId.set(it.getString("id"))
            mViewModel.ruleId.set(it.getString("rule_id"))
            mViewModel.schoolId.set(it.getString("school_id"))
            mViewModel.userId.set(it.getString("user_id"))
        }

        mToolbar.initBackHasRightTitle("申诉","提交"){
            finish()
        }
        mToolbar.setRightTitleClickListener {
            if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
                showDialogMessage("请先登录")
            }else{
                if (mViewModel.appealContent.get().isEmpty()){
                    showDialogMessage("请输入申诉理由")
                }else{
                    // All four ids must be non-empty before a request is built, since the bean
                    // carries each of them.
                    if (mViewModel.runningId.get().isEmpty() || mViewModel.ruleId.get().isEmpty() || mViewModel.schoolId.get().isEmpty() || mViewModel.userId.get().isEmpty()){
                        showDialogMessage("运动数据异常,不可申诉")
                    }else{
                        // Arguments go in the order content, running id, rule id, user id, school
                        // id, so user id comes before school id here.
                        mViewModel.appealRequestBean= AppealRequestBean(mViewModel.appealContent.get(),mViewModel.runningId.get(),mViewModel.ruleId.get(),mViewModel.userId.get(),mViewModel.schoolId.get())
                        mViewModel.submitAppeal()
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.appealSaveResult.observe(this,{
            if (it==1){
                toast("提交成功")
                finish()
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }
}
