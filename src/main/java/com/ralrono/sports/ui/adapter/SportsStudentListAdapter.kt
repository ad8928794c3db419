/*
 * Binds course student rows with name, faculty, a completion label and a round avatar.
 */
package com.ralrono.sports.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CourseStudent
import me.hgj.mvvmhelper.ext.getColorExt

/**
 *@Package :com.ralrono.sports.ui.adapter
 *@Desc    : 学生列表
 */
class SportsStudentListAdapter constructor(data: MutableList<CourseStudent>) : BaseQuickAdapter<CourseStudent,
    BaseViewHolder>(
        R.layout.item_sports_student
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseStudent) {
        holder.setText(R.id.sport_student_tv_name,item.studentName)
        holder.setText(R.id.sport_student_tv_school,item.studentFaculty)
        // completedId 0, 1 and 2 each pick a different colour resource for the completion label;
        // any other id sets no colour in this call, while the label text below is set on every
        // bind.
        when (item.completedId) {
            0 -> {
                holder.setTextColor(R.id.sport_student_tv_school_number, getColorExt(R.color.sports_color_theme))
            }
            1 -> {
                holder.setTextColor(R.id.sport_student_tv_school_number, getColorExt(R.color.sport_color_ff9437))
            }
            2 -> {
                holder.setTextColor(R.id.sport_student_tv_school_number, getColorExt(R.color.sports_color_14be79))
            }
        }
        holder.setText(R.id.sport_student_tv_school_number,item.completedName)

        // The avatar URL goes to PicUtil.loadCirclePic together with sport_default_avatar as the
        // default drawable.
        PicUtil.loadCirclePic(context, item.avatar, holder.getView<ImageView>(R.id.sport_student_iv_avatar),R.drawable.sport_default_avatar)
    }

}
