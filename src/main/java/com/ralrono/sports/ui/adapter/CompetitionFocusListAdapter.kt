package com.ralrono.sports.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CompetitionListMode

/**
 * Binds followed competitions for a load-more list. Each row shows the apply window, the place, a
 * cover image rounded on the left by PicUtil with radius 12f, and a state badge chosen from
 * item.state. Every row also shows the fixed "已关注" text and icon, whatever the item holds.
 */
class CompetitionFocusListAdapter(data: MutableList<CompetitionListMode>) :
    BaseQuickAdapter<CompetitionListMode, BaseViewHolder>(R.layout.item_competition_focus_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CompetitionListMode) {
        holder.setText(R.id.item_tv_competition_name,item.matchName)
        // Joins the raw begin and end strings, giving "报名时间：A至B" with no date formatting.
        holder.setText(R.id.item_tv_competition_data,"报名时间："+item.applyBeginTime+"至"+item.applyEndTime)
        holder.setText(R.id.item_tv_competition_address,"地点:"+item.matchPlace)
        PicUtil.loadPicLeftConner(context,item.rowImageUrl,holder.getView<ImageView>(R.id.item_iv_competition_pic),12f)
        var stateStr:String=""
        // A state other than -1, 1, 4 or 5 leaves an empty label on this default background.
        var stateBack:Int= R.drawable.sport_bottom_shape_909090
        // Each known state picks its own label text and background drawable.
        when(item.state) {
            -1 -> {
                //未开始
                stateStr = "未开始"
                stateBack = R.drawable.sport_bottom_shape_f5b941
            }
            1 -> {
                stateStr = "报名中"
                stateBack = R.drawable.sport_bottom_shape_f33117
            }
            4 -> {
                //进行中
                stateStr = "进行中"
                stateBack = R.drawable.sport_bottom_shape_f76707
            }
            5 -> {
                stateStr = "已结束"
                stateBack = R.drawable.sport_bottom_shape_909090
            }
        }

        holder.setText(R.id.item_tv_competition_state,stateStr)
        holder.setBackgroundResource(R.id.item_tv_competition_state,stateBack)
        holder.setText(R.id.item_tv_competition_attention_str,"已关注")
        holder.setImageResource(R.id.item_tv_competition_attention_iv,R.drawable.ic_svg_attention)
    }

}
