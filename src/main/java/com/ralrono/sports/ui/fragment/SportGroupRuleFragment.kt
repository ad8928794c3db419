/*
 * Lists fun runs in one of two modes: the runs of one group (the "id" argument) or the user's own
 * or joined runs (the "data_type" argument). Each factory sets only one of the two arguments.
 * onLoadRetry copies both into the view model before each first-page request, so the missing one
 * becomes "" or 0. Tapping a row opens the run detail with an id chosen by mode. The list reloads
 * when a run is published, deleted or left, or when a group is saved. Empty or failed results of
 * the member query leave the list alone.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.activity.SportsGroupRuleDetailActivity
import com.ralrono.sports.ui.adapter.SportsGroupRuleAdapter
import com.ralrono.sports.ui.viewmodel.SportGroupRuleViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 趣跑列表：某个跑团的趣跑，或我发起的(0)/我参加的(1)趣跑
 */
class SportGroupRuleFragment : BaseFragment<SportGroupRuleViewModel, SportsListLayoutBinding>() {

    private val sportsGroupRuleAdapter: SportsGroupRuleAdapter by lazy { SportsGroupRuleAdapter(arrayListOf()) }

    companion object {
        fun newInstance(groupId: String): SportGroupRuleFragment {
            val fragment = SportGroupRuleFragment()
            // Only "id" is set, so dataType later reads as 0 and the non-empty groupId selects
            // group mode.
            fragment.arguments = Bundle().apply { putString("id", groupId) }
            return fragment
        }

        fun newInstance(dataType: Int): SportGroupRuleFragment {
            val fragment = SportGroupRuleFragment()
            // Only "data_type" is set, so groupId reads as "" and dataType picks own (0) or joined
            // (1).
            fragment.arguments = Bundle().apply { putInt("data_type", dataType) }
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getSportsGroupRuleList(true)
        }.loadMore {
            mViewModel.getSportsGroupRuleList(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(10, true)
        }.adapter = sportsGroupRuleAdapter

        sportsGroupRuleAdapter.setOnItemClickListener { _, _, position ->
            val item = sportsGroupRuleAdapter.data[position]
            val bundle = Bundle()
            //我参加的列表是报名记录，趣跑id在ruleId
            bundle.putString("id", if (mViewModel.groupId.isEmpty() && mViewModel.dataType == 1) item.ruleId else item.id)
            toStartActivity(SportsGroupRuleDetailActivity::class.java, bundle)
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun initObserver() {
        //趣跑发布、删除或退出后刷新
        eventViewModel.sportsGroupRuleFinish.observe(this) {
            // Any posted value triggers a reload. SportCreateGroupRuleViewModel posts 1 after
            // saving a run.
            mViewModel.getSportsGroupRuleList(true, true)
        }
        eventViewModel.editGroupRuleEvent.observe(this) {
            // false, which is posted after a group is dissolved, does not reload.
            if (it) mViewModel.getSportsGroupRuleList(true, true)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.sportsGroupRuleList.observe(this) {
            sportsGroupRuleAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        //未加入跑团时成员查询为空，不影响趣跑列表
        if (loadStatus.requestCode != "sportGroupMember/selectPage") {
            sportsGroupRuleAdapter.setList(arrayListOf())
            mDataBind.listSmartRefresh.finishRefresh()
            showEmptyUi()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode != "sportGroupMember/selectPage") {
            sportsGroupRuleAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
        }
    }

    override fun onLoadRetry() {
        arguments?.apply {
            // Arguments are read again on every retry; the defaults give "" for a missing id and 0
            // for a missing data_type.
            mViewModel.groupId = getString("id", "")
            mViewModel.dataType = getInt("data_type")
        }
        mViewModel.getSportsGroupRuleList(true, true)
    }
}
