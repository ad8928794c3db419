package com.ralrono.sports.ui.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CompetitionEventBean

/**
 * Lists competition events with name, fee, remark and head-count limit, and supports load-more
 * paging. The getter methods read each bean's competitionEventChecked flag, so a checkbox tap
 * counts only once code outside convert writes that flag back.
 */
class CompetitionEventListAdapter(data: MutableList<CompetitionEventBean>) :
    BaseQuickAdapter<CompetitionEventBean, BaseViewHolder>(R.layout.item_competition_event, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CompetitionEventBean) {
        holder.setText(R.id.item_event_name,item.styleName)
        holder.setText(R.id.item_event_fee,"报名费用："+item.entryFee)
        holder.setText(R.id.item_event_desc,"其他："+item.remark)
        holder.setText(R.id.item_event_limit,"人数上限："+item.limitTotal)
        val checkBox = holder.getView<CheckBox>(R.id.item_event_checked)
        // This is set on every bind because rows are recycled; it only mirrors the stored flag.
        checkBox.isChecked = item.competitionEventChecked
        // An event already applied for hides its checkbox and shows "已报名" instead.
        if(item.apply){
            holder.setVisible(R.id.item_event_checked,false)
            holder.setVisible(R.id.item_event_apply_state,true)
            holder.setText(R.id.item_event_apply_state,"已报名")
        }else{
            holder.setVisible(R.id.item_event_checked,true)
            holder.setVisible(R.id.item_event_apply_state,false)
            // Clears the state text so a recycled row does not keep an applied label.
            holder.setText(R.id.item_event_apply_state,"")
        }
    }

    /**
     * Collects the ids in list order, and returns an empty list when nothing is checked.
     */
    fun getCheckedEventIds():MutableList<String>{
        val eventIds = mutableListOf<String>()
        data.forEach{
            if(it.competitionEventChecked){
                eventIds.add(it.id)
            }
        }
        return eventIds
    }

    /**
     * Applies the same filter but returns the bean objects themselves, so edits to them change the
     * adapter's data.
     */
    fun getCheckedEvents():MutableList<CompetitionEventBean>{
        val events = mutableListOf<CompetitionEventBean>()
        data.forEach{
            if(it.competitionEventChecked){
                events.add(it)
            }
        }
        return events
    }

}
