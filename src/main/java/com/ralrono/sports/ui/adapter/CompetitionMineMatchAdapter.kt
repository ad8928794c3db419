package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.MatchListBean

/**
 * Binds the user's own matches: name, place, applied item, and the apply window reformatted from
 * its stored strings.
 */
class CompetitionMineMatchAdapter(data: MutableList<MatchListBean>) :
    BaseQuickAdapter<MatchListBean, BaseViewHolder>(R.layout.item_mine_match_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MatchListBean) {
        holder.setText(R.id.item_mine_match_name,item.matchName)
        // Each time string is turned into milliseconds and then into a year-month-day string by
        // Kits.Date.
        val start = Kits.Date.getYmd(Kits.Date.getMills(item.applyBeginTime))
        val end = Kits.Date.getYmd(Kits.Date.getMills(item.applyEndTime))
        // Both dates go into one label joined by "-", so the date text's own separators sit beside
        // it.
        holder.setText(R.id.item_mine_match_time,"报名时间:$start-$end")
        holder.setText(R.id.item_mine_match_place,"地点:"+item.matchPlace)
        holder.setText(R.id.item_mine_match_item_name,"报名项目:"+item.applyItem)
    }

}
