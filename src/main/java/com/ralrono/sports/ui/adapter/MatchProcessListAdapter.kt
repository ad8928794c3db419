/*
 * Lists match progress entries with load-more paging, filling in alias, meet name and time, plus a
 * result column whose content depends on itemType. Any field flagged blank by Kits.Empty.check
 * shows a dash.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.MatchDetailGoingProcessBean

class MatchProcessListAdapter(data: MutableList<MatchDetailGoingProcessBean>,itemType:Int) :
    BaseQuickAdapter<MatchDetailGoingProcessBean, BaseViewHolder>(R.layout.item_match_detail_process, null),
    LoadMoreModule {
    /**
     * Mutable and read on every bind: 1 shows the score with its unit, 2 shows the result, and
     * anything else shows a dash. A change affects only rows bound afterwards.
     */
    var itemType = itemType
    override fun convert(holder: BaseViewHolder, item: MatchDetailGoingProcessBean) {
        holder.setText(R.id.item_match_process_meet_alias, if (Kits.Empty.check(item.meetAlias)) "-" else item.meetAlias)
        holder.setText(R.id.item_match_process_dual_meet_name, if (Kits.Empty.check(item.dualMeetName)) "-" else item.dualMeetName)
        holder.setText(R.id.item_match_process_match_time, if (Kits.Empty.check(item.matchTime)) "-" else item.matchTime)
        when (itemType) {
            // Only the score is tested for blank; the unit is appended as it is.
            1 -> holder.setText(R.id.item_match_process_result, if (Kits.Empty.check(item.matchScore))"-"else "${item.matchScore}${item.scoreUnit}")
            2 -> holder.setText(R.id.item_match_process_result, if (Kits.Empty.check(item.matchResult))"-"else "${item.matchResult}")
            else -> holder.setText(R.id.item_match_process_result,"-")
        }
    }

}
