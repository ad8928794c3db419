/*
 * Shows the details of one match the user signed up for, and lets them open the matching
 * competition screen. initView passes a JSON string from the intent extras to getCompetitionInfo,
 * and the matchListBean observer fills in the name, the sign-up period and the place. When a
 * request succeeds, onRequestSuccess observes matchDetailValue and builds one tab and one page per
 * entry, in the same order. The view-match button reads matchListBean's state and chooses which
 * detail activity to open.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.newCopy
import com.ralrono.sports.R
import com.ralrono.sports.databinding.MineMatchDetailAvtivityBinding
import com.ralrono.sports.ui.fragment.MatchDetailSignInfoFragment
import com.ralrono.sports.ui.viewmodel.MineMatchDetailViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast

class MineMatchDetailActivity :
    BaseActivity<MineMatchDetailViewModel, MineMatchDetailAvtivityBinding>() {
    var matchId: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("报名详情") {
            finish()
        }

        // If the intent has no extras, null is passed to the view model.
        mViewModel.getCompetitionInfo(intent.extras?.getString("match_detail_bean_json"))
    }

    override fun initObserver() {
        mViewModel.matchListBean.observe(this) { list ->
            mDataBind.mineMatchDetailMatchName.text = list.matchName
            // The two apply times are joined into one "begin至end" line.
            mDataBind.mineMatchDetailMatchDate.text = "${list.applyBeginTime}至${list.applyEndTime}"
            mDataBind.mineMatchDetailMatchAddress.text = list.matchPlace
        }
    }

    override fun onRequestSuccess() {
        // Tabs and pages are built only after a request reports success, and they are rebuilt each
        // time matchDetailValue emits.
        mViewModel.matchDetailValue.observe(this) {
            val tabTitles = ArrayList<String?>()
            val tabFragments = ArrayList<Fragment>()

            for (data in it) {
                tabTitles.add(data.styleName)
                // The !! requires matchListBean to hold a value before matchDetailValue emits; if
                // it is null, this throws.
                tabFragments.add(
                    MatchDetailSignInfoFragment.newInstance(
                        data, mViewModel.matchListBean.value!!.state
                    )
                )
            }
            mDataBind.competitionDetailViewpager.adapter =
                object : FragmentStateAdapter(this@MineMatchDetailActivity) {
                    override fun getItemCount(): Int {
                        return tabFragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // The adapter receives newCopy() of the prepared fragment for each page it
                        // creates, not the stored instance.
                        return tabFragments[position].newCopy()
                    }
                }
            // Tab titles are read by the same index as tabFragments, so tab i labels page i; the
            // true argument lets tabs follow adapter changes.
            TabLayoutMediator(
                mDataBind.competitionDetailTabLayout,
                mDataBind.competitionDetailViewpager,
                true
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.mineMatchDetailViewMatch) {
            when (it.id) {
                R.id.mineMatchDetailViewMatch -> {

                    // If no match info has loaded yet, the click does nothing.
                    mViewModel.matchListBean.value?.let { value ->
                        when (value.state) {
                            -1, 1 -> {
                                // States -1 and 1 open CompetitionDetailActivity with the match id
                                // under "competition_id".
                                val bundle = Bundle()
                                bundle.putString(
                                    "competition_id",
                                    value.id
                                )
                                toStartActivity(
                                    CompetitionDetailActivity::class.java,
                                    bundle
                                )
                            }
                            4, 5 -> {
                                // 赛事进行中
                                val bundle = Bundle()
                                bundle.putString(
                                    "competition_id",
                                    value.id
                                )
                                // Same key as the other branch, but this target is the in-progress
                                // detail screen.
                                toStartActivity(
                                    CompetitionGoingDetailActivity::class.java,
                                    bundle
                                )
                            }
                            else -> {
                                // Any other state, such as 2 or 3, only shows a toast and opens
                                // nothing.
                                toast("暂时无法查看该赛事")
                            }
                        }
                    }
                }
            }
        }
    }
}
