/*
 * Shows a paged member list for one running group whose id comes from the "id" extra.
 * Pull-to-refresh asks the view model for the first page and load-more asks for the next one. Each
 * page arrives through listData and is handed to the adapter. Request errors are also passed to
 * the adapter so the refresh layout can finish.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.SportsGroupRuleMemberAdapter
import com.ralrono.sports.ui.viewmodel.SportGroupMemberListViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 跑团成员
 */
class SportGroupMemberListActivity : BaseActivity<SportGroupMemberListViewModel, SportsListLayoutBinding>() {

    private val sportsGroupMemberAdapter by lazy { SportsGroupRuleMemberAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("跑团成员") { finish() }
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getMemberList(true)
        }.loadMore {
            mViewModel.getMemberList(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(1, true)
        }.adapter = sportsGroupMemberAdapter
        intent.extras?.let {
            // groupId is assigned before onLoadRetry so the first request already has it. The
            // first load only runs when the intent carries extras.
            mViewModel.groupId = it.getString("id").toString()
            onLoadRetry()
        }
    }

    override fun onRequestSuccess() {
        // The refresh layout is passed along with each page so the adapter updates both the rows
        // and the refresh or load-more state.
        mViewModel.listData.observe(this) {
            sportsGroupMemberAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        sportsGroupMemberAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    /**
     * Retry and the first load share this call: it requests the first page with the second flag
     * set.
     */
    override fun onLoadRetry() {
        mViewModel.getMemberList(true, true)
    }
}
