/*
 * Binds run-group rule cards: decoded rule name, sign-up count, formatted start time and a cover
 * image. The start time is parsed from text and formatted by Kits.Date.getYmdhm, with a fallback
 * label when that fails.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportGroupRuleBean

/**
 * 跑团简介规则
 */
class SportsGroupRuleAdapter(data: MutableList<SportGroupRuleBean>) :
    BaseQuickAdapter<SportGroupRuleBean, BaseViewHolder>(R.layout.item_sports_group_rule), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportGroupRuleBean) {
        holder.setText(R.id.sport_group_rule_item_tv_title, item.ruleName.toDecodeExt())
        holder.setText(R.id.sport_group_rule_item_tv_member_num, "${item.totalNum}人已报名")
        // If startTime is not a valid number, toLong throws and the catch shows "未知" instead, so
        // one bad record cannot break the list.
        try {
            holder.setText(R.id.sport_group_rule_item_tv_date, "开始时间：${Kits.Date.getYmdhm(item.startTime.toLong())}")
        } catch (e: Exception) {
            holder.setText(R.id.sport_group_rule_item_tv_date, "开始时间：未知")
        }

        // The cover load gets 8f as its corner argument, the same value the pic and hot group
        // adapters use.
        PicUtil.loadConnerColorTrans(context, item.coverUrl, holder.getView(R.id.sport_group_rule_item_iv_bg), 8f)
    }
}
