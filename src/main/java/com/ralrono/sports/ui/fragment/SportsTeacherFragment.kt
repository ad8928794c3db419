/*
 * Builds the teacher home screen: an immersive status bar, the school name as title, five weekday
 * tabs in a ViewPager2 that each hold a SportsTeacherChildFragment, and a notice card. The notice
 * is requested from lazyLoadData and again on every onResume. The first item of noticeListResult
 * fills the card. When the "notice/teacher/list" request comes back empty or fails, the card is
 * hidden, while any other request code shows its error message as a toast.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.ext.newCopy
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.databinding.SportsFragmentTeacherBinding
import com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsTeacherFragment : BaseFragment<SportTeacherChildViewModel, SportsFragmentTeacherBinding>() {

    /**
     * The tab labels run Monday to Friday, and their order sets the day index that each page
     * receives.
     */
    private val tabTitle = arrayOf("周一", "周二", "周三", "周四", "周五")

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDataBind.sportsTeacherTab)
            .init()
        getAppUser()?.let {
            // When no app user is stored, the title keeps its layout text.
            mDataBind.tvTeacherFragmentTitle.text = it.schoolName
        }
        // One page per weekday; the day is passed as its 1-based index
        val fList = ArrayList<Fragment>().apply {
            for (day in tabTitle) {
                // Titles are distinct, so indexOf returns the loop position: Monday gives "1" and
                // Friday gives "5".
                add(SportsTeacherChildFragment.newInstance((tabTitle.indexOf(day) + 1).toString()))
            }
        }
        // All five pages are built in advance, and createFragment returns a new copy of the one at
        // the tab position.
        mDataBind.sportsHomeViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fList.size
            override fun createFragment(position: Int): Fragment = fList[position].newCopy()
        }
        // Passing true for autoRefresh repopulates the tabs whenever the adapter's data changes.
        TabLayoutMediator(
            mDataBind.sportsHomeTablayout,
            mDataBind.sportsHomeViewpager,
            true
        ) { tab, p ->
            tab.text = tabTitle[p]
        }.attach()

    }


    override fun lazyLoadData() {
        mViewModel.getTeacherNotice()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the notice each time the screen comes back to the foreground,
        // not just on first display.
        lazyLoadData()
    }

    override fun onRequestSuccess() {
        mViewModel.noticeListResult.observe(this) {
            if (!Kits.Empty.check(it)) {
                mDataBind.sportTeacherHomeNoticeCl.visibility = View.VISIBLE
                // Only the first notice in the list is shown.
                with(it[0]) {
                    mDataBind.sportTeacherHomeNoticeTvTitle.text = typeName
                    mDataBind.sportTeacherHomeNoticeTvContent.text = content
                    // Both times go to milliseconds and then to a year-month-day string, so
                    // notices within one day show a single date and longer ones show "start~end".
                    val nStartTime = Kits.Date.getYmd(Kits.Date.getMills(startTime))
                    val nEndTime = Kits.Date.getYmd(Kits.Date.getMills(endTime))
                    mDataBind.sportTeacherHomeNoticeTvTime.text = if (nStartTime == nEndTime) {
                        nStartTime
                    } else "$nStartTime~$nEndTime"
                }
            } else {
                mDataBind.sportTeacherHomeNoticeCl.visibility = View.GONE
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Only the notice request is singled out; an empty result there hides the card instead of
        // showing a toast.
        if (loadStatus.requestCode == "notice/teacher/list") {
            mDataBind.sportTeacherHomeNoticeCl.visibility = View.GONE
        } else {
            toast(loadStatus.errorMessage)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "notice/teacher/list") {
            mDataBind.sportTeacherHomeNoticeCl.visibility = View.GONE
        } else {
            toast(loadStatus.errorMessage)
        }
    }

    companion object {
        /**
         * The rule id is stored under the key "id", and defaults to an empty string.
         */
        fun newInstance(
            ruleId: String = ""
        ): SportsTeacherFragment {
            return SportsTeacherFragment().apply {
                arguments = Bundle().apply {
                    putString("id", ruleId)
                }
            }
        }
    }

}
