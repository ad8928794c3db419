/*
 * Shows two SportGroupRuleFragment tabs, built with arguments 0 and 1, in a pager with swiping
 * turned off, so only the tab layout switches between them. TabLayoutMediator names each tab from
 * tabTitle by position, so tabTitle and the fragment list must keep the same length and order.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.databinding.SportsActivityHistoryBinding
import com.ralrono.sports.ui.fragment.SportGroupRuleFragment
import me.hgj.mvvmhelper.base.BaseViewModel

class SportsMineRuleActivity : BaseActivity<BaseViewModel, SportsActivityHistoryBinding>() {
    private val tabTitle = arrayOf("我发起的","我参加的")
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的趣跑") { finish() }
        mDataBind.sportsHistoryViewpager.isUserInputEnabled = false
        val list = mutableListOf<Fragment>()
        list.add(SportGroupRuleFragment.newInstance(0))
        list.add(SportGroupRuleFragment.newInstance(1))
        mDataBind.sportsHistoryViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = list.size

            // Returns the prebuilt instance at each position instead of creating a new fragment.
            override fun createFragment(position: Int): Fragment = list[position]
        }
        TabLayoutMediator(
            mDataBind.sportsHistoryTabLayout,
            mDataBind.sportsHistoryViewpager,true
        ) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
    }

}
