/*
 * Callback with no arguments, signalling that a row's checkbox selection changed.
 */
package com.ralrono.sports.ui.adapter

interface OnItemCbCheckedChangeListener {
    fun onItemCbCheckedChanged()//列表选中时
}
