/*
 * Collects a feedback report made of free text, an opinion type from a radio group and up to three
 * gallery images, then hands it to SportFeedbackViewModel for submission. The picture grid is
 * driven by ChoosePicAdapter, whose item view type decides whether a tap opens the gallery or a
 * preview. selectList holds the picked images and goes back to the gallery as its current
 * selection. Gallery results arrive in onActivityResult and replace selectList, and a missing
 * storage permission is requested and then handled in onRequestPermissionsResult, which reopens
 * the gallery. Submit disables its button until onRequestSuccess or onRequestError enables it
 * again.
 */
package com.ralrono.sports.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.GlideEngine
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.OPINIONTYPE
import com.ralrono.sports.databinding.SportActivityFeedbackBinding
import com.ralrono.sports.ui.adapter.ChoosePicAdapter
import com.ralrono.sports.ui.viewmodel.SportFeedbackViewModel
import com.zhixinhuixue.library.common.ext.getDp
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportFeedBackActivity : BaseActivity<SportFeedbackViewModel, SportActivityFeedbackBinding>() {

    /**
     * Updated alongside the adapter: gallery results replace both, and a close tap removes the
     * same position from both.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Created on first use, which is in initRecycle.
     */
    private val choosePicAdapter: ChoosePicAdapter by lazy { ChoosePicAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("意见反馈") {
            finish()
        }
        mDataBind.vm = mViewModel
        mDataBind.etFeedbackReason.afterTextChange {
            // Shows the current length over a fixed 200, so 37 typed characters display "37/200".
            // The 200 here is only display text.
            mDataBind.tvFeedbackTextNum.text = it.length.toString() + "/" + 200
        }
        // Maps the checked radio button to an OPINIONTYPE name stored in the ViewModel. Any other
        // id, including -1 when the group is cleared, stores an empty string.
        mDataBind.rgFeedbackOpinionType.setOnCheckedChangeListener { _, checkedId ->
            val opinionType = when (checkedId) {
                R.id.rb_feedback_running_termination -> OPINIONTYPE.RUNNINTTERMINATION.name
                R.id.rb_feedback_data_dissed -> OPINIONTYPE.DATADISSED.name
                R.id.rb_feedback_result_abnormal -> OPINIONTYPE.RESULTABNORMAL.name
                R.id.rb_feedback_data_inaccurate -> OPINIONTYPE.DATAINACCURATE.name
                R.id.rb_feedback_other -> OPINIONTYPE.OTHER.name
                else -> ""
            }
            mViewModel.opinionType.set(opinionType)
        }
        initRecycle()

    }

    private fun initRecycle() {
        // Close-icon clicks have to be registered here, or the child click listener below never
        // receives them.
        choosePicAdapter.addChildClickViewIds(R.id.sh_iv_close)
        choosePicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.sh_iv_close -> {
                    // The same position is removed from both lists so they stay aligned, and the
                    // next gallery open starts from the shortened selection.
                    selectList.removeAt(position)
                    choosePicAdapter.removeAt(position)
                }
            }
        }
        choosePicAdapter.setOnItemClickListener { _, _, position ->
            when (choosePicAdapter.getItemViewType(position)) {
                // 添加图片项
                301 -> {
                    // Both read and write storage must be granted. Otherwise a toast is shown and
                    // both are requested with code 1, which onRequestPermissionsResult handles.
                    if (PermissionChecker.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) &&
                        PermissionChecker.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // 进入相册
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true) // 是否压缩
                            .maxSelectNum(3) // 最大图片选择数量
                            .minSelectNum(1) // 最小选择数量
                            .selectionData(selectList) // 当前已选中的图片 Media 数据
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE) // 多选
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    } else {
                        toast(CommonUtil.getString(R.string.picture_jurisdiction))
                        // 申请存储权限
                        PermissionChecker.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            1
                        )
                    }
                }
                // 已选图片项，预览
                302 -> {
                    // The tapped adapter position is used directly as the starting index into
                    // selectList.
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        }
        mDataBind.recycleChoosePic.run {
            // Sets three columns and a 2dp white grid divider, which also shows along the outer
            // edges through startVisible and includeVisible.
            grid(3)
            divider {
                mDataBind.recycleChoosePic.isNestedScrollingEnabled=false
                setColor(getColorExt(R.color.white))
                setDivider(getDp(2))
                this.startVisible=true
                this.includeVisible = true
                this.orientation = DividerOrientation.GRID
            }
            adapter=choosePicAdapter
        }

    }

    override fun initImmersionBar() {
        // Styling is applied only when the toolbar is shown. keyboardEnable lets the layout adjust
        // when the soft keyboard opens over the text field.
        if (showToolBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .init()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the current selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // An empty result also keeps the old selection. Otherwise the result replaces
                    // the list: the gallery was opened with selectList as its selection data, so 2
                    // held plus 1 newly ticked returns 3, not 5.
                    if (result.size == 0) return
                    selectList.clear()
                    selectList.addAll(result)
                    choosePicAdapter.setList(selectList)
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture cache after the base teardown has run.
        clearPicCache()
    }

    /**
     * 清除图片缓存
     */
    private fun clearPicCache() {
        //先确保是否已经获取权限
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) &&
            PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Runs only when both storage permissions are held. Without them, the cache directory
            // of the picture library is left in place.
            PictureFileUtils.deleteAllCacheDirFile(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 1 matches the storage request made from the add-image item. Once granted, the
            // gallery opens with the same options as there: up to 3 images, starting from the
            // current selection.
            1 -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Runs only when every requested permission was granted. A denial, or an empty
                // array from a cancelled request, leaves the screen unchanged until the add item
                // is tapped again.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .isCompress(true) // 是否压缩
                    .maxSelectNum(3) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .imageSpanCount(4)
                    .selectionData(selectList) // 当前已选中的图片 Media 数据
                    .selectionMode(PictureConfig.MULTIPLE) // 多选
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            else -> {
            }
        }
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.tvFeedbackSubmit).setOnclickNoRepeat {
            when(it.id){
                R.id.tv_feedback_submit -> {
                    // Only emptiness is checked, so text made only of spaces is accepted.
                    if (mViewModel.textContent.get().isEmpty()) {
                        showDialogMessage("问题描述不能为空")
                    } else {
                        // The button stays disabled until onRequestSuccess or onRequestError
                        // enables it again, which blocks a second submission while one is in
                        // progress.
                        mDataBind.tvFeedbackSubmit.isEnabled = false
                        // With at least one picked image the upload path runs with selectList.
                        // With none, the text-only submit runs.
                        if (!Kits.Empty.check(selectList)) {
                            mViewModel.upload(selectList)
                        } else {
                            mViewModel.submitFeedbackData()
                        }
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Observes the submit result once the base class reports success. Each emission shows a
        // toast, enables the button again and closes the screen.
        mViewModel.submitResultLiveData.observe(this) {
            toast("提交成功")
            mDataBind.tvFeedbackSubmit.isEnabled = true
            finish()
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Enabling the button here allows a retry after any failed request, whether upload or
        // submit.
        mDataBind.tvFeedbackSubmit.isEnabled = true
        toast(loadStatus.errorMessage)
    }

}
