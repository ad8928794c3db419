/*
 * Lists rule hint lines, each with a valid or invalid label coloured by its state.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.RulStateResult
import me.hgj.mvvmhelper.ext.getColorExt

/**
 *@Package :com.ralrono.sports.ui.adapter
 *@Desc : 规则提示文案的适配器
 */
class SportsRuleStrAdapter(
        data: MutableList<RulStateResult>
) : BaseQuickAdapter<RulStateResult, BaseViewHolder>(
        R.layout.item_sports_dialog_content_view
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RulStateResult) {
        holder.setText(R.id.sports_item_rule_str, item.rulString)
        var stateTxt = ""
        // stateTypeStr 0 shows 无效 in red and 1 shows 有效 in green; any other value gets an empty
        // label, and this call sets no colour for it.
        when (item.stateTypeStr) {
            0 -> {
                stateTxt = "无效"
                holder.setTextColor(R.id.sports_item_rule_str_state, getColorExt(R.color.sport_color_f24848))
            }
            1 -> {
                stateTxt = "有效"
                holder.setTextColor(R.id.sports_item_rule_str_state, getColorExt(R.color.sports_color_14be79))
            }
        }
        // The label text is set after the branch, so the empty default also replaces any text left
        // from a previous binding.
        holder.setText(R.id.sports_item_rule_str_state, stateTxt)
    }

}
