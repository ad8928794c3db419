/*
 * Binds run-group cards for the home list: the decoded group name, a cover image and, when asked
 * for at construction, the group's distance text.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportGroup

class SportsHomeGroupAdapter(data: MutableList<SportGroup>, showDistance: Boolean = false) :
    BaseQuickAdapter<SportGroup, BaseViewHolder>(R.layout.sports_group_home_mine), LoadMoreModule {

    /**
     * This is set once in init from the constructor argument and never changed, so every row of
     * one adapter takes the same branch in convert.
     */
    private var showDistance = false

    init {
        this.showDistance = showDistance
    }

    override fun convert(holder: BaseViewHolder, item: SportGroup) {
        holder.setText(R.id.sport_group_item_tv_title, item.groupName.toDecodeExt())
        PicUtil.loadConnerColorTrans(context, item.coverUrl, holder.getView(R.id.sport_group_item_iv_bg), 4f)
        // When showDistance is false, the distance view's visibility is not set here, so it stays
        // as the layout defines it.
        if (showDistance) {
            holder.setVisible(R.id.sport_group_item_tv_distance, true)
            holder.setText(R.id.sport_group_item_tv_distance,item.distance)
        }
    }
}
