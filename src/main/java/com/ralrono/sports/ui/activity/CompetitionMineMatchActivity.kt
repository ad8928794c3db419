/*
 * Lists the user's sign-ups in a paged list with pull-to-refresh. Its load, refresh and retry flow
 * matches the followed-competitions screen, but it calls getMineMatchList and observes
 * mineMatchList. Tapping a row sends the whole row, serialized to JSON, to
 * MineMatchDetailActivity.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.CompetitionMineMatchAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionMineMatchViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * @describe 我的报名列表页面
 */
class CompetitionMineMatchActivity : BaseActivity<CompetitionMineMatchViewModel, SportsListLayoutBinding>() {

    private val matchAdapter: CompetitionMineMatchAdapter by lazy { CompetitionMineMatchAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        //标题栏
        mToolbar.initBack("我的报名") {
            finish()
        }
        initRecycle()

        // The first load reuses the retry call, so it sends getMineMatchList(true, true) instead
        // of the plain refresh call.
        onLoadRetry()
    }

    private fun initRecycle() = with(mDataBind) {
        listSmartRefresh.refresh {
            mViewModel.getMineMatchList(true)
        }.loadMore {
            mViewModel.getMineMatchList(false)
        }

        listRecyclerView.vertical().divider {
            setDivider(10, true)
            // Unlike the followed list, this list also sets margins of 10 and 10 around the
            // spacing.
            setMargin(10,10, true)
            setIncludeVisible(true)
            setColor(getColorExt(R.color.transparent))
            setOrientation(DividerOrientation.HORIZONTAL)
        }.adapter = matchAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // The row is passed as a JSON string under "match_detail_bean_json", not as an id
                // and state, so the detail screen receives the data as it was when tapped.
                bundle.putString("match_detail_bean_json", data[position].toJsonStr())
                toStartActivity(MineMatchDetailActivity::class.java, bundle)
            }
        }
    }

    override fun onRequestSuccess() {
        // Rows come from mineMatchList, which getMineMatchList fills.
        mViewModel.mineMatchList.observe(this){
            matchAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        matchAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.getMineMatchList(true,true)
    }
}
