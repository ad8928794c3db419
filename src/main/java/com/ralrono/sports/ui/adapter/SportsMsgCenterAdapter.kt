/*
 * Binds message center rows: the title comes straight from the item, while feedback time, content
 * and reply come from the JSON string in body, parsed with Gson into MsgCenterBody.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.MsgCenterBody
import com.ralrono.sports.data.response.MsgCenterResult
import me.hgj.mvvmhelper.ext.gson

/**
 *@Package : com.ralrono.sports.ui.adapter
 *@Desc    : 消息中心的适配器
 */
class SportsMsgCenterAdapter constructor(data: MutableList<MsgCenterResult>) : BaseQuickAdapter<MsgCenterResult, BaseViewHolder>(
        R.layout.item_msg_center_layout
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MsgCenterResult) {
        val jsonBody = item.body
        holder.setText(R.id.item_msg_center_title, item.title)
        // A body that fails to parse is caught here, so the row still gets its title and the three
        // body fields are not set by this call.
        try {
            val msgBody: MsgCenterBody = gson.fromJson(jsonBody, MsgCenterBody::class.java)
            holder.setText(R.id.item_msg_center_feed_back_time, msgBody.createTime)
            holder.setText(R.id.item_msg_center_body, msgBody.content)
            holder.setText(R.id.item_msg_center_reply, msgBody.reply)
        } catch (e: Exception) {

        }

    }
}
