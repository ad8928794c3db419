/*
 * Shows the user's followed competitions in a paged list with pull-to-refresh, and opens a detail
 * screen picked by each item's state. initView sets up the toolbar and the list, then starts the
 * first load through onLoadRetry. Pull-to-refresh calls getMatchUserFocusList(true) and load-more
 * calls getMatchUserFocusList(false). Rows come back through mUserFocusList, which
 * onRequestSuccess observes and passes to the adapter with the refresh layout. Failures go to
 * loadListError on the same pair.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.CompetitionFocusListAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionMineMatchViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * @describe 用户关注赛事列表页面
 */
class CompetitionMineAttentionMatchActivity : BaseActivity<CompetitionMineMatchViewModel, SportsListLayoutBinding>() {

    private val focusAdapter: CompetitionFocusListAdapter by lazy { CompetitionFocusListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        //标题栏
        mToolbar.initBack("关注赛事") {
            finish()
        }
        initRecycle()

        // The first load goes through onLoadRetry, so the opening request and a retry both make
        // the same call with a second true flag, which pull-to-refresh does not pass.
        onLoadRetry()
    }

    private fun initRecycle() = with(mDataBind) {
        listSmartRefresh.refresh {
            mViewModel.getMatchUserFocusList(true)
        }.loadMore {
            mViewModel.getMatchUserFocusList(false)
        }

        listRecyclerView.vertical().divider {
            setDivider(10, true)
            setIncludeVisible(true)
            // A transparent colour turns the 10-wide divider into blank spacing between cards.
            setColor(getColorExt(R.color.transparent))
            setOrientation(DividerOrientation.HORIZONTAL)
        }.adapter = focusAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // States 4 and 5 open CompetitionGoingDetailActivity, and states 1 and -1 open
                // CompetitionDetailActivity. Both pass the id and state under the same keys. Any
                // other state, such as 0 or 2, only shows a toast and opens nothing.
                when(item.state) {
                    4,5 -> {
                        val bundle = Bundle()
                        bundle.putString("competition_id", item.id)
                        bundle.putInt("match_detail_item_state", item.state)
                        toStartActivity(CompetitionGoingDetailActivity::class.java, bundle)
                    }
                    1,-1 -> {
                        val bundle = Bundle()
                        bundle.putString("competition_id", item.id)
                        bundle.putInt("match_detail_item_state", item.state)
                        toStartActivity(CompetitionDetailActivity::class.java, bundle)
                    }
                    else -> {
                        toast("暂时无法查看该赛事")
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.mUserFocusList.observe(this){
            focusAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Passing the refresh layout lets the adapter extension end the refresh or load-more state
        // on failure.
        focusAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.getMatchUserFocusList(true,true)
    }
}
