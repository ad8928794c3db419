package com.ralrono.appbase.widget

import com.kingja.loadsir.callback.Callback
import com.ralrono.appbase.R

/**
 * The page of a weekday with no course.
 */
class SportStudentCourseEmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_sport_student_course_empty
}
