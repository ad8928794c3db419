/*
 * Shows a paged list of the user's sport records for one sport type, which arrives in the
 * arguments under "running_type". Pull-to-refresh and load-more both go through the view model's
 * getList. Loaded pages come back through listData into the adapter, and failures of the page
 * request end the refresh or load-more state. Tapping a row opens the detail screen with that
 * record's id. onLoadRetry has to run before the first request so that sportType is set.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle

import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.activity.SportsHistoryDetailActivity
import com.ralrono.sports.ui.adapter.SportsHistoryAdapter
import com.ralrono.sports.ui.viewmodel.SportsHistoryViewModel

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsHistoryFragment : BaseFragment<SportsHistoryViewModel, SportsListLayoutBinding>() {

    /** 运动记录列表适配器 */
    private val historyAdapter: SportsHistoryAdapter by lazy { SportsHistoryAdapter(arrayListOf()) }

    companion object {
        /**
         * The sport type is stored under "running_type", and onLoadRetry reads it back before each
         * full reload.
         */
        fun newInstance(sportType: Int): SportsHistoryFragment {
            val fragment = SportsHistoryFragment()
            with(Bundle()) {
                putInt("running_type", sportType)
                fragment.arguments = this
            }
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Refresh passes true and load-more passes false, so the flag tells the view model whether
        // to start over or append the next page.
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }

        mDataBind.listRecyclerView.grid(1).divider {
            setDivider(10, true)
        }.adapter = historyAdapter

        historyAdapter.setOnItemClickListener { _, _, position ->
            //跳转详情
            val sportUserRecord: SportUserRecord = historyAdapter.data[position]
            val bundle = Bundle()
            bundle.putString("id", sportUserRecord.id)
            toStartActivity(SportsHistoryDetailActivity::class.java, bundle)
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        //请求成功
        mViewModel.listData.observe(this) {
            // loadListSuccess is given the refresh layout so it can finish whichever refresh or
            // load-more is in progress.
            historyAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        with(loadStatus) {
            // Only failures of the page request are handled here, and other request codes are
            // ignored.
            when (requestCode) {
                "sportUserRecord/selectPage" -> {
                    historyAdapter.loadListError(this, mDataBind.listSmartRefresh)
                }
            }
        }
    }

    override fun onLoadRetry() {
        // sportType is reset from the arguments on every retry, and with no arguments it keeps its
        // previous value.
        arguments?.apply {
            mViewModel.sportType.set(getInt("running_type"))
        }
        //请求网络，刷新列表
        mViewModel.getList(true, true)
    }
}
