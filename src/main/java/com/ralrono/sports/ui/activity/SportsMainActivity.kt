/*
 * Hosts the signed-in main screen. It requests the user's info on start, and once a request
 * succeeds it observes mUserInfo, sending any user without a PASS-audited profile back to login
 * after clearing the stored login and all activities. A valid profile is saved and the account is
 * bound, and the pager and bottom navigation are built on the first load only. An edit event sets
 * isEdit before fetching again, so the observer refreshes storage without rebuilding the UI. The
 * separate course button switches to a school page chosen by the user's type.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.putAppUser
import com.ralrono.appbase.ext.putIsAuthentication
import com.ralrono.appbase.ext.bindAccount
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.databinding.SportsActivityMainBinding
import com.ralrono.sports.ui.adapter.SportsMainAdapter
import com.ralrono.sports.ui.viewmodel.SportsMainViewModel
import me.hgj.mvvmhelper.ext.finishAllActivity
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

@Route(path = "/sports/SportsMainActivity")
class SportsMainActivity : BaseActivity<SportsMainViewModel, SportsActivityMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.upDataUserInfo()
    }

    var isEdit = false
    override fun onRequestSuccess() {
        mViewModel.run {
            mUserInfo.observe(this@SportsMainActivity, Observer {
                if (null == it || Kits.Empty.check(it) || it.audit != "PASS") {
                    mmkv.logOut()
                    finishAllActivity()
                    ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
                    return@Observer
                }
                mmkv.putAppUser(it)
                bindAccount()
                // This line is only reached when audit is PASS, so it always stores true.
                mmkv.putIsAuthentication(it.audit == "PASS")
                // isEdit stays true once an edit event arrives, so no fetch after an edit rebuilds
                // the pager.
                if (!isEdit) {
                    initMainView()
                }
            })
        }
    }

    override fun initObserver() {
        eventViewModel.editUserEvent.observe(this, Observer {
            if (it) {
                isEdit = true
                mViewModel.upDataUserInfo()
            }
        })
    }

    private fun initMainView() {
        mDataBind.mainViewPager.adapter = SportsMainAdapter(this)
        mDataBind.mainViewPager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the navigation listener or the course
        // button.
        mDataBind.mainViewPager.isUserInputEnabled = false

        //设置底部导航栏事件
        mDataBind.mainNavigation.setOnNavigationItemSelectedListener { item ->
            mDataBind.navigationCourse.setImageDrawable(R.drawable.sport_bottom_ic_course_uncheck.getDrawableExt())
            // Each selection first resets the course button to its unchecked icon and then maps
            // the four items to pages 0 to 3. Returning true keeps the item shown as selected.
            when (item.itemId) {
                R.id.navigation_group -> mDataBind.mainViewPager.setCurrentItem(0, false)
                R.id.navigationSports -> mDataBind.mainViewPager.setCurrentItem(1, false)
                R.id.navigationNews -> mDataBind.mainViewPager.setCurrentItem(2, false)
                R.id.navigationUser -> mDataBind.mainViewPager.setCurrentItem(3, false)
            }
            true
        }
        showSchoolDataView()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failure of the data/user request ends the session. Other request codes are
        // ignored here.
        when (loadStatus.requestCode) {
            "data/user" -> {
                mmkv.logOut()
                finishAllActivity()
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
                "获取用户信息失败,请重新登录".toast()
            }
        }
    }

    override fun showToolBar(): Boolean = false

    private fun showSchoolDataView() {
        // Changing the selected item fires the navigation listener, which resets the course icon,
        // so the school icon has to be set after this line.
        mDataBind.mainNavigation.selectedItemId = mDataBind.mainNavigation.menu.getItem(2).itemId
        mDataBind.navigationCourse.setImageDrawable(R.drawable.sport_ic_bottm_shcool.getDrawableExt())

        // For example, typeName STUDENT shows page 5 and TEACHER shows page 4. Any other type
        // stays on the page chosen by the selection above.
        if (mViewModel.mUserInfo.value?.typeName == "STUDENT")
            mDataBind.mainViewPager.setCurrentItem(5, false)
        else if (mViewModel.mUserInfo.value?.typeName == "TEACHER")
            mDataBind.mainViewPager.setCurrentItem(4, false)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.navigationCourse) {
            when (it.id) {
                R.id.navigation_course //点击切换到校园导航
                -> showSchoolDataView()

            }
        }
    }
}
