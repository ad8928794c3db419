/*
 * Hosts SportsHomeFragment without a toolbar, handing it the id from the launching intent.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.sports.R
import com.ralrono.sports.databinding.GroupRunningActivityBinding
import com.ralrono.sports.ui.fragment.SportsHomeFragment
import me.hgj.mvvmhelper.base.BaseViewModel

class GroupRunningActivity: BaseActivity<BaseViewModel, GroupRunningActivityBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        // Without extras the id is empty; with extras but no "id" key, toString on null gives the
        // text "null".
        val s = intent.extras?.let { it.getString("id").toString() } ?: ""
        supportFragmentManager.beginTransaction().replace(R.id.group_running_fl, SportsHomeFragment.newInstance(s)).commit()
    }


    override fun showToolBar(): Boolean {
        return false
    }
}
