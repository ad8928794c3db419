/*
 * Row click callback for the local sports history list, passing the holder, a nullable position
 * and the record.
 */
package com.ralrono.sports.ui.adapter

import com.ralrono.sports.data.response.SportUserRecord

interface OnItemClickListener {
    fun onItemClick(viewHolder: SportsLocalHistoryViewHolder, position: Int?, item: SportUserRecord?)
}
