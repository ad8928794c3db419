/*
 * Binds each student course row to a single title line.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportCourse

/**
 *@Package : com.ralrono.sports.ui.adapter
 *@Desc    :  学生课程列表
 */
class SportsStudentCourseAdapter constructor(data: MutableList<SportCourse>) : BaseQuickAdapter<SportCourse,
    BaseViewHolder>(
        R.layout.item_sports_student_course
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportCourse) {
        // Grade, title and session are joined with hyphens, so grade 3, title Swim and
        // classSessions 2 give 3-Swim-2.
        holder.setText(R.id.item_student_course_title, "${item.grade}-${item.title}-${item.classSessions}")
    }

}
