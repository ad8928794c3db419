/*
 * Inflates one sport history row and fills it from a SportUserRecord: rule name, start time, a
 * state label with its colour, the formatted distance and a checkbox. The checkbox writes the
 * record's selectState and then calls onItemCbCheckedChangeListener, and a row click calls
 * mListener; the adapter installs both listeners.
 */
package com.ralrono.sports.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportUserRecord
import me.hgj.mvvmhelper.ext.getColorExt

/**
 *@Package : com.ralrono.sports.ui.adapter
 *@Desc    : 本地运动记录的 ViewHolder
 */
class SportsLocalHistoryViewHolder constructor(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sports_history, parent, false)) {
    private val nameView: TextView = itemView.findViewById(R.id.sports_history_item_tv_type)
    private val startTimeView: TextView = itemView.findViewById(R.id.sports_history_item_tv_updatatime)
    private val stateView: TextView = itemView.findViewById(R.id.sports_history_item_tv_state)
    private val distanceView: TextView = itemView.findViewById(R.id.sports_history_item_tv_kil)
    private val sportsHistoryItemCb: CheckBox = itemView.findViewById(R.id.sports_history_item_cb)

    /**
     * Record of the latest bindTo call; the row click handler reads it, so a click reports the
     * record shown now.
     */
    var sportUserRecord: SportUserRecord? = null

    var mListener: OnItemClickListener? = null

    var onItemCbCheckedChangeListener: OnItemCbCheckedChangeListener? = null

    fun bindTo(bean: SportUserRecord?) {
        this.sportUserRecord = bean
        nameView.text = bean?.ruleName

        startTimeView.text = bean?.startTime
        var stateTxt = ""
        // Green is the default colour and only state 1 switches it to red; a state outside 0 to 4,
        // or a null record, leaves the label empty.
        var color = getColorExt(R.color.sports_color_14be79)
        when (bean?.sportState) {
            0 -> {
                stateTxt = "有效"
            }
            1 -> {
                stateTxt = "无效"
                color = getColorExt(R.color.sports_color_ff284a)
            }
            2 -> {
                stateTxt = "申请中"
            }
            3 -> {
                stateTxt = "通过"
            }
            4 -> {
                stateTxt = "拒绝"
            }
        }
        stateView.text = stateTxt
        stateView.setTextColor(color)
        distanceView.text = bean?.distance?.let { DataUtil.formatDistance(it.toFloat()) }.toString()
        sportsHistoryItemCb.visibility = View.VISIBLE
        // Drop the listener of a previous binding so restoring the check state does not touch the old record
        sportsHistoryItemCb.setOnCheckedChangeListener(null)
        // The check state is restored before the new listener is attached, so this assignment
        // fires no onItemCbCheckedChanged callback.
        sportsHistoryItemCb.isChecked = bean?.selectState == 1
        sportsHistoryItemCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked maps to selectState 1 and unchecked to 0, the value the adapter's
                // getCheckedData tests for.
                bean?.selectState = 1
            } else {
                bean?.selectState = 0
            }
            onItemCbCheckedChangeListener?.onItemCbCheckedChanged()
        }

        itemView.setOnClickListener {
            mListener?.onItemClick(this, position, sportUserRecord)
        }
    }


}
