/*
 * Lets the user change their nickname. The current name arrives in the intent and is shown through
 * the bound view model field. It is submitted only when it is non-empty and changed, and the
 * screen closes once editAvatarResult emits.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportEditActivityBinding
import com.ralrono.sports.ui.viewmodel.SettingViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast

class EditUserInfoActivity : BaseActivity<SettingViewModel, SportEditActivityBinding>() {
    /**
     * Original nickname, compared on submit so that an unchanged name closes the screen without a
     * request.
     */
    private var info = ""
    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.vm = mViewModel
        mToolbar.initBack("更改昵称") {
            finish()
        }
        intent.extras?.let {
            // When the key is absent but extras exist, toString on null puts the text "null" in
            // the field.
            info = it.getString("string_data").toString()
            mViewModel.userNickName.set(info)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.editAvatarResult.observe(this, Observer {
            toast("修改成功")
            finish()
        })
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.editButtonSubmit) {
            when (it.id) {
                R.id.edit_button_submit -> {
                    if (Kits.Empty.check(mViewModel.userNickName.get())) {
                        showDialogMessage("请先输入昵称")
                        return@setOnclickNoRepeat
                    } else if (mViewModel.userNickName.get() == info) {
                        finish()
                        return@setOnclickNoRepeat
                    }
                    mViewModel.submitNickName()
                }
            }
        }
    }

}
