/*
 * Runs the account settings screen: it shows the nickname and round avatar, and opens the edit,
 * phone, avatar, logout and account-deletion actions. initView binds the view model and a click
 * proxy to the layout, then calls getUserInfo, and the userInfoData observer fills in the fields.
 * When editUserEvent emits true, upDataUserInfo is called to reload the user info. Choosing an
 * avatar goes through a storage-permission request, then a single-image gallery picker, then
 * onActivityResult, which picks a file path, shows it at once and calls uploadPicToQiNiu.
 * selectList carries the last pick between the picker launch and its result.
 */
package com.ralrono.sports.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.GlideEngine
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportSettingActivityBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.viewmodel.SettingViewModel
import me.hgj.mvvmhelper.ext.finishAllActivity
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast

class SettingActivity : BaseActivity<SettingViewModel, SportSettingActivityBinding>() {
    /**
     * selectList is passed to the picker as selectionData, so the last chosen image shows as
     * selected, and each non-empty result replaces its contents.
     */
    private val selectList = ArrayList<LocalMedia>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("设置") {
            finish()
        }
        // The layout reads vm for the nickname and calls SettingClickProxy methods directly.
        mDataBind.vm = mViewModel
        mDataBind.click = SettingClickProxy()
        mViewModel.getUserInfo()
    }

    override fun initObserver() {

        mViewModel.userInfoData.observe(this) {
            // userNickName is an observable field, so setting it updates the bound view without
            // touching the view here.
            mViewModel.userNickName.set(it.nickname)

            try {
                // If the server avatar is empty, the avatar stored in the auth info is shown
                // instead.
                if (Kits.Empty.check(it.avatar)) {
                    PicUtil.loadCirclePic(
                        this@SettingActivity,
                        CommonUtil.getUserAuthInfo().avatar,
                        mDataBind.settingUserAvatar
                    )
                } else {
                    PicUtil.loadCirclePic(
                        this@SettingActivity,
                        it.avatar,
                        mDataBind.settingUserAvatar
                    )
                }

            } catch (e: Exception) {
                // Any exception while loading either avatar falls back to the default drawable.
                mDataBind.settingUserAvatar
                    .setImageDrawable(getDrawableExt(R.drawable.sport_default_avatar))
            }
        }

        // Only a true event triggers a reload; false is ignored.
        eventViewModel.editUserEvent.observe(this, {
            if (it) {
                mViewModel.upDataUserInfo()
                //即更新成功
            }
        })
    }

    /**
     * Inner class, so the handlers can reach mViewModel and the activity context.
     */
    inner class SettingClickProxy {

        fun settingNickName() {
            val bundle = Bundle()
            // The current nickname is passed to the editor under the key "string_data".
            bundle.putString("string_data", mViewModel.userNickName.get())
            toStartActivity(EditUserInfoActivity::class.java, bundle)
        }

        fun settingPhone() {
            toStartActivity(SettingPhoneActivity::class.java)
        }

        fun chooseAvatar() {
            // PermissionX shows a reason dialog before asking, and a go-to-settings dialog for
            // permissions that can no longer be requested. The gallery opens only when both
            // storage permissions are granted.
            PermissionX.init(this@SettingActivity)
                .permissions(
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, permission ->
                    scope.showRequestReasonDialog(
                        permission,
                        "选择封面需要您同意以下权限才能正常使用",
                        "确定",
                        "取消"
                    )
                }
                .onForwardToSettings { scope, permission ->
                    scope.showForwardToSettingsDialog(
                        permission,
                        "您需要去应用程序设置当中手动开启权限",
                        "去设置",
                        "不用了"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        //选择图片
                        PictureSelector.create(this@SettingActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isSingleDirectReturn(true)
                            .selectionData(selectList)
                            .isWeChatStyle(true)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    } else {
                        // The toast lists the permissions that were denied, as the library
                        // returned them.
                        toast("您拒绝了如下权限：$deniedList")
                    }
                }

        }

        fun logOut() {
            this@SettingActivity.showDialogMessage(
                "确定退出登录吗?",
                "退出登录",
                "退出",
                {
                    // Stored login data is cleared first, then every activity is finished, then
                    // ARouter opens the login screen, so the login screen is left on its own.
                    mmkv.logOut()
                    finishAllActivity()
                    ARouter.getInstance()
                        .build("/login/activity/LoginActivity")
                        .navigation()
                },
                "取消")
        }

        /**
         * Accounts are not deleted in the app; confirming only dials the support number through
         * CommonUtil.tellPhone.
         */
        fun userDelete() {
            this@SettingActivity.showDialogMessage(
                "账号注销需要联系客服电话13000000000,是否现在联系客服注销\n(客服时间:工作日上午:9:00-12:00,下午:14:00-17:00)",
                "注销账号",
                "联系客服",
                {
                    //联系客服
                    CommonUtil.tellPhone(this@SettingActivity, "13000000000")
                },
                "点错了")
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, whatever its request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //选择图片
                PictureConfig.CHOOSE_REQUEST -> {

                    // 图片选择结果回调

                    val selectListPic: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)

                    // An empty result returns before selectList is touched, so the earlier pick is
                    // kept.
                    if (selectListPic.size == 0) {
                        return
                    }

                    // The contents are replaced rather than appended, so selectList[0] is always
                    // the newest pick.
                    selectList.apply {
                        this.clear()
                        this.addAll(selectListPic)
                    }

                    val media = selectList[0]
                    // If the chosen media has an empty path, nothing is shown or uploaded.
                    if (Kits.Empty.check(media.path)) {
                        return
                    }

                    val chooseModel: Int = media.chooseModel
                    // The path comes from the most processed version of the image. If it was cut
                    // but not compressed, cutPath is used. If it was compressed, with or without
                    // cutting, compressPath is used; for example, isCut=true and isCompressed=true
                    // gives compressPath. Otherwise the original path is used.
                    val path: String =
                        if (media.isCut && !media.isCompressed) {
                            // 裁剪过,一定没有压缩
                            media.cutPath
                        } else if (media.isCompressed || media.isCut && media.isCompressed) {
                            // 压缩过,或者裁剪同时压缩过,那就是压缩后的路径
                            media.compressPath
                        } else {
                            // 无裁剪,无压缩,直接用原图
                            media.path
                        }

                    // Only image picks are previewed and uploaded; the picker is opened with
                    // ofImage, so other types are not expected here.
                    if (chooseModel == PictureMimeType.ofImage()) {
                        // An untouched original that isContent reports as a content path is loaded
                        // as a Uri; cut or compressed files are loaded as plain path strings.
                        Glide.with(this@SettingActivity)
                            .load(
                                if (
                                    PictureMimeType.isContent(
                                        path
                                    ) && !media.isCut && !media.isCompressed
                                ) Uri.parse(path)
                                else path
                            )
                            .centerCrop()
                            .placeholder(R.drawable.sport_svg_logo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(mDataBind.settingUserAvatar)

                        // The preview is set before the upload is started. The whole list is
                        // uploaded, which holds one item in SINGLE mode.
                        mViewModel.uploadPicToQiNiu(selectList)
                    }
                }
            }
        }
    }

}
