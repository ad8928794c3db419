/*
 * Shows running records grouped by year in a single-column grid, with pull-to-refresh and
 * load-more. Pull-to-refresh calls getList(true), load-more calls getList(false), and the first
 * load goes through onLoadRetry. Each response reaches the adapter through the listData observer.
 * Errors go to loadListError with the same refresh layout, so a failed request also ends that
 * layout's loading state. Tapping the time label opens a date picker and toasts the chosen date.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsRunningRecordListLayoutBinding
import com.ralrono.sports.ui.adapter.SportsRecodYearAdapter
import com.ralrono.sports.ui.viewmodel.SpotsRunningRecordViewModel
import com.ralrono.sports.widget.DropDownPopupWindow
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import java.util.Calendar

class SpotsRunningRecordActivity :BaseActivity<SpotsRunningRecordViewModel,SportsRunningRecordListLayoutBinding>() {

    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView.
     */
    private val recordYearAdapter: SportsRecodYearAdapter by lazy {
        SportsRecodYearAdapter()
    }

    var dropDownPopupWindow : DropDownPopupWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mToolbar.initBack("所有运动"){
            finish()
        }

        //初始化recyclerView，配置为网格布局
        mDataBind.listRecyclerView.grid(1).divider {
            // A grid of one column behaves as a vertical list, while the GRID divider orientation
            // still spaces items on every side.
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(10, true)
            setColor(getColorExt(R.color.white))
        }.adapter = recordYearAdapter

        //初始化SmartRefreshLayout
        mDataBind.listSmartRefresh.refresh {
            // The boolean separates a reload from the start (true) from appending the next page
            // (false).
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }

        //首次加载
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        /**
         * 获得请求成功的结果并对结果进行处理
         */
        mViewModel.listData.observe(this) {
            // The same refresh layout is passed on success and on error, so the adapter can stop
            // its refresh or load-more indicator either way.
            recordYearAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        recordYearAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    /**
     * 请求刷新或者重试
     */
    override fun onLoadRetry() {
        // Called at the end of initView for the first load. It passes an extra true flag, unlike
        // the plain pull-to-refresh call.
        mViewModel.getList(true, true)
    }

    override fun onBindViewClick() {
        // The no-repeat wrapper ignores rapid double taps, so two pickers don't stack.
        setOnclickNoRepeat(mDataBind.sportRecordTvTime) {
            when(it.id) {
                R.id.sport_record_tv_time -> {
                    MaterialDialog(this).show {

                        // With null min, max and current dates and false for requiring a future
                        // date, any date can be picked, including past ones.
                        datePicker (null,null,null,false) { _, date ->
                            val day = date.get(Calendar.DAY_OF_MONTH)
                            // Calendar.MONTH is zero-based, so March 5 toasts as "5-3-" followed
                            // by the year.
                            val month = date.get(Calendar.MONTH) + 1
                            val year = date.get(Calendar.YEAR)
                            toast("$day-$month-$year")
                        }
                    }
                }
            }
        }

    }
}
