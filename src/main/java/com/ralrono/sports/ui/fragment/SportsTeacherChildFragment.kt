/*
 * Shows the sport courses for one weekday in a vertical list, with pull-to-refresh and load-more
 * both turned off. The day arrives through the fragment arguments and is stored on the view model
 * before any load. onLoadRetry asks the view model for the course list, and the sportCourseList
 * observer either fills the adapter or shows the empty state. A true editStudentInfoEvent reloads
 * the list, and tapping an item's view-student control opens SportStudentListActivity for that
 * course.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.loadArrayListSuccess
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportCourse
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.activity.SportStudentListActivity
import com.ralrono.sports.ui.adapter.SportsTeacherCourseAdapter
import com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportsTeacherChildFragment : BaseFragment<SportTeacherChildViewModel, SportsListLayoutBinding>() {

    /**
     * Starts with an empty list; rows arrive later through loadArrayListSuccess.
     */
    private val sportsTeacherCourseAdapter by lazy { SportsTeacherCourseAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycle()
        arguments?.let {
            // If the key is missing, getString returns null and toString() stores the text "null"
            // rather than null.
            mViewModel.dayOfWeak = it.getString("dayOfWeak").toString()
        }
    }

    override fun initObserver() {
        eventViewModel.editStudentInfoEvent.observe(this) {
            if (it) {
                // Only a true event reloads; false is ignored.
                onLoadRetry()
            }
        }
    }

    private fun initRecycle() {
        mDataBind.listSmartRefresh.setEnableRefresh(false)
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        sportsTeacherCourseAdapter.addChildClickViewIds(R.id.item_tv_view_student)
        sportsTeacherCourseAdapter.setOnItemChildClickListener { _, view, position ->
            val bean: SportCourse = sportsTeacherCourseAdapter.data[position]
            when (view.id) {
                R.id.item_tv_view_student -> {
                    val bundle = Bundle()
                    // The student list screen receives the course id under the key "id".
                    bundle.putString("id", bean.courseId)
                    toStartActivity(SportStudentListActivity::class.java, bundle)
                }
            }
        }
        // The divider has a transparent colour, so it only adds 10-unit gaps and side margins
        // between cards.
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(10, true)
            setMargin(10, 10, true)
            setIncludeVisible(true)
            setColor(getColorExt(R.color.transparent))
            orientation = DividerOrientation.VERTICAL
        }.adapter = sportsTeacherCourseAdapter
    }

    override fun onRequestSuccess() {
        mViewModel.sportCourseList.observe(this) {
            if (!Kits.Empty.check(it)) {
                sportsTeacherCourseAdapter.loadArrayListSuccess(
                    it,
                    mDataBind.listSmartRefresh
                )
            } else {
                // Posting defers showEmptyUi to the view's message queue; if the view is already
                // gone, nothing runs.
                view?.post { showEmptyUi() }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        sportsTeacherCourseAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // Used both by the first lazy load and by the edit event, so each pass reloads the full
        // list with the loading layout.
        mViewModel.getSportCourseList(isRefresh = true, loadingXml = true)
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    companion object {
        /**
         * Without an argument the day is "0", which none of the tabs built by
         * SportsTeacherFragment uses.
         */
        fun newInstance(
            dayOfWeak: String = "0"
        ): SportsTeacherChildFragment {
            return SportsTeacherChildFragment().apply {
                arguments = Bundle().apply {
                    putString("dayOfWeak", dayOfWeak)
                }
            }
        }
    }

}
