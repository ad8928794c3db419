package com.ralrono.sports.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CompetitionListMode

/**
 * Binds the competition list with the same name, time, place, image and state badge as the
 * followed list. It adds an action label that depends on whether the competition is open for
 * sign-up.
 */
class CompetitionListAdapter(data: MutableList<CompetitionListMode>) :
    BaseQuickAdapter<CompetitionListMode, BaseViewHolder>(R.layout.item_competition_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CompetitionListMode) {
        holder.setText(R.id.item_tv_competition_name,item.matchName)
        holder.setText(R.id.item_tv_competition_data,"报名时间："+item.applyBeginTime+"至"+item.applyEndTime)
        holder.setText(R.id.item_tv_competition_address,"地点:"+item.matchPlace)
        PicUtil.loadPicLeftConner(context,item.rowImageUrl,holder.getView<ImageView>(R.id.item_iv_competition_pic),12f)

        // Set only by state 1, so every other state, unknown ones included, gets the view action.
        var isApply:Boolean = false
        var stateStr:String=""
        var stateBack:Int= R.drawable.sport_bottom_shape_909090

        when(item.state) {
            -1 -> {
                stateStr = "未开始"
                stateBack = R.drawable.sport_bottom_shape_f5b941
            }
            1 -> {
                stateStr = "报名中"
                stateBack = R.drawable.sport_bottom_shape_f33117
                isApply = true
            }
            4 -> {
                stateStr = "进行中"
                stateBack = R.drawable.sport_bottom_shape_f76707
            }
            5 -> {
                stateStr = "已结束"
                stateBack = R.drawable.sport_bottom_shape_909090
            }
        }

        // Open competitions show "去报名" and all others show "查看".
        if(isApply){
            holder.setText(R.id.item_tv_competition_action,"去报名")
        }else{
            holder.setText(R.id.item_tv_competition_action,"查看")
        }
        holder.setText(R.id.item_tv_competition_state,stateStr)
        holder.setBackgroundResource(R.id.item_tv_competition_state,stateBack)
    }

}
