/*
 * Adapter that turns each SportCourse into a row of the teacher course list, filling three text
 * views in the row's layout from the course fields, with load-more support mixed in for paging.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportCourse

class SportsTeacherCourseAdapter(data: List<SportCourse>) :
    BaseQuickAdapter<SportCourse, BaseViewHolder>(R.layout.item_sports_teacher_course),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SportCourse) {
        // The title joins three fields with hyphens. For example, grade "3", title "Football" and
        // classSessions "2" show as "3-Football-2".
        holder.setText(
            R.id.item_teacher_course_title,
            item.grade + "-" + item.title + "-" + item.classSessions
        )
        // The people number is followed by a suffix meaning "people have joined".
        holder.setText(
            R.id.item_teacher_course_pepole_num,
            item.peopleNumber + "人已加入"
        )
        // The date stage is prefixed with a label meaning "course time", with no separator between
        // them.
        holder.setText(
            R.id.item_teacher_course_date,
            "课程时间" + item.dateStage
        )

    }
}
