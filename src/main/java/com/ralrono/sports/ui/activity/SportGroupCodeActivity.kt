/*
 * Shows a running group's invitation. The Intent extras go to the ViewModel, and when sportGroup
 * emits, the cover, the decoded name and a QR code are drawn. Without extras nothing is requested
 * and the views stay empty.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.appbase.utils.QRCodeUtil
import com.ralrono.sports.databinding.SprotsGroupCodeLayoutBinding
import com.ralrono.sports.ui.viewmodel.SportGroupCodeViewMode

/**
 * 跑团邀请码邀请函
 */
class SportGroupCodeActivity : BaseActivity<SportGroupCodeViewMode,SprotsGroupCodeLayoutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm=mViewModel
        mToolbar.initBack("跑团邀请码") { finish() }
        val extras = intent.extras
        extras?.also {
            mViewModel.getSportsGroup(it)
        }
    }

    override fun initObserver() {
        mViewModel.sportGroup.observe(this){
            PicUtil.loadConnerColorTrans(this,it.coverUrl,mDataBind.sportsIvGroupCoverImg,8f)
            // The QR payload is the fixed path with the group id appended, so id 15 gives
            // "run/groupCode/id=15".
            mDataBind.sportsIvGroupCodeImg.setImageBitmap(QRCodeUtil.createImage("run/groupCode/id="+it.id))
            mDataBind.sportsTvGroupName.text=it.groupName.toDecodeExt()
        }
    }
}
