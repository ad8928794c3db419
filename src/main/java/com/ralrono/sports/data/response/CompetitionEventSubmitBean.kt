/*
 * Describes one competition event and its entrants, and reports an item type so a multi-type list
 * adapter can choose a single, double or group layout.
 */
package com.ralrono.sports.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CompetitionEventSubmitBean(
    var styleName: String = "",
    var entryFee: String = "",
    var remark: String = "",
    var teamSize: Int = 0,
    var id: String = "",
    var team: Boolean = false,
    var limitTotal: Int = 0,
    var apply: Boolean = false,
    var gender: Int = 0,
    var userList: MutableList<CompetitionUserInfo> = mutableListOf()
) : MultiItemEntity {
    companion object {
        const val SINGLE = -100
        const val DOUBLE = -99
        const val GROUP = -88
    }

    /**
     * team outranks teamSize: team true gives GROUP at any size; otherwise teamSize 2 gives
     * DOUBLE, and 0 or 1 gives SINGLE.
     */
    override val itemType: Int
        get() = if (team) {
            GROUP
        } else if (teamSize > 1) {
            DOUBLE
        } else {
            SINGLE
        }
}
