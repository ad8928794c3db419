/*
 * Each row shows a statistics title, its time and a nested vertical list of that item's records,
 * rendered by SportsHistoryAdapter.
 */
package com.ralrono.sports.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportRecordTitle
import me.hgj.mvvmhelper.ext.vertical

/** 运动统计：标题、时间与该项的运动记录 */
class SportsRecodTitleAdapter(data: MutableList<SportRecordTitle>) :
    BaseQuickAdapter<SportRecordTitle, BaseViewHolder>(R.layout.item_sports_recod_title, data) {
    override fun convert(holder: BaseViewHolder, item: SportRecordTitle) {
        holder.setText(R.id.item_recod_title_tv_title, item.title)
        holder.setText(R.id.item_recod_title_tv_time, item.time)
        // A fresh inner adapter is created and attached on every bind, so a recycled row always
        // shows this item's records rather than those of the item it showed before.
        val recordAdapter = SportsHistoryAdapter(arrayListOf())
        holder.getView<RecyclerView>(R.id.item_recod_title_recycle).vertical().adapter = recordAdapter
        recordAdapter.setList(item.list)
    }
}
