/*
 * Shows each past competition search string as the text of one row.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R

/**
 *@Package :com.ralrono.sports.ui.adapter
 *@Desc : 赛事搜索历史的适配器
 */
class CompetitionSearchHistoryAdapter(
        data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_competition_search_history, data
) {

    /**
     * The stored string is shown as-is, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_search_history_tv_name, item)
    }

}
