/*
 * Search screen for competitions by name, showing past searches in a three-column staggered grid.
 * Saved history flows from the view model's historyStrLiveData into the adapter, and onLoadRetry
 * requests it and decides whether the history group is shown. Both typing a query and tapping a
 * history entry end the same way: CompetitionSearchResultActivity opens with the name under
 * "match_detail_item_name", and this screen finishes. Clearing history writes an empty string to
 * the mmkv store and hides the group.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.putSearchHistoryJson
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.CommpetitionSearchViewLayoutBinding
import com.ralrono.sports.ui.adapter.CompetitionSearchHistoryAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class CompetitionSearchActivity : BaseActivity<CompetitionSearchViewModel, CommpetitionSearchViewLayoutBinding>() {

    private val competitionSearchHistoryAdapter by lazy {
        CompetitionSearchHistoryAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("青葱赛事") {
            finish()
        }
        mDataBind.vm = mViewModel
        initRecycle()
        onLoadRetry()

        // Pressing Enter often reports IME_ACTION_UNSPECIFIED, so both it and the search action
        // trigger toSearch. Returning true consumes the action, while false leaves other actions
        // to default handling.
        mDataBind.matchSearchHistoryEdit.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                toSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    private fun initRecycle() {
        // Three spans in a vertical layout place history entries across rows of three.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mDataBind.matchSearchHistoryRecycle.layoutManager = staggeredGridLayoutManager
        // The divider is transparent, so it only adds spacing between entries.
        val recycle = mDataBind.matchSearchHistoryRecycle.divider {
            setDivider(10, true)
            setIncludeVisible(true)
            setColor(R.color.transparent.getColorExt())
            setOrientation(DividerOrientation.HORIZONTAL)
        }
        // The tapped history string is passed on as stored, without trimming and without saving
        // history again.
        competitionSearchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = bundleOf()
            bundle.putString("match_detail_item_name", competitionSearchHistoryAdapter.data[position])
            toStartActivity(CompetitionSearchResultActivity::class.java, bundle)
            finish()
        }
        recycle.adapter = competitionSearchHistoryAdapter
    }

    override fun initObserver() {
        mViewModel.historyStrLiveData.observe(this) {
            // The adapter's whole list is replaced with a mutable copy each time the history
            // changes.
            competitionSearchHistoryAdapter.setNewInstance(it.toMutableList())
        }
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

    override fun onRequestSuccess() {

    }

    /**
     * Visibility is based on the history value held right after getHistoryStr is called. An empty
     * value hides the history group.
     */
    override fun onLoadRetry() {
        mViewModel.getHistoryStr()

        if (Kits.Empty.check(mViewModel.historyStrLiveData.value)) {
            mDataBind.searchViewGroup.visibility = View.GONE
        } else {
            mDataBind.searchViewGroup.visibility = View.VISIBLE
        }
    }

    override fun onBindViewClick() {
        // One listener handles both views and tells them apart by view id.
        setOnclickNoRepeat(mDataBind.matchSearchHistorySearch, mDataBind.matchSearchHistoryDelete) {
            when (it.id) {
                R.id.match_search_history_search -> {
                    toSearch()
                }
                R.id.match_search_history_delete -> {
                    showDialogMessage("确定清除历史记录?",
                            "清空历史记录",
                            "清除",
                            {
                                // Confirming hides the group and overwrites the stored history.
                                // The adapter's current list is not cleared here.
                                mDataBind.searchViewGroup.visibility = View.GONE
                                mmkv.putSearchHistoryJson("")
                            }, "点错了")
                }
            }
        }
    }

    /**
     * Input is checked after trimming, so "  " shows a toast and stays on this screen. Input like
     * " abc " is saved and then sent as "abc".
     */
    private fun toSearch() {
        val strToSearch = mViewModel.nameStr.get()
        if (strToSearch.trim().isEmpty()) {
            toast("请输入赛事名称")
            return
        } else {
            mViewModel.saveHistory()
            val bundle = bundleOf()
            bundle.putString("match_detail_item_name", mViewModel.nameStr.get().trim())
            toStartActivity(CompetitionSearchResultActivity::class.java, bundle)
            finish()
        }
    }
}
