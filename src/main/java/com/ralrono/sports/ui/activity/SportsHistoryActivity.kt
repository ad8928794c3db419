/*
 * Shows sport records in two tabs: uploaded records and local records waiting for upload. Both
 * fragments get the sport type from "running_type", which defaults to 0. The fragments are built
 * once into a list served by a FragmentStateAdapter. TabLayoutMediator labels each tab from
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
import com.ralrono.sports.ui.fragment.SportsHistoryFragment
import com.ralrono.sports.ui.fragment.SportsLocalHistoryFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 运动记录：已上传的记录与本地待上传的记录，"running_type" 为运动类型
 */
class SportsHistoryActivity : BaseActivity<BaseViewModel, SportsActivityHistoryBinding>() {
    private val tabTitle = arrayOf("已上传", "待上传")
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("运动记录") { finish() }
        val sportType = intent.getIntExtra("running_type", 0)
        // Swiping is off, so pages change only through the tabs.
        mDataBind.sportsHistoryViewpager.isUserInputEnabled = false
        val list = mutableListOf<Fragment>()
        list.add(SportsHistoryFragment.newInstance(sportType))
        list.add(SportsLocalHistoryFragment.newInstance(sportType))
        mDataBind.sportsHistoryViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int): Fragment = list[position]
        }
        // true enables autoRefresh, which rebuilds the tabs whenever the adapter's data changes.
        TabLayoutMediator(
            mDataBind.sportsHistoryTabLayout,
            mDataBind.sportsHistoryViewpager, true
        ) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
    }

}
