/*
 * Shows a paged list of match process entries for one item id and item type, both taken from
 * fragment arguments. Pull-to-refresh asks the view model for the first page (true) and load-more
 * asks for the next page (false). The first lazy load goes through onLoadRetry with an extra true
 * flag. Pages arrive via matchDetailGoingProcessList and go to loadListSuccess. Only errors from
 * the process-list request reach loadListError.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.MatchProcessListAdapter
import com.ralrono.sports.ui.viewmodel.MatchProcessListViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class MatchProcessListFragment :
    BaseFragment<MatchProcessListViewModel, SportsListLayoutBinding>() {

    /**
     * The lazy adapter reads itemType on first access, which is setAdapter in initView after
     * itemType is assigned; touching it earlier would capture the value from before that
     * assignment.
     */
    private val matchProcessListAdapter by lazy {
        MatchProcessListAdapter(arrayListOf(), mViewModel.itemType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.itemId = arguments?.getString(KEY_DETAIL_ITEM_ID).toString()
        // When the type key is missing, getInt returns -1.
        mViewModel.itemType = arguments?.getInt(KEY_DETAIL_ITEM_TYPE, -1)!!
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getProcessDetailList(true)
        }.loadMore {
            mViewModel.getProcessDetailList(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setIncludeVisible(true)
            setDivider(1, true)
            setColor(getColorExt(R.color.sport_color_eeeeee))
        }.setAdapter(matchProcessListAdapter.apply {
            // The tab title header is attached before the adapter is set, so it appears above the
            // process rows.
            setHeaderView(layoutInflater.inflate(R.layout.layout_match_detail_process_tab_title, null))
        })
    }

    //懒加载时请求数据
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.matchDetailGoingProcessList.observe(this) {
            matchProcessListAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors from other request codes are ignored here, so only the process-list request
        // updates the list's error and refresh state.
        if (loadStatus.requestCode == "sportEvent/matchItem/process/list") {
            matchProcessListAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
        }
    }

    override fun onLoadRetry() {
        // This is the same first-page request as refresh, with the second flag also set to true.
        mViewModel.getProcessDetailList(true, true)
    }

    companion object {
        private const val KEY_DETAIL_ITEM_ID = "competition_id"
        private const val KEY_DETAIL_ITEM_TYPE = "match_detail_item_type"

        fun newInstance(itemId: String, type: Int): MatchProcessListFragment {
            val fragment = MatchProcessListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DETAIL_ITEM_ID, itemId)
            bundle.putInt(KEY_DETAIL_ITEM_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }


}
