/*
 * Shows an ongoing match: the header image and title, plus one tab per match item. Each tab is a
 * MatchProcessListFragment built from the item's id and result type. initView stores
 * competition_id on the view model and requests the match data. The observer then builds the
 * ViewPager2 pages and TabLayout titles from matchItemList. The header detail button opens
 * CompetitionDetailActivity with the same id and the incoming item state.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.newCopy
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.databinding.CompetitionGoingDetailAvtivityBinding
import com.ralrono.sports.ui.fragment.MatchProcessListFragment
import com.ralrono.sports.ui.viewmodel.CompetitionGoingDetailViewModel

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity

class CompetitionGoingDetailActivity : BaseActivity<CompetitionGoingDetailViewModel, CompetitionGoingDetailAvtivityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("青葱赛事") {
            finish()
        }
        // A missing extra becomes the text "null", which is then used as the match id.
        mViewModel.matchId = intent.extras?.getString("competition_id").toString()
        mViewModel.getMatchProcessItem()
    }

    override fun onRequestSuccess() {
        mViewModel.matchGoingDetail.observe(this) {
            mToolbar.setCenterTitle(it.matchName)
            //加载头部图片
            PicUtil.loadPic(
                this@CompetitionGoingDetailActivity,
                it.coverImageUrl,
                mDataBind.competitionGoingHeadImg
            )
            //加载fragment和标题栏
            val titleList = mutableListOf<String?>()
            // titleList and fragmentList are filled in the same loop, so index n of each refers to
            // the same match item.
            val fragmentList = mutableListOf<Fragment>()
            it.matchItemList.forEach { item ->
                titleList.add(item.style_name)
                fragmentList.add(
                    MatchProcessListFragment.newInstance(item.item_id, item.result_type)
                )
            }
            // A new adapter and mediator are built each time matchGoingDetail emits, replacing the
            // previous pages.
            mDataBind.competitionDetailViewpager.adapter =
                object : FragmentStateAdapter(this@CompetitionGoingDetailActivity) {
                    override fun getItemCount() = fragmentList.size
                    // Each page comes from newCopy of the prepared fragment, not from the stored
                    // instance itself.
                    override fun createFragment(position: Int) = fragmentList[position].newCopy()
                }
            // The third argument is autoRefresh = true, so tabs are rebuilt if the adapter's data
            // changes. Each tab takes its title from titleList by position.
            TabLayoutMediator(
                mDataBind.competitionDetailTabLayout,
                mDataBind.competitionDetailViewpager, true
            ) { tabs, position ->
                tabs.text = titleList[position]
            }.attach()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.competitionGoingHeadViewDetail) {
            when (it.id) {
                R.id.competition_going_head_view_detail -> {
                    //带着赛事id跳转到比赛详情页面
                    val index = intent.extras?.getInt("match_detail_item_state", -2)!!
                    val competitionBundle = Bundle()
                    competitionBundle.putString(
                        "competition_id",
                        mViewModel.matchId
                    )
                    // The incoming state is passed on unchanged to the detail screen.
                    competitionBundle.putInt("match_detail_item_state", index)
                    toStartActivity(CompetitionDetailActivity::class.java, competitionBundle)
                }
            }
        }
    }

}
