package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CompetitionUserInfo

/**
 * Binds one member row of an event group. The name goes into the name field, and the score number
 * plus "-姓名" goes into the label, so score 2 shows "2-姓名".
 */
class CompetitionEventGroupChildAdapter(data: MutableList<CompetitionUserInfo>) :
    BaseQuickAdapter<CompetitionUserInfo, BaseViewHolder>(R.layout.item_event_submit_info_child, data) {

    override fun convert(holder: BaseViewHolder, item: CompetitionUserInfo) {
        holder.setText(R.id.item_et_event_group_user, item.name)
        holder.setText(R.id.item_tv_event_group_score, item.score.toString() + "-姓名")
    }
}
