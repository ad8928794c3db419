/*
 * Shows sport records grouped by month, with paging through LoadMoreModule. Each row has a summary
 * line and a nested list of that month's records.
 */
package com.ralrono.sports.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportRecordYear
import me.hgj.mvvmhelper.ext.vertical

/** 按月分组的运动记录：月份、次数与里程，下面是当月的记录 */
class SportsRecodYearAdapter :
    BaseQuickAdapter<SportRecordYear, BaseViewHolder>(R.layout.item_sports_recod_year), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportRecordYear) {
        // The month, the count with 次 and the distance formatted by DataUtil with 公里 are joined by
        // two spaces.
        holder.setText(
            R.id.item_recod_year_tv_month,
            "${item.month}  ${item.sportNum}次  ${DataUtil.formatDistance(item.totalDistance)}公里"
        )
        // A new inner adapter is attached on each bind, so recycled rows never keep another
        // month's records.
        val recordAdapter = SportsHistoryAdapter(arrayListOf())
        holder.getView<RecyclerView>(R.id.item_recod_year_recycle).vertical().adapter = recordAdapter
        recordAdapter.setList(item.records)
    }
}
