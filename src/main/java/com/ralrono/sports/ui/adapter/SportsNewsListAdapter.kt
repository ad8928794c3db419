/*
 * Binds news list rows with a title, a read count and a picture loaded through PicUtil.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.NewDetailBean

/**
 * 新闻列表的适配器
 */
class SportsNewsListAdapter constructor(data: MutableList<NewDetailBean>) :
        BaseQuickAdapter<NewDetailBean, BaseViewHolder>(
                R.layout.item_sports_news
        ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NewDetailBean) {
        holder.setText(R.id.item_tv_news_title, item.title)
        // The click count is followed by the suffix 人阅读, so clickNum 5 shows 5人阅读.
        holder.setText(R.id.item_tv_news_see_num, "${item.clickNum}人阅读")
        // The image is loaded from item.url into the row's ImageView, with 12f passed as the last
        // argument.
        PicUtil.loadPicLeftConner(
                context,
                item.url,
                holder.getView(R.id.item_iv_news_pic),
                12f
        )
    }
}
