/*
 * Adapter for a list of CourseStudent rows, each inflated from the student result-input item
 * layout, with the adapter library's load-more module mixed in for paging.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CourseStudent

class SportsStudentScoreListAdapter(data: List<CourseStudent>) :
    BaseQuickAdapter<CourseStudent, BaseViewHolder>(R.layout.item_sports_student_result_input),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseStudent) {
    }

}
