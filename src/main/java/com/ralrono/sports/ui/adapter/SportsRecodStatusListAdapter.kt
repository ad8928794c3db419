/*
 * Binds status change records: time, operator and reason text, with the reason coloured by the
 * record's state.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.UpdateStateBean
import me.hgj.mvvmhelper.ext.getColorExt

/**
 *@Package : com.ralrono.sports.ui.adapter
 *@Desc    :  状态修改记录 列表适配器
 */
class SportsRecodStatusListAdapter(data: MutableList<UpdateStateBean>) : BaseQuickAdapter<UpdateStateBean, BaseViewHolder>(
        R.layout.item_sport_recod_status_list
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UpdateStateBean) {
        holder.setText(R.id.item_status_update_time, item.createTime)
        holder.setText(R.id.item_status_teacher_name, item.operator)
        holder.setText(R.id.item_status_current_state, item.reason)
        var color = getColorExt(R.color.sports_color_14be79)
        // States 1, 2 and 4 colour the reason red; every other state, for example 3, keeps the
        // green set just above. The colour is set on every bind, so a recycled row does not keep
        // an earlier red.
        if (item.state == 1 || item.state == 2 || item.state == 4) {
            color = getColorExt(R.color.sports_color_ff284a)
        }
        holder.setTextColor(R.id.item_status_current_state, color)
    }

}
