/*
 * Shows a filterable, paged list of competitions and opens a detail screen for the tapped item.
 * Pull-to-refresh, load-more and each filter choice call getCompetitionList on the view model, and
 * the fragment reacts through LiveData observers and the request callbacks. The type, level and
 * state filters write formId, matchLevel and state into the view model before refetching, so the
 * next request uses them. Empty and error results for the list request are drawn inside the list
 * rather than as page-level states.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.showBottomListDialog
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.FormBean
import com.ralrono.sports.databinding.SportsFragmentCompetitionBinding
import com.ralrono.sports.ui.activity.CompetitionDetailActivity
import com.ralrono.sports.ui.activity.CompetitionGoingDetailActivity
import com.ralrono.sports.ui.activity.CompetitionSearchActivity
import com.ralrono.sports.ui.adapter.CompetitionListAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionListViewModel
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportsCompetitionFragment : BaseFragment<CompetitionListViewModel, SportsFragmentCompetitionBinding>() {

    /**
     * Created lazily with an empty list. The observers fill it, and the filter handlers clear it
     * before each new query.
     */
    val competitionListAdapter: CompetitionListAdapter by lazy { CompetitionListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mDataBind.competitionRlHomeTitle).init()

        // The refresh callback passes true and the load-more callback passes false, so the flag
        // picks between reloading and appending.
        mDataBind.listSmartRefresh.refresh {
            //刷新的回调
            mViewModel.getCompetitionList(true)
        }.loadMore {
            //加载更多的回调
            mViewModel.getCompetitionList(false)
        }
        // A grid with one column lays items out as a single vertical list, separated by white
        // dividers.
        mDataBind.recyclerView.grid(1).divider {
            setDivider(10, true)
            setOrientation(DividerOrientation.GRID)
            setIncludeVisible(true)
            setColor(getColorExt(R.color.white))
        }.setAdapter(competitionListAdapter)
        competitionListAdapter.setOnItemClickListener { _, _, i ->
            val competition = competitionListAdapter.data[i]
            val bundle = Bundle()
            // The state codes match the state filter below. Codes 1 and -1 open
            // CompetitionDetailActivity, 4 and 5 open CompetitionGoingDetailActivity, and both
            // pass the id and state under the same keys. Any other code only shows a toast.
            when (competition.state) {
                1, -1 -> {
                    // 报名中, 未开始
                    bundle.putString("competition_id", competition.id)
                    bundle.putInt("match_detail_item_state", competition.state)
                    toStartActivity(CompetitionDetailActivity::class.java, bundle)
                }
                4, 5 -> {
                    // 进行中，已结束
                    bundle.putString("competition_id", competition.id)
                    bundle.putInt("match_detail_item_state", competition.state)
                    toStartActivity(CompetitionGoingDetailActivity::class.java, bundle)
                }
                else -> {
                    // 其他状态无法查看
                    toast("暂时无法查看该赛事")
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // loadListSuccess hands each emitted page to the adapter and the refresh layout.
        mViewModel.competitionListData.observe(this) {
            //列表数据成功回调，自动对UI进行处理
            competitionListAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
        // Every new value of the form list opens the type dialog. This is how a fetch started from
        // the type tab ends up showing its choices.
        mViewModel.mFormBeanList.observe(this) {
            setFilterTypeDialog(it)
        }
    }

    /**
     * The first lazy load and a retry both run the same request.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Only the competition list request is handled here, so empty results from other requests
        // fall through. On a refresh the message is replaced so the empty view has text.
        // showSuccessUi keeps the page visible while the adapter shows the empty state.
        if (loadStatus.requestCode == "sportEvent/match/list") {
            if (loadStatus.isRefresh) {
                loadStatus.errorMessage = "暂未该项数据"
            }
            showSuccessUi()
            competitionListAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Same routing as the empty case, but the error message is kept.
        if (loadStatus.requestCode == "sportEvent/match/list") {
            showSuccessUi()
            competitionListAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
        }
    }

    override fun onLoadRetry() {
        // Unlike the refresh callback, this call passes a second true argument.
        mViewModel.getCompetitionList(true, true)
    }

    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(matchTabTypeFilter, competitionHomeSearch, matchTabLevelFilter, matchTabStateFilter) {
                if (it.id == competitionHomeSearch.id) {
                    toStartActivity(CompetitionSearchActivity::class.java)
                } else if (it.id == matchTabTypeFilter.id) {
                    // Cached form types are reused when present. Otherwise getMatchForm is called,
                    // and the observer opens the dialog when the data arrives.
                    if (!Kits.Empty.check(mViewModel.mFormBeanList.value)) {
                        mViewModel.mFormBeanList.value?.let {
                            setFilterTypeDialog(it)
                        }
                    } else {
                        mViewModel.getMatchForm()
                    }
                } else if (it.id == matchTabLevelFilter.id) {
                    val levelStr = arrayListOf("国家赛事", "省级赛事", "市级赛事", "校级赛事", "全部级别")
                    showBottomListDialog(levelStr, "选择赛事级别") { _, position, _ ->
                        val level = when (position) {
                            0 -> 1
                            1 -> 2
                            2 -> 3
                            3 -> 4
                            else -> -1
                        }
                        mViewModel.matchLevel = level
                        levelStr[position].let { mDataBind.matchTabLevelFilter.text = it }
                        // Clearing the adapter first keeps items from the previous filter off
                        // screen until the new first page loads.
                        competitionListAdapter.setList(null)
                        mViewModel.getCompetitionList(true)
                    }
                } else if (it.id == matchTabStateFilter.id) {
                    val stateStr = arrayListOf("未开始", "报名中", "进行中", "已结束", "全部状态")
                    showBottomListDialog(stateStr, "选择赛事状态") { _, position, _ ->
                        val state = when (position) {
                            0 -> -1
                            1 -> 1
                            2 -> 4
                            3 -> 5
                            else -> -2
                        }
                        mViewModel.state = state
                        mDataBind.matchTabStateFilter.text = stateStr[position]
                        competitionListAdapter.setList(null)
                        mViewModel.getCompetitionList(true)
                    }
                }
            }
        }
    }

    /**
     * Names follow formList order, with one extra entry for all types at the end. Choosing
     * position formList.size, such as index 3 for three forms, sets formId to an empty string
     * instead of indexing past the list.
     */
    private fun setFilterTypeDialog(formList: ArrayList<FormBean>) {
        val formState: ArrayList<String> = arrayListOf()
        for (item in formList) {
            formState.add(item.name)
        }
        formState.add("全部类型")
        showBottomListDialog(formState, "选择赛事类型") { _, position, _ ->
            if (position < formList.size) {
                mViewModel.formId = formList[position].id
            } else {
                mViewModel.formId = ""
            }
            mDataBind.matchTabTypeFilter.text = formState[position]
            competitionListAdapter.setList(null)
            mViewModel.getCompetitionList(true)
        }
    }
}
