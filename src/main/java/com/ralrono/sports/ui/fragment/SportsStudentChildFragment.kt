/*
 * Lists a student's sports courses for a single weekday. newInstance stores the weekday in the
 * arguments, and initView copies it into the view model's dayOfWeak. On first load, lazyLoadData
 * calls onLoadRetry, which requests the course list. onRequestSuccess then trims the observed list
 * to that weekday and either fills the adapter or shows the empty callback. Tapping a course's run
 * button opens a confirmation dialog, and confirming starts GroupRunningActivity.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.loadArrayListError
import com.ralrono.appbase.ext.loadArrayListSuccess
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.widget.SportStudentCourseEmptyCallback
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.activity.GroupRunningActivity
import com.ralrono.sports.ui.adapter.SportsStudentCourseAdapter
import com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 学生体育课程子页面
 */
class SportsStudentChildFragment :
    BaseFragment<SportTeacherChildViewModel, SportsListLayoutBinding>() {
    companion object {

        /**
         * The "dayOfWeak" key must match the key that initView reads, and the weekday defaults to
         * "0".
         */
        fun newInstance(dayOfWeak: String = "0"): SportsStudentChildFragment {
            val fragment = SportsStudentChildFragment()
            val bundle = Bundle()
            bundle.putString("dayOfWeak", dayOfWeak)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter starts with an empty list and is created on first use in initRecycle.
     */
    private val sportsStudentCourseAdapter: SportsStudentCourseAdapter by lazy {
        SportsStudentCourseAdapter(arrayListOf())
    }

    /**
     * 集合请求回来是空的话 调用这个显示空布局界面
     */
    override fun showEmptyUi() {
        uiStatusManger.showCallback(SportStudentCourseEmptyCallback::class.java)
    }

    /**
     * 异常view的显示
     */
    override fun showErrorUi(errMessage: String) {
        // Errors show the same callback as an empty list, so the user sees no separate error
        // screen.
        uiStatusManger.showCallback(SportStudentCourseEmptyCallback::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycle()
        arguments?.let {
            // If the argument is absent, toString on the null result gives the text "null", and
            // the weekday filter then removes every course.
            mViewModel.dayOfWeak = it.getString("dayOfWeak").toString()
        }
    }

    /**
     * 初始化rv
     */
    private fun initRecycle() {
        // Pull-to-refresh and load-more are both turned off, so the list is only loaded through
        // lazyLoadData and onLoadRetry.
        mDataBind.listSmartRefresh.setEnableRefresh(false)
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        // Registering this id is what lets the child click listener below receive taps on the run
        // button.
        sportsStudentCourseAdapter.addChildClickViewIds(R.id.item_tv_to_running)
        sportsStudentCourseAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = sportsStudentCourseAdapter.data[position]
            when (view.id) {
                R.id.item_tv_to_running -> {
                    showDialogMessage(
                        "开始跑步",
                        "跑步提醒",
                        "现在开始", {
                            val bundle = Bundle()
                            bundle.putString("id", "id")
                            toStartActivity(GroupRunningActivity::class.java,bundle)
                        },
                        "一会再跑"
                    )
                }
            }
        }
        mDataBind.listRecyclerView.vertical()
            .divider {
                // With a transparent colour, the divider acts only as a 10-unit gap between items
                // and around the edges.
                setDivider(10, true)
                setMargin(10, 10, true)
                setIncludeVisible(true)
                setColor(getColorExt(R.color.transparent))
                setOrientation(DividerOrientation.VERTICAL)
            }
            .adapter = sportsStudentCourseAdapter
    }

    /**
     * 体育课程请求成功回调
     */
    override fun onRequestSuccess() {
        mViewModel.sportCourseList.observe(this, {
            // 只保留当前星期的课程
            it.removeAll { course ->
                mViewModel.dayOfWeak != course.dayOfWeak.toString()
            }
            // When Kits.Empty.check reports the filtered list as not empty, the list goes to the
            // adapter.
            if (!Kits.Empty.check(it)) {
                sportsStudentCourseAdapter.loadArrayListSuccess(
                    it, mDataBind.listSmartRefresh
                )
            } else {
                // Both states are finished so the refresh layout does not stay in a loading state.
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                // Posting to the view's queue delays the empty callback until the current pass has
                // finished, and the safe call skips it when the view is already gone.
                view?.post {
                    showEmptyUi()
                }

            }
        })
    }

    /**
     * 错误回调
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The extension resets the refresh layout after a failed request.
        sportsStudentCourseAdapter.loadArrayListError(
            mDataBind.listSmartRefresh
        )
    }

    /**
     * 重试逻辑
     */
    override fun onLoadRetry() {
        // A retry reloads from scratch and shows the loading layout while the request runs.
        mViewModel.getSportStudentCourseList(isRefresh = true, loadingXml = true)
    }


    override fun lazyLoadData() {
        // The first load reuses the retry path, so the initial load and a retry send the same
        // request.
        onLoadRetry()
    }


}
