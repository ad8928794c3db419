/*
 * Lists running groups of the kind chosen by the data_type extra, and takes the toolbar title from
 * tabTitle at that index. Pull-to-refresh and load-more both fetch through the view model. Once a
 * request succeeds, listData feeds the adapter together with the refresh layout, and errors are
 * passed to the adapter with that same layout.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.SportsHotGroupAdapter
import com.ralrono.sports.ui.viewmodel.SportGroupListViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 跑团列表 data_type 0:我的跑团 1:热门跑团 2:附近跑团
 */
class SportGroupListActivity : BaseActivity<SportGroupListViewModel, SportsListLayoutBinding>() {

    private val tabTitle = arrayOf("我的跑团", "热门跑团", "附近跑团")

    private val sportsGroupAdapter: SportsHotGroupAdapter by lazy { SportsHotGroupAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extras bundle or a missing key gives 0, the user's own groups.
        mViewModel.dataType = intent.extras?.getInt("data_type") ?: 0
        mToolbar.initBack(tabTitle[mViewModel.dataType]) { finish() }

        mDataBind.listSmartRefresh.refresh {
            mViewModel.getSportsGroupList(true)
        }.loadMore {
            mViewModel.getSportsGroupList(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(10, true)
        }.adapter = sportsGroupAdapter

        sportsGroupAdapter.setOnItemClickListener { _, _, position ->
            val item = sportsGroupAdapter.data[position]
            val bundle = Bundle()
            //我的跑团按groupId打开，其他按id
            bundle.putString("id", if (mViewModel.dataType == 0) item.groupId else item.id)
            toStartActivity(SportsGroupDetailActivity::class.java, bundle)
        }
        // Runs the first load as soon as the list and its listeners are set up.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            sportsGroupAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        sportsGroupAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // Reached from initView for the first load; it calls the same list request as
        // pull-to-refresh, with the second flag also set.
        mViewModel.getSportsGroupList(true, true)
    }
}
