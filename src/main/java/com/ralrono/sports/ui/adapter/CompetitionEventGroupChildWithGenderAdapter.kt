package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CompetitionUserInfo

/**
 * Binds one member row that also shows gender. Both title labels are built from the score number,
 * so score 1 gives "1-姓名" and "1-性别", while the name and genderName values fill the fields.
 */
class CompetitionEventGroupChildWithGenderAdapter(data: MutableList<CompetitionUserInfo>) :
    BaseQuickAdapter<CompetitionUserInfo, BaseViewHolder>(R.layout.item_event_submit_info_child_with_gender, data) {

    override fun convert(holder: BaseViewHolder, item: CompetitionUserInfo) {
        holder.setText(R.id.item_double_user_name_title, item.score.toString() + "-姓名")
        holder.setText(R.id.item_double_user_genner_title, item.score.toString() + "-性别")
        holder.setText(R.id.item_double_user_genner, item.genderName)
        holder.setText(R.id.item_double_user_name, item.name)
    }
}
