/*
 * Recycler adapter that fills each item_login_school row with only the name of its school result;
 * the list passed in becomes the adapter's data.
 */
package com.ralrono.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.login.R
import com.ralrono.login.data.response.LoginSchoolBeanResult

/**
 *@Package :com.ralrono.login.adapter
 *@Desc    : 学校列表
 */
class LoginSchoolListAdapter(data: MutableList<LoginSchoolBeanResult>) : BaseQuickAdapter<LoginSchoolBeanResult,
    BaseViewHolder>(
        R.layout.item_login_school, data
) {
    override fun convert(holder: BaseViewHolder, item: LoginSchoolBeanResult) {
        holder.setText(R.id.item_login_school_tv_name, item.name)
    }

}
