/*
 * Shows competition search results in a refreshable list, starting from a name passed in the
 * launching intent. initView seeds the view model's name and bound text, wires up the list, starts
 * the first load through onLoadRetry and loads search history. The keyboard action and the search
 * button both go through toSearch. Results reach the adapter through the observer registered in
 * onRequestSuccess, and error and empty outcomes go to the same list and refresh layout.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListSearchResultLayoutBinding
import com.ralrono.sports.ui.adapter.CompetitionListAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class CompetitionSearchResultActivity : BaseActivity<CompetitionSearchViewModel, SportsListSearchResultLayoutBinding>() {
    /**
     * Starts with an empty list; rows are added through loadListSuccess and cleared by toSearch.
     */
    private val adapter: CompetitionListAdapter by lazy { CompetitionListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("青葱赛事") {
            finish()
        }
        mDataBind.vm = mViewModel
        // When the extra is missing, toString on the null result stores the text "null" as the
        // name.
        mViewModel.name = intent.extras?.getString("match_detail_item_name").toString()
        mViewModel.nameStr.set(mViewModel.name)
        initRecycle()
        onLoadRetry()
        mDataBind.matchSearchHistoryEdit.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                toSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        mViewModel.getHistoryStr()

    }

    private fun toSearch() {
        if (mViewModel.nameStr.get().trim().isEmpty()) {
            toast("请输入赛事名称")
            return
        }
        // History is saved before name is overwritten, and the list is emptied so old rows do not
        // stay on screen while the new first page loads.
        mViewModel.saveHistory()
        mViewModel.name = mViewModel.nameStr.get().trim()
        adapter.setList(null)
        mViewModel.getCompetitionList(true)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.matchSearchHistorySearch) {
            when (it.id) {
                R.id.match_search_history_search -> {
                    toSearch()
                }
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecycle() {
        // Pull-to-refresh passes true to getCompetitionList and load-more passes false.
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getCompetitionList(true)
        }.loadMore {
             mViewModel.getCompetitionList(false)
        }
        // Items are separated by a transparent divider of size 10, so it shows only as spacing.
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(10, true)
            setIncludeVisible(true)
            setColor(getColorExt(R.color.transparent))
        }.adapter = adapter.apply {
            setOnItemClickListener { _, _, position ->
                val mode = data[position]
                // States -1 and 1 open CompetitionDetailActivity, and 4 and 5 open
                // CompetitionGoingDetailActivity, each given the id and state; any other state
                // only shows a toast.
                when (mode.state) {
                    -1, 1 -> {
                        val bundle = Bundle().apply {
                            putString("competition_id", mode.id)
                            putInt("match_detail_item_state", mode.state)

                        }
                        toStartActivity(CompetitionDetailActivity::class.java, bundle)
                    }
                    4, 5 -> {
                        val bundle = Bundle().apply {
                            putString("competition_id", mode.id)
                            putInt("match_detail_item_state", mode.state)

                        }
                        toStartActivity(CompetitionGoingDetailActivity::class.java, bundle)
                    }
                    else -> toast("暂时无法查看该赛事")
                }
            }
        }
        adapter.setEmptyView(R.layout.layout_sport_empty)
    }


    override fun onRequestSuccess() {
        // Each list emitted by competitionListData goes to loadListSuccess together with the
        // refresh layout.
        mViewModel.competitionListData.observe(this, Observer {
            adapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showSuccessUi()
        adapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    /**
     * An empty result takes the same path as an error: the page is switched to its success UI and
     * the status is passed to the list.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showSuccessUi()
        adapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    /**
     * Also called from initView for the first load; unlike pull-to-refresh, it passes a second
     * true flag to getCompetitionList.
     */
    override fun onLoadRetry() {
        mViewModel.getCompetitionList(true, true)
    }


}
