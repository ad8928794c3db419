/*
 * Binds popular run-group cards: the decoded name and description, the member count, the short
 * group ID and a cover image.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportGroup
import java.net.URLDecoder

class SportsHotGroupAdapter(data: MutableList<SportGroup>) :
    BaseQuickAdapter<SportGroup, BaseViewHolder>(R.layout.sports_group_home_hot), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportGroup) {

        holder.setText(R.id.sport_group_item_tv_title, item.groupName.toDecodeExt())
        // URLDecoder.decode turns '+' into spaces and reads %XX escapes as UTF-8 bytes.
        holder.setText(R.id.sport_group_item_tv_content, URLDecoder.decode(item.groupContent, "UTF-8"))
        holder.setText(R.id.sport_group_item_tv_income_num, "${item.totalNum}人已加入")
        // An empty shortNo sets empty text rather than the "跑团ID：" prefix alone. A recycled row
        // therefore never keeps the previous group's ID.
        if (!Kits.Empty.check(item.shortNo)) {
            holder.setText(R.id.sport_group_item_tv_group_id, "跑团ID：" + item.shortNo)
        } else {
            holder.setText(R.id.sport_group_item_tv_group_id, "")
        }
        PicUtil.loadConnerColorTrans(context, item.coverUrl, holder.getView(R.id.sport_group_item_iv_bg), 8f)
    }
}
