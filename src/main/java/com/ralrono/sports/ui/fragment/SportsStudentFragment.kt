/*
 * Builds a student's sports home screen with five weekday tabs, each backed by a child fragment in
 * a ViewPager2, a distance-versus-target summary with a circular progress animation, a paged
 * run-history list and the newest notice. Each resume calls lazyLoadData, which asks the view
 * model for total motion, the first history page and notices. The observers set up in
 * onRequestSuccess then fill the views from the view model's LiveData. Empty, error and showError
 * results all pass through setNoRecordErrorData, which picks a reaction by the request code.
 */
package com.ralrono.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.ext.newCopy
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsFragmentStudentBinding
import com.ralrono.sports.ui.activity.GroupRunningActivity
import com.ralrono.sports.ui.activity.SportsHistoryDetailActivity
import com.ralrono.sports.ui.adapter.SportsHistoryAdapter
import com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportsStudentFragment : BaseFragment<SportTeacherChildViewModel, SportsFragmentStudentBinding>() {
    companion object {
        /**
         * Builds the fragment with an empty argument Bundle.
         */
        fun newInstance(ruleId: String = ""): SportsStudentFragment {
            val args = Bundle()
            val fragment = SportsStudentFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * Weekday labels, Monday through Friday. Their position plus one is the day number handed to
     * each child fragment.
     */
    private val tabTitle = arrayOf("周一", "周二", "周三", "周四", "周五")
    private val historyAdapter: SportsHistoryAdapter by lazy { SportsHistoryAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mDataBind.sportsStudentTab)
                .init()
        getAppUser()?.apply {
            mDataBind.sportStudentTabTitle.text = schoolName
        }
        // The titles are unique, so indexOf matches the position. For example, "周三" sits at index
        // 2 and yields child argument "3".
        val fragmentList = tabTitle.map { SportsStudentChildFragment.newInstance((tabTitle.indexOf(it) + 1).toString()) }
        mDataBind.sportsHomeViewpager.offscreenPageLimit = 1
        mDataBind.sportsHomeViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentList.size
            // Each page gets newCopy() of the prebuilt list entry, not the stored instance itself.
            override fun createFragment(position: Int) = fragmentList[position].newCopy()
        }
        // The true argument is autoRefresh, so tabs are rebuilt whenever the adapter's data
        // changes.
        TabLayoutMediator(mDataBind.sportsHomeTablayout, mDataBind.sportsHomeViewpager, true) { tab, position -> tab.text = tabTitle[position] }.attach()
        mDataBind.vm = mViewModel
        initRunningRecord()
    }

    private fun showErrorUi(loadStatus: LoadStatusEntity) {
        setNoRecordErrorData(loadStatus)

    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        setNoRecordErrorData(loadStatus)
    }

    private fun setNoRecordErrorData(loadStatus: LoadStatusEntity) {
        // History-page failures go to the list's error handling on the refresh layout. Notice
        // failures hide the notice panel. Any other request code only shows its error message as a
        // toast.
        when (loadStatus.requestCode) {
            "sportUserRecord/selectPage" -> historyAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
            "notice/student/list" -> mDataBind.sportStudentHomeNoticeCl.visibility = View.GONE
            else -> toast(loadStatus.errorMessage)
        }
    }

    override fun initObserver() {
        mViewModel.loadingChange.showError.observe(this) {
            // For loadingType 2 showErrorUi handles it, otherwise onRequestError.
            if (it.loadingType == 2) {
                showErrorUi(it)
            } else onRequestError(it)
        }
    }

    /**
     * Pull-to-refresh is disabled, so the list reloads only through lazyLoadData. Scrolling to the
     * end calls getList(false), while lazyLoadData calls getList(true).
     */
    private fun initRunningRecord() {
        mDataBind.listSmartRefresh.apply {
            setEnableRefresh(false)
            loadMore {
                mViewModel.getList(false)
            }
        }
        // Single-column grid with white 10-unit dividers, including the outer edges.
        mDataBind.listRecyclerView.grid(1).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(10, true)
            setColor(getColorExt(R.color.white))
        }.adapter = historyAdapter
        // The tapped row's id is passed under the key "id" to the history detail screen.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("id", historyAdapter.data[position].id)
            toStartActivity(SportsHistoryDetailActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the summary, history and notices every time the fragment
        // returns to the foreground.
        lazyLoadData()
    }

    /**
     * The three view-model requests fire in this order. The function returns the value of the let
     * block.
     */
    override fun lazyLoadData() = mViewModel.get_studentTotalMotion().let {
        mViewModel.getList(true)
        mViewModel.getStudentNotice()
    }


    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.studentTotalMotion.observe(this) {
            // These defaults remain when parsing throws before they are reassigned. If hasMotion
            // parses but total does not, the ring shows 2 of 100.
            var max = 100
            var progress = 2
            try {
                if ((it.hasMotion.toDouble() * 1000) > 0) {
                    mDataBind.studentRecordTvHasmotion.text = "您已运动" + it.hasMotion + "公里"
                } else {
                    mDataBind.studentRecordTvHasmotion.text = "您还没开始运动，请尽快开始!"
                }
                // Kilometre strings are scaled by 1000 to integers. A total of "2.5" becomes max
                // 2500, and a hasMotion of "1.2" becomes progress 1200. Fractions below 0.001
                // truncate to zero.
                max = (it.total.toDouble() * 1000).toInt()
                progress = (it.hasMotion.toDouble() * 1000).toInt()
                // Only a strictly larger target counts as not reached. Equal distance takes the
                // success branch.
                if (it.total.toDouble() > it.hasMotion.toDouble()) {
                    mDataBind.fragmentStudentCourseResultDesc.text = "未达标：0分"
                    //小于设定值
                    mDataBind.fragmentStudentCourseResultDesc.setTextColor(getColorExt(R.color.sport_color_f24848))
                    mDataBind.fragmentStudentCourseResultIcon.setImageDrawable(getDrawableExt(R.drawable.sport_webp_fail))
                } else {
                    mDataBind.fragmentStudentCourseResultDesc.text = "已达标：10分"
                    mDataBind.fragmentStudentCourseResultDesc.setTextColor(getColorExt(R.color.sports_color_theme))
                    mDataBind.fragmentStudentCourseResultIcon.setImageDrawable(getDrawableExt(R.drawable.sport_webp_success))
                }
            } catch (e: Exception) {
                e.message.logE("sdsfsdfa")
                mDataBind.studentRecordTvHasmotion.text = "运动数据解析中"
            }
            mDataBind.circleCpbRecord.apply {
                this.max = (max)
                // Progress is capped at max. For example, 3000 against a max of 2500 animates to
                // 2500.
                if (progress >= max) {
                    this.startAnim(max)
                } else {
                    this.startAnim(progress)
                }
            }
        }
        mViewModel.listData.observe(this) {
            historyAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
        mViewModel.noticeListResult.observe(this) {
            // Only the first notice in a non-empty list is shown.
            if (!Kits.Empty.check(it)) {
                mDataBind.sportStudentHomeNoticeCl.visibility = View.VISIBLE
                val data = it[0]
                mDataBind.sportStudentHomeNoticeTvTitle.text = data.typeName
                mDataBind.sportStudentHomeNoticeTvContent.text = data.content
                // Start and end times are reduced to year-month-day. A notice that starts and ends
                // on the same day shows one date, otherwise a "start~end" range.
                val startDate = Kits.Date.getYmd(Kits.Date.getMills(data.startTime))
                val endDate = Kits.Date.getYmd(Kits.Date.getMills(data.endTime))
                mDataBind.sportStudentHomeNoticeTvTime.text = if (startDate == endDate) startDate else "$startDate~$endDate"
            } else {
                mDataBind.sportStudentHomeNoticeCl.visibility = View.GONE
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        setNoRecordErrorData(loadStatus)
    }

    override fun onBindViewClick() = mDataBind.run {
        setOnclickNoRepeat(fragmentTvToRunning) {
            // Runs only for the running button. After the user confirms the dialog, it opens the
            // group running screen with the literal "id" as its id extra.
            if (it.id == R.id.fragment_tv_to_running) {
                showDialogMessage("开始跑步", "跑步提醒", "现在开始", {
                    val bundle = Bundle()
                    bundle.putString("id", "id")
                    toStartActivity(GroupRunningActivity::class.java, bundle)
                }, "一会再跑")
            }
        }
    }
}
