/*
 * Searches running groups by the keyword bound through vm. The keyboard search action, the search
 * button and the initial load all go through onLoadRetry, which asks for the first page. Pages
 * arrive through listData and fill the adapter, and tapping a row opens the group detail by id. An
 * empty result clears the rows but keeps the normal UI so the search box stays usable.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.databinding.SportsGroupSearchActivityBinding
import com.ralrono.sports.ui.adapter.SportsHotGroupAdapter
import com.ralrono.sports.ui.viewmodel.SportsGroupSearchViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 搜索跑团
 */
class SportsGroupSearchActivity : BaseActivity<SportsGroupSearchViewModel, SportsGroupSearchActivityBinding>() {

    private val sportsGroupAdapter: SportsHotGroupAdapter by lazy { SportsHotGroupAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mToolbar.initBack("搜索跑团") { finish() }

        mDataBind.listSmartRefresh.refresh {
            mViewModel.searchGroup(true)
        }.loadMore {
            mViewModel.searchGroup(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(10, true)
        }.adapter = sportsGroupAdapter

        sportsGroupAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The clicked group's id goes in the bundle under the key "id".
            bundle.putString("id", sportsGroupAdapter.data[position].id)
            toStartActivity(SportsGroupDetailActivity::class.java, bundle)
        }
        mDataBind.sportGroupSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onLoadRetry()
            }
            // Returning false leaves the action unconsumed, so the editor still applies its
            // default handling.
            false
        }
        // The first search runs immediately with whatever the search box holds, which may be
        // empty.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.sportGroupSearchTv) {
            onLoadRetry()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            sportsGroupAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        //没有搜到时清空列表，搜索框仍可用
        sportsGroupAdapter.setList(arrayListOf())
        // finishRefresh stops the refresh spinner, and showSuccessUi is used instead of an empty
        // page so the search box stays reachable.
        mDataBind.listSmartRefresh.finishRefresh()
        showSuccessUi()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        sportsGroupAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.searchGroup(true, true)
    }
}
