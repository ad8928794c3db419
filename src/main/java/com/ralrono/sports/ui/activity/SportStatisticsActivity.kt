/*
 * Shows running check-in statistics: a header with a date range and the total distance, plus a
 * single-column list of three record groups. initView styles the toolbar, attaches the adapter and
 * calls getList once, with no paging or refresh. When statisticsData emits, the header text is
 * rebuilt and the adapter data is replaced with a new three-entry list.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportRecordTitle
import com.ralrono.sports.databinding.SprotStatisticsLayoutBinding
import com.ralrono.sports.ui.adapter.SportsRecodTitleAdapter
import com.ralrono.sports.ui.viewmodel.SportStatisticsViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 打卡跑步统计
 */
class SportStatisticsActivity : BaseActivity<SportStatisticsViewModel, SprotStatisticsLayoutBinding>() {

    private val recordTitleAdapter: SportsRecodTitleAdapter by lazy { SportsRecodTitleAdapter(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("数据统计"){
            finish()
        }
        mToolbar.setCenterTitleColor(getColorExt(R.color.white))

        mDataBind.sportStatisticsRecycle.grid(1).divider {

        }.setAdapter(recordTitleAdapter)
        mViewModel.getList()
    }

    /**
     * The toolbar background is set on every call, but ImmersionBar places the toolbar under the
     * status bar only when showToolBar() is true.
     */
    override fun initImmersionBar() {
        mToolbar.setBackgroundColor(getColorExt(R.color.sports_color_theme))
        if (showToolBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mToolbar).init()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.statisticsData.observe(this){
            val str = DataUtil.formatDistance(it.totalDistance)
            val str1 = Kits.Date.getYmd(Kits.Date.getMills(it.`6ago`))
            val str2 = Kits.Date.getYmd(Kits.Date.getMills(it.now))
            // Shows the date range from it.`6ago` to it.now, then the total distance in KM.
            mDataBind.sportTotalTv.setText("${str1}~${str2}\n总里程${str}KM")
            // Each entry has a fixed title and uses the record's createTime as text. It wraps that
            // single record in a one-item list. If reading mini, earliest or fast throws, the
            // catch leaves the previous adapter contents in place.
            try {
                val arrayList =  ArrayList<SportRecordTitle>()

                arrayList.add(SportRecordTitle("距离最远",it.mini.createTime.toString(),mutableListOf(it.mini)))
                arrayList.add(SportRecordTitle("时间最早",it.earliest.createTime.toString(),mutableListOf(it.earliest)))
                arrayList.add(SportRecordTitle("跑的最快",it.fast.createTime.toString(),mutableListOf(it.fast)))
                recordTitleAdapter.setNewInstance(arrayList)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The string template turns a null errorMessage into the text "null" instead of failing.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        "${loadStatus.errorMessage}".toast()
    }

}
