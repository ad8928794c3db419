/*
 * Mutable data record for one student in a course, covering identity, class placement, completion
 * status and running results.
 */
package com.ralrono.sports.data.response

data class CourseStudent(

        var avatar: String = "",

        var studentFaculty: String = "",

        var studentName: String = "",

        var studentNo: String = "",

        var realRunMile: String = "0",

        var runMile: String = "0",

        var score: String = "0",

        var studentClass: String = "",

        var studentGrade: String = "",

        var studentMajor: String = "",

        var completedId: Int = 0,
        var completedName: String = "",
        var userId: String = ""
)
