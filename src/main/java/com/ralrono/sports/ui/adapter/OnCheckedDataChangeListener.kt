/*
 * Callback that carries the current list of checked sport records whenever the selection changes.
 */
package com.ralrono.sports.ui.adapter

import com.ralrono.sports.data.response.SportUserRecord

interface OnCheckedDataChangeListener {
    fun onDataChanged(checkedDataList: List<SportUserRecord>)
}
