/*
 * Frames a SportsNewsFragment under a back-button toolbar, replacing whatever is already in the
 * group_running_fl container.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.GroupRunningActivityBinding
import com.ralrono.sports.ui.fragment.SportsNewsFragment
import me.hgj.mvvmhelper.base.BaseViewModel

class SportsNewsActivity: BaseActivity<BaseViewModel, GroupRunningActivityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的知识库"){
            finish()
        }
        supportFragmentManager.beginTransaction().replace(R.id.group_running_fl, SportsNewsFragment()).commit()
    }
}
