/*
 * Lists notification messages in a vertical, paged list with pull-to-refresh and load-more.
 * initView wires the toolbar and the list, then calls onLoadRetry, so the first page is requested
 * with getSportsNewsList(true, true). Later refreshes pass true and load-more passes false.
 * Results reach the adapter through the listData observer registered in onRequestSuccess, and
 * failures through onRequestError. Both calls also pass the refresh layout.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.SportsMsgCenterAdapter
import com.ralrono.sports.ui.viewmodel.SportsMsgCenterViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportMsgCenterListActivity : BaseActivity<SportsMsgCenterViewModel, SportsListLayoutBinding>(){

    private val msgCenterAdapter: SportsMsgCenterAdapter by lazy{ SportsMsgCenterAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("通知消息"){
            finish()
        }

        initRecycle()

        // The first load uses the retry path, so the first load and a retry send the same request.
        onLoadRetry()
    }

    private fun initRecycle() {

        mDataBind.listSmartRefresh.refresh {
            //刷新事件
            mViewModel.getSportsNewsList(true)
        }.loadMore {
            mViewModel.getSportsNewsList(false)
        }

        // The refresh layout background and the divider colour use the same resource, so the
        // 10-unit gaps and side margins between items blend into the page background.
        mDataBind.listSmartRefresh.setBackgroundColor(getColorExt(R.color.sport_color_f8f8f8))
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(10, true)
            setMargin(10, 10, true)
            includeVisible = true
            setColor(getColorExt(R.color.sport_color_f8f8f8))
            orientation = DividerOrientation.HORIZONTAL
        }.setAdapter(msgCenterAdapter)
    }

    override fun onRequestSuccess() {
        //请求完成的数据处理
        mViewModel.listData.observe(this){
            msgCenterAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //请求错误的数据处理
        msgCenterAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        //失败重新加载的操作
        mViewModel.getSportsNewsList(true, true)
    }

}
