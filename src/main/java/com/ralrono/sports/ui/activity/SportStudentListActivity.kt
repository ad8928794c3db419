/*
 * Shows the students of one course as a paged, pull-to-refresh list and opens a detail screen for
 * a tapped student. The course id comes from the launching intent's extras and is stored on
 * SportStudentViewModel.courseId, which every getCourseStudentList call then uses; true restarts
 * the list and false appends the next page. Results reach the adapter through the
 * courseStudentList LiveData observed in onRequestSuccess, and failures arrive through
 * onRequestError. Two app-wide edit events from eventViewModel reload the list so that changes
 * made on other screens show up here.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.loadArrayListSuccess
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.adapter.SportsStudentListAdapter
import com.ralrono.sports.ui.viewmodel.SportStudentViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportStudentListActivity : BaseActivity<SportStudentViewModel, SportsListLayoutBinding>() {
    /**
     * Starts with an empty list; rows are filled only by loadArrayListSuccess when
     * courseStudentList emits.
     */
    private val sportStudentListAdapter: SportsStudentListAdapter by lazy { SportsStudentListAdapter(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("\u6210\u5458\u5217\u8868") {
            finish()
        }
        // 初始化Recycler
        initRecycle()
        // With no extras nothing is requested, and the list stays empty.
        intent.extras?.let {
            // A missing "id" gives the text "null" here, because toString is called on the
            // nullable result of getString.
            mViewModel.courseId = it.getString("id").toString()
            onLoadRetry()
        }
    }

    override fun initObserver() {
        // Either edit event with the value true reloads from the start, making the same call as
        // pull-to-refresh; false is ignored.
        eventViewModel.editStudentInfoEvent.observe(this, Observer {
            if (it) {
                mViewModel.getCourseStudentList(true)
            }
        })

        eventViewModel.editStudentRecordEvent.observe(this, Observer {
            if (it) {
                mViewModel.getCourseStudentList(true)
            }
        })

    }

    private fun initRecycle() {
        with(mDataBind) {
            listSmartRefresh.apply {
                //刷新事件
                refresh { mViewModel.getCourseStudentList(true) }
                //加载更多
                loadMore { mViewModel.getCourseStudentList(false) }
            }

            listRecyclerView.vertical().divider {
                setDivider(10, true)
                setMargin(10, 10, true)
                setIncludeVisible(true)
                setColor(getColorExt(R.color.white))
                orientation = DividerOrientation.HORIZONTAL
            }.adapter = sportStudentListAdapter.apply {
                // 点击事件
                setOnItemClickListener { _, _, position ->
                    val bundle = Bundle().apply {
                        // The detail screen gets the course id plus the tapped row's studentNo and
                        // userId, read from the adapter's current data at that position.
                        putString("id", mViewModel.courseId)
                        putString("schoolNo", data[position].studentNo)
                        putString("user_id", data[position].userId)
                    }
                    toStartActivity(SportUserInfoActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.courseStudentList.observe(this) {
            // The list ends the refresh; if Kits.Empty.check reports it as empty, the empty view is
            // shown as well.
            sportStudentListAdapter.loadArrayListSuccess(it, mDataBind.listSmartRefresh)
            if (Kits.Empty.check(it)) showEmptyUi()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        sportStudentListAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // Used for the first load and for retry: it restarts the list like refresh but passes
        // loadingXml = true, which refresh and load-more leave out.
        mViewModel.getCourseStudentList(true, loadingXml = true)
    }

}
