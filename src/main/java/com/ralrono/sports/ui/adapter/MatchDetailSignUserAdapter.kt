/*
 * Shows each signed-up user's name, gender, student number and college as plain text in one row
 * layout.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SignUser

class MatchDetailSignUserAdapter(data:List<SignUser>) :
    BaseQuickAdapter<SignUser, BaseViewHolder>(R.layout.item_sign_user_info, null) {

    override fun convert(holder: BaseViewHolder, item: SignUser) {
        holder.setText(R.id.item_sign_user_name,item.name)
        // Gender is shown exactly as received, with no code-to-label mapping.
        holder.setText(R.id.item_sign_user_gender,item.gender)
        holder.setText(R.id.item_sign_user_student_num,item.studentNo)
        holder.setText(R.id.item_sign_user_college,item.college)
    }

}
