/*
 * One screen both creates a running group and shows an existing one. With an empty "id" it starts
 * a location request whose result fills point, and it lets the user pick a cover from the gallery.
 * Submit then validates the form, builds addBean and uploads the picked picture. With an id it
 * loads the group into the bound fields, and it unlocks editing, saving and dissolving only when
 * the group's userId matches the current user. Save and delete results post events on the shared
 * eventViewModel and close the screen.
 */
package com.ralrono.sports.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.GlideEngine
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.databinding.SportsActivityCreateGroupBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.viewmodel.CreateGroupViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import java.net.URLEncoder

/**
 * 创建跑团；带 "id" 时为跑团信息：团长可修改、解散，其他人只能查看
 */
class SportsCreateGroupActivity : BaseActivity<CreateGroupViewModel, SportsActivityCreateGroupBinding>() {

    /**
     * Holds what the gallery returned. It is replaced on every non-empty pick and handed to
     * uploadPicToQiNiu when creating; it stays empty in info mode because the cover click is
     * ignored there.
     */
    private val selectList = ArrayList<LocalMedia>()

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        // An empty groupId means create mode. The toolbar title, cover click, success toast and
        // submit path all branch on this same value.
        mViewModel.groupId = intent.extras?.getString("id") ?: ""
        if (Kits.Empty.check(mViewModel.groupId)) {
            mToolbar.initBack("创建跑团") { finish() }
            //跑团位置取当前定位
            mViewModel.permissionx = PermissionX.init(this)
            // permissionx is assigned first because the location permission request goes through
            // it.
            mViewModel.checkPermissionList()
        } else {
            mToolbar.initBack("跑团信息") { finish() }
            // Info mode starts read-only with no submit button; onRequestSuccess turns editing
            // back on only for the owner.
            mDataBind.sportCreateGroupSubmit.visibility = View.GONE
            setEditable(false)
            mViewModel.getSportGroupInfo()
        }
    }

    /**
     * Only name and content are toggled; the cover is guarded separately in the click handler.
     */
    private fun setEditable(editable: Boolean) {
        mDataBind.sportCreateGroupEtName.isEnabled = editable
        mDataBind.sportCreateGroupEtContent.isEnabled = editable
    }

    override fun initObserver() {
        mViewModel.aMapLocation.observe(this) {
            // Longitude comes first: a fix at longitude 116.4 and latitude 39.9 becomes
            // "116.4,39.9".
            mViewModel.point.set("${it.longitude},${it.latitude}")
        }
    }

    override fun onRequestSuccess() {
        mViewModel.sportGroup.observe(this) {
            // toDecodeExt reverses the URLEncoder encoding applied to these fields in submit.
            mViewModel.groupName.set(it.groupName.toDecodeExt())
            mViewModel.groupContent.set(it.groupContent.toDecodeExt())
            mViewModel.groupCover.set(it.coverUrl)
            mViewModel.point.set(it.point)
            PicUtil.loadConnerColorTrans(this, it.coverUrl, mDataBind.sportCreateGroupIvCover, 8f)
            //团长可以修改和解散
            if (it.userId == CommonUtil.getUserId()) {
                setEditable(true)
                mDataBind.sportCreateGroupSubmit.text = "保存修改"
                mDataBind.sportCreateGroupSubmit.visibility = View.VISIBLE
                mDataBind.sportCreateGroupTvDelete.visibility = View.VISIBLE
            }
        }
        // The same observer covers both create and update; the toast text is chosen by whether
        // groupId is empty.
        mViewModel.addResultData.observe(this) {
            toast(if (Kits.Empty.check(mViewModel.groupId)) "创建成功" else "修改成功")
            eventViewModel.editGroupEvent.value = true
            // SportGroupRuleFragment reloads its list only when this value is true, so a save
            // refreshes it.
            eventViewModel.editGroupRuleEvent.value = true
            finish()
        }
        mViewModel.sportGroupDeleteLiveData.observe(this) {
            toast("解散成功")
            eventViewModel.editGroupEvent.value = true
            //关闭跑团详情
            eventViewModel.editGroupRuleEvent.value = false
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // super is not called, so errors only show a toast here.
        toast(loadStatus.errorMessage)
    }

    override fun onBindViewClick() {
        // One handler serves all three views and dispatches on the clicked view.
        setOnclickNoRepeat(
            mDataBind.sportCreateGroupIvCover,
            mDataBind.sportCreateGroupSubmit,
            mDataBind.sportCreateGroupTvDelete
        ) {
            when (it) {
                mDataBind.sportCreateGroupIvCover -> {
                    //封面只在创建时选择
                    if (Kits.Empty.check(mViewModel.groupId)) chooseCover()
                }
                mDataBind.sportCreateGroupSubmit -> submit()
                mDataBind.sportCreateGroupTvDelete -> {
                    // Only the confirm button triggers the delete request; the "点错了" button just
                    // closes the dialog.
                    showDialogMessage("解散后跑团成员和趣跑将一并删除，确定解散吗?", "解散跑团", "确定解散", {
                        mViewModel.getSportGroupDelete()
                    }, "点错了")
                }
            }
        }
    }

    private fun chooseCover() {
        // Storage read and write must both be granted before the gallery opens; otherwise the
        // denied permissions are listed in a toast.
        PermissionX.init(this)
            .permissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // A single image is picked, and choosing it returns straight to
                    // onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isSingleDirectReturn(true)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    toast("您拒绝了如下权限：$deniedList")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result = PictureSelector.obtainMultipleResult(data)
            // An empty result keeps the previous selection and cover unchanged.
            if (result.isEmpty()) return
            selectList.clear()
            selectList.addAll(result)
            // androidQToPath is used when it is non-empty; otherwise path is used.
            val path = if (!Kits.Empty.check(result[0].androidQToPath)) result[0].androidQToPath else result[0].path
            mViewModel.groupCover.set(path)
            PicUtil.loadConnerColorTrans(this, path, mDataBind.sportCreateGroupIvCover, 8f)
        }
    }

    private fun submit() {
        // Checks run in order (login, cover, name, content), and the first failure shows a dialog
        // and stops the submit.
        if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
            showDialogMessage("请先登录")
            return
        }
        if (mViewModel.groupCover.get().isEmpty()) {
            showDialogMessage("请选择封面")
            return
        }
        if (mViewModel.groupName.get().isEmpty()) {
            showDialogMessage("请填写跑团名称")
            return
        }
        if (mViewModel.groupContent.get().isEmpty()) {
            showDialogMessage("请填写跑团简介")
            return
        }
        //名称和简介编码后提交，展示时再解码
        mViewModel.addBean = (mViewModel.sportGroup.value ?: SportGroup()).copy(
            groupName = URLEncoder.encode(mViewModel.groupName.get(), "UTF-8"),
            groupContent = URLEncoder.encode(mViewModel.groupContent.get(), "UTF-8"),
            point = mViewModel.point.get()
        )
        // addBean copies the loaded group when editing, keeping its other fields, or a default
        // SportGroup when creating. Create uploads the picked cover first; update sends addBean
        // directly because the cover cannot change.
        if (Kits.Empty.check(mViewModel.groupId)) {
            mViewModel.uploadPicToQiNiu(selectList)
        } else {
            mViewModel.sportGroupUpdate()
        }
    }
}
