/*
 * Describes one match item; result_type is 0 when not set.
 */
package com.ralrono.sports.data.response

data class MatchItem(
    var item_id: String = "",
    // 是否显示比分
    var result_type: Int = 0,
    var style_name: String = ""
)
