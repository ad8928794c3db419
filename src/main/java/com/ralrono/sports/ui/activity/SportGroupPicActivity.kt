/*
 * Shows a two-column grid of group pictures for the user to pick one from, with pull-to-refresh
 * and load-more paging. initView sets up the toolbar and the list, then calls onLoadRetry for the
 * first load. Every load goes through getGroupPicList. Results return through the
 * sportsGroupPicList observer or through onRequestError, and both hand the adapter the refresh
 * layout.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.SportsGroupPicAdapter
import com.ralrono.sports.ui.viewmodel.SportGroupPicViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 运动图库
 */
class SportGroupPicActivity : BaseActivity<SportGroupPicViewModel, SportsListLayoutBinding>() {

    /**
     * Starts empty; rows arrive only through loadListSuccess.
     */
    private val sportsGroupPicAdapter: SportsGroupPicAdapter by lazy { SportsGroupPicAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
    mToolbar.initBack("运动图库"){
        finish()
    }
        initRecycle()
        onLoadRetry()
    }

    private fun initRecycle() {
        // Pull-to-refresh passes true and load-more passes false to getGroupPicList.
        mDataBind.listSmartRefresh.refresh {
            //刷新事件
            mViewModel.getGroupPicList(true)
        }.loadMore {
            mViewModel.getGroupPicList(false)
        }
        mDataBind.listRecyclerView.grid(2).divider{
        }.setAdapter(sportsGroupPicAdapter.apply {
             setOnItemClickListener { _, _, i ->
                 val item = data[i]
                // The chosen item goes back through the shared eventViewModel field rather than an
                // activity result, so the caller must observe sportsGroupPicBean to receive it.
                eventViewModel.sportsGroupPicBean.value = item
                finish()
            }
        })
    }

    override fun onRequestSuccess() {
        //请求完成的数据处理
        mViewModel.sportsGroupPicList.observe(this){
            sportsGroupPicAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //请求错误的数据处理
        sportsGroupPicAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }


    override fun onLoadRetry() {
        //失败重新加载的操作
        mViewModel.getGroupPicList(true, true)
    }

}
