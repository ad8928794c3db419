/*
 * Builds the sports home screen, a tab bar over a pager with one SportsFreeToRunFragment per tab.
 * lazyLoadData requests the user info, and when it arrives the tabs are fetched for the user's
 * school. If the info is empty, or the "sportUser/info" request fails, the common tabs are loaded
 * instead. Each tab list that arrives rebuilds the titles, the fragments and the pager adapter.
 * The groupRuleId taken in initView from the "id" argument is copied into every tab's info, so
 * initView must run before the tabs arrive.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.newCopy
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsFragmentHomeBinding
import com.ralrono.sports.ui.viewmodel.SportsHomeViewModel

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsHomeFragment : BaseFragment<SportsHomeViewModel, SportsFragmentHomeBinding>() {

    companion object {
        fun newInstance(ruleId: String = ""): SportsHomeFragment {
            val fragment = SportsHomeFragment()
            val bundle = Bundle()
            bundle.putString("id", ruleId)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        //设置沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mDataBind.sportsHomeTabbar)
            .init()
        // Calling toString on a null String gives the text "null", so a missing argument reaches
        // the checks below as that text rather than as null.
        val id = arguments?.getString("id").toString()
        //判断ID是否空
        if (!Kits.Empty.check(id)) {
            mDataBind.sportsHomeIvBack.visibility = View.VISIBLE
            // The literal "id" still shows the back button but is not taken as a group rule id.
            if ("id" != id) {
                mViewModel.groupRuleId = id
            }
        } else {
            mDataBind.sportsHomeIvBack.visibility = View.GONE
        }
    }

    override fun initObserver() {
    }

    override fun lazyLoadData() {
        mViewModel.sportUserInfo()
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            this.sportsUserInfo.observe(this@SportsHomeFragment) {
                // The school-specific tabs are requested only when both checks pass, and otherwise
                // the common tabs are the fallback.
                if (!Kits.Empty.check(it) && !it.equals("")) {
                    mViewModel.getSportTab(it.school)
                } else {
                    mViewModel.sportCommonGetTab()
                }

            }
            this.sportsTabInfo.observe(this@SportsHomeFragment) {
                val titles = ArrayList<String>()
                val fragments = ArrayList<SportsFreeToRunFragment>()
                it.forEach { info ->
                    titles.add(info.name)
                    // groupRuleId is written into each tab's info before that info becomes the
                    // fragment's argument.
                    info.groupRuleId = mViewModel.groupRuleId
                    fragments.add(SportsFreeToRunFragment.newInstance(info))
                }
                mDataBind.sportsHomeViewpager.adapter =
                    object : FragmentStateAdapter(this@SportsHomeFragment) {
                        override fun getItemCount(): Int = fragments.size

                        // FragmentStateAdapter may ask for the same position again after dropping
                        // a page, so the stored fragment goes through newCopy instead of being
                        // returned itself.
                        override fun createFragment(position: Int): Fragment = fragments[position].newCopy()
                    }
                // With true, the mediator rebuilds the tabs when the adapter reports changes.
                // titles and fragments are filled together, so every pager position has a title.
                TabLayoutMediator(
                    mDataBind.sportsHomeTablayout,
                    mDataBind.sportsHomeViewpager,
                    true
                ) { tab, position ->
                    tab.text = titles[position]

                }.attach()
            }
        }
    }

    /**
     * 用户信息获取失败，加载默认tab
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        with(loadStatus) {
            when (requestCode) {
                "sportUser/info" -> {
                    // A failed user-info request falls back to the common tabs, the same as an
                    // empty result.
                    mViewModel.sportCommonGetTab()
                }
            }
        }
    }

    override fun onBindViewClick() {
        mDataBind.apply {
            // Only the back button is registered, and it closes the host activity.
            setOnclickNoRepeat(this.sportsHomeIvBack) {
                when (it.id) {
                    R.id.sports_home_iv_back -> {
                        activity?.finish()
                    }
                }
            }
        }
    }

}
