/*
 * Binds a user's sport history rows: rule name, start time and a formatted distance. Records whose
 * schoolId passes the length check also show a validity label and a review result. The colors and
 * texts of both come from sportState.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportUserRecord
import me.hgj.mvvmhelper.ext.getColorExt

/** 运动历史记录 */
class SportsHistoryAdapter(data: MutableList<SportUserRecord>) :
    BaseQuickAdapter<SportUserRecord, BaseViewHolder>(R.layout.item_sports_history), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportUserRecord) {
        holder.setText(R.id.sports_history_item_tv_type, item.ruleName)
        holder.setText(R.id.sports_history_item_tv_updatatime, item.startTime)
        // Validity and review result are only shown when schoolId is non-empty and at least 5
        // characters long. Otherwise both views are hidden.
        if (!Kits.Empty.check(item.schoolId) && item.schoolId.length >= 5) {
            // The color value tints the validity label and color1 tints the review result. Both
            // start green, and the label starts as "有效".
            var color = getColorExt(R.color.sports_color_14be79)
            var color1 = getColorExt(R.color.sports_color_14be79)
            var state = "有效"
            var result = ""
            // 根据记录状态设置有效性和审核结果
            when (item.sportState) {
                0 -> {
                }
                1 -> {
                    color = getColorExt(R.color.sports_color_ff284a)
                    state = "无效"
                }
                2 -> {
                    color = getColorExt(R.color.sports_color_ff284a)
                    color1 = getColorExt(R.color.sport_color_ff9437)
                    result = "申诉申请中"
                    state = "无效"
                }
                3 -> {
                    result = "审核通过"
                }
                4 -> {
                    color = getColorExt(R.color.sports_color_ff284a)
                    color1 = getColorExt(R.color.sports_color_ff284a)
                    result = "审核拒绝"
                    state = "无效"
                }
                else -> {
                    state = ""
                }
            }
            // The label is made visible on every bind because a recycled row may have been hidden
            // by the else branch.
            holder.setVisible(R.id.sports_history_item_tv_state, true)
            holder.setText(R.id.sports_history_item_tv_state, state)
            holder.setTextColor(R.id.sports_history_item_tv_state, color)
            // The result view is hidden for states 0, 1 and unknown values, whose result is empty.
            // Its text is still set afterwards.
            if (Kits.Empty.check(result)) {
                holder.setVisible(R.id.sports_history_item_tv_applay_result, false)
            } else {
                holder.setVisible(R.id.sports_history_item_tv_applay_result, true)
                holder.setTextColor(R.id.sports_history_item_tv_applay_result, color1)
            }
            holder.setText(R.id.sports_history_item_tv_applay_result, result)
        } else {
            holder.setVisible(R.id.sports_history_item_tv_state, false)
            holder.setVisible(R.id.sports_history_item_tv_applay_result, false)
        }

        // The distance is turned into a Float and formatted by DataUtil.formatDistance.
        val kil = DataUtil.formatDistance(item.distance.toFloat())
        holder.setText(R.id.sports_history_item_tv_kil, kil)
    }
}
