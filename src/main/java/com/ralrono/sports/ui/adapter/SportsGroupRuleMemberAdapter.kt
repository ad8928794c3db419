/*
 * Binds the members of a group rule: name, a sign icon when the member has finished, and a
 * circular avatar. SportGroupRuleBean supplies the member's userName, finish flag and avatar here.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportGroupRuleBean

/**
 * The constructor list defaults to an empty ArrayList, so the adapter can be built with no
 * arguments.
 */
class SportsGroupRuleMemberAdapter(data: MutableList<SportGroupRuleBean> = arrayListOf()) :
    BaseQuickAdapter<SportGroupRuleBean, BaseViewHolder>(R.layout.item_sports_group_rule_member), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportGroupRuleBean) {
        holder.setText(R.id.sport_rule_uesr_tv_name, item.userName)
        // Only finish == 1 shows the icon; every other value, including 0, hides it.
        holder.setVisible(R.id.sport_rule_uesr_tv_sign_icon, item.finish == 1)

        // The default avatar drawable is passed with the URL for the circle load.
        PicUtil.loadCirclePic(
            context,
            item.avatar,
            holder.getView(R.id.sport_rule_uesr_iv_avatar),
            R.drawable.sport_default_avatar
        )
    }
}
