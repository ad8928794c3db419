/*
 * Shows the signed-in user's verification details: initView binds the view model and asks it for
 * the user info, and the observer added in onRequestSuccess fills the labels from mUserInfo
 * according to the account type.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.databinding.SprotAppUserInfoLayoutBinding
import com.ralrono.sports.ui.viewmodel.SportsMainViewModel

/**
 * app userinfo
 */
class SportAppUserInfoActivity : BaseActivity<SportsMainViewModel, SprotAppUserInfoLayoutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm=mViewModel
        mToolbar.initBack("认证信息") { finish() }
        mViewModel.getUserInfo();
    }

    override fun onRequestSuccess() {
        // A typeName other than STUDENT or TEACHER matches no branch, so the fields keep whatever
        // the layout or binding already shows.
        mViewModel.mUserInfo.observe(this,{
            when(it.typeName){
                "STUDENT"->{
                    mDataBind.appUserInfoNoTitle.text="学号"
                    mDataBind.appUserInfoNo.text=it.studentNo
                    mDataBind.appUserInfoColloge.text=it.studentFaculty
                    mDataBind.appUserInfoCollogeMajor.text=it.studentMajor
                    mDataBind.appUserInfoClass.text=it.studentClass
                    mDataBind.appUserInfoGrade.text=it.studentGrade
                }
                "TEACHER"->{
                    // Teachers have no faculty, major, class or grade, so all four of those fields
                    // get the same fixed department text.
                    mDataBind.appUserInfoNoTitle.text="工号"
                    mDataBind.appUserInfoNo.text=it.staffNo
                    mDataBind.appUserInfoColloge.text="体育部"
                    mDataBind.appUserInfoCollogeMajor.text="体育部"
                    mDataBind.appUserInfoClass.text="体育部"
                    mDataBind.appUserInfoGrade.text="体育部"
                }
            }
        })
    }
}
