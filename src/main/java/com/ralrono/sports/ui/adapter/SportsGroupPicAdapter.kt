/*
 * Binds a grid of group pictures: each row loads its bean's url into item_sport_group_pic through
 * PicUtil.loadPicConner. It passes 8f as the corner argument, the same value the rule and hot
 * group adapters use.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportsGroupPicBean

class SportsGroupPicAdapter(data: MutableList<SportsGroupPicBean>) :
    BaseQuickAdapter<SportsGroupPicBean, BaseViewHolder>(R.layout.item_sports_group_pic), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportsGroupPicBean) {
        PicUtil.loadPicConner(context, item.url, holder.getView(R.id.item_sport_group_pic), 8f)
    }
}
