/*
 * Shows one competition: it reads the id and a list-item state from the intent, asks the view
 * model for details, and shows three fragment pages for that id under fixed tab titles.
 * onRequestSuccess observes competitionInfoMode to fill the title, follow icon, cover image and
 * submit button. It also observes attentionResult and reloads the details after each follow
 * toggle. The toolbar's right icon toggles follow using the last loaded detail, and the submit
 * button opens CompetitionEventListActivity with the id. A true value from the shared
 * matchEventResult closes the screen.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.newCopy
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.databinding.CompetitionDetailAvtivityBinding
import com.ralrono.sports.ui.fragment.CompetitionInfoFragment
import com.ralrono.sports.ui.fragment.CompetitionNoticeFragment
import com.ralrono.sports.ui.fragment.CompetitionRulesFragment
import com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity

class CompetitionDetailActivity : BaseActivity<CompetitionDetailViewModel, CompetitionDetailAvtivityBinding>() {
    /**
     * Filled in initView and reused for the fragments and the submit bundle.
     */
    var matchId = ""
    /**
     * -2 is the default when the extra is missing; only the value 1 shows the submit button.
     */
    var matchState = -2

    override fun initView(savedInstanceState: Bundle?) {
        // 顶部标题
        mToolbar.initBack("青葱赛事") { finish() }

        // 比赛id
        matchId = intent.extras?.getString("competition_id").toString()
        // 界面状态
        matchState = intent.extras?.getInt("match_detail_item_state", -2)!!

        // 设置viewmodel方法的依赖参数
        mViewModel.matchId = matchId

        // matchId is set on the view model first because this request depends on it.
        mViewModel.getMatchDetail()

        // tab配置
        val tabTitle = arrayListOf("报名信息", "赛事规则", "免责须知")
        // These instances act as templates only, since the adapter hands out copies made with
        // newCopy.
        val fragments =
            mutableListOf(CompetitionInfoFragment.newInstance(matchId), CompetitionRulesFragment.newInstance(matchId), CompetitionNoticeFragment.newInstance(matchId))

        // tab跟viewpager设置
        mDataBind.competitionDetailViewpager.apply {
            // 设置viewpager 不可以左右滑动 只可以点击切换
            isUserInputEnabled = false

            // The adapter can drop pages and ask for them again, and it expects a new Fragment
            // each time.
            adapter = object : FragmentStateAdapter(this@CompetitionDetailActivity) {
                // Three pages match three titles, so tabTitle[position] stays in range.
                override fun getItemCount() = fragments.size
                // Each call builds a new copy of the page at this position, with the same matchId.
                override fun createFragment(position: Int) = fragments[position].newCopy()
            }
        }.also {
            // 将viewpager和tab进行关联
            TabLayoutMediator(mDataBind.competitionDetailTabLayout, it, true) { tab, position ->
                tab.text = tabTitle[position]
            }.attach()
        }

        // Before the first detail arrives the value is null and a tap does nothing.
        mToolbar.setRightIvClickListener {
            mViewModel.competitionInfoMode.value?.let {
                if (it.focus) {
                    // Chooses the call from the current focus flag, and the result comes back
                    // through attentionResult, which reloads the details.
                    mViewModel.setUnFocus(it.id)
                } else {
                    mViewModel.setFocus(it.id)
                }
            }
        }
    }

    override fun initObserver() {
        eventViewModel.matchEventResult.observe(this) {
            // A false value leaves the screen open.
            if (it) finish()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.competitionInfoMode.observe(this) {
            mToolbar.setCenterTitle(it.matchName)

            // The icon follows the focus flag of the newest detail.
            if (it.focus) {
                mToolbar.rightToolbarRightIv.setImageResource(R.drawable.ic_svg_attention)
            } else {
                mToolbar.rightToolbarRightIv.setImageResource(R.drawable.ic_svg_un_attention)
            }

            // 图片
            PicUtil.loadPic(this, it.coverImageUrl, mDataBind.competitionHomeBanner)

            // 底部提交按钮状态
            when (matchState) {
                // 仅状态1显示底部的提交按钮
                -1, 4, 5 -> mDataBind.competitionSubmit.visibility = View.GONE
                // For example, a state of 1 shows the button, while 4 or the missing-extra default
                // of -2 hides it.
                1 -> mDataBind.competitionSubmit.visibility = View.VISIBLE
                else -> mDataBind.competitionSubmit.visibility = View.GONE
            }
        }

        mViewModel.attentionResult.observe(this) {
            // Reloading fetches the new focus flag, so the icon updates through the observer
            // above.
            mViewModel.getMatchDetail()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.competitionSubmit) {
            when (it.id) {
                R.id.competitionSubmit -> {
                    // Uses the same competition_id key that this activity reads from its own
                    // intent.
                    val bundle = Bundle()
                    bundle.putString("competition_id", matchId)
                    toStartActivity(CompetitionEventListActivity::class.java, bundle)
                }
            }
        }
    }
}
