/*
 * Shows paged local sport records in a list and reports which ones the user has checked. DiffUtil
 * matches records by localId and compares their contents with equals, so paging updates are
 * applied per record. Each bound view holder gets forwarding listeners that pass row clicks and
 * checkbox changes up to the listeners set on the adapter. Selection lives in each record's
 * selectState field: the view holder writes it when a checkbox changes, and getCheckedData reads
 * it back from the current snapshot.
 */
package com.ralrono.sports.ui.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ralrono.sports.data.response.SportUserRecord

/**
 *@Package : com.ralrono.sports.ui.adapter
 *@Desc    : 本地运动记录适配器
 */
class SportsLocalHistoryAdapter : PagingDataAdapter<SportUserRecord, SportsLocalHistoryViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SportUserRecord>() {
            override fun areItemsTheSame(oldItem: SportUserRecord, newItem: SportUserRecord): Boolean {
                Log.e("tag", "areItemsTheSame${oldItem.minkm} " +" "+ "new :${newItem.minkm}")
                // Two records count as the same row only when localId matches, even if every other
                // field differs.
                return oldItem.localId == newItem.localId
            }

            override fun areContentsTheSame(oldItem: SportUserRecord, newItem: SportUserRecord): Boolean {
                Log.e(
                        "tag",
                        "areContentsTheSame${Thread.currentThread().name}" + oldItem.minkm +
                                "  " + "new :${newItem.minkm}"
                )
                // Decides whether a matched row must be rebound, and relies on SportUserRecord's
                // equals for that.
                return oldItem == newItem
            }

        }
    }

    var mClickListener: OnItemClickListener? = null

    var mOnCheckedDataChangeListener: OnCheckedDataChangeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportsLocalHistoryViewHolder {
        return SportsLocalHistoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SportsLocalHistoryViewHolder, position: Int) {
        holder.bindTo(getItem(position))
        // A recycled holder already carries its forwarding listener, so one is made only on first
        // bind; it looks up mClickListener at click time, so a listener set after binding still
        // takes effect.
        if (holder.mListener == null) {
            holder.mListener = object : OnItemClickListener {
                override fun onItemClick(holder: SportsLocalHistoryViewHolder, position: Int?, bean: SportUserRecord?) {
                    if (mClickListener != null) {
                        mClickListener?.onItemClick(holder, position, bean)
                    }
                }
            }
        }

        if (holder.onItemCbCheckedChangeListener == null) {
            holder.onItemCbCheckedChangeListener = object : OnItemCbCheckedChangeListener {
                override fun onItemCbCheckedChanged() {
                    if (mOnCheckedDataChangeListener != null) {
                        // The whole checked list is recomputed on every toggle rather than passing
                        // on the single change.
                        mOnCheckedDataChangeListener?.onDataChanged(getCheckedData())
                    }
                }

            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mClickListener = listener
    }

    fun setOnCheckedDataChangeListener(mOnCheckedDataChangeListener: OnCheckedDataChangeListener) {
        this.mOnCheckedDataChangeListener = mOnCheckedDataChangeListener
    }


    fun getData(): List<SportUserRecord> {
        // Holds only the items loaded so far, without placeholders.
        return snapshot().items
    }

    fun getCheckedData(): List<SportUserRecord> {
        val records = mutableListOf<SportUserRecord>()
        // For example, records with selectState 1, 0 and 1 give a list of the first and third, in
        // snapshot order; any value other than 1 counts as unchecked.
        snapshot().items.forEach {
            if (it.selectState == 1) {
                records.add(it)
            }
        }

        return records
    }


}
