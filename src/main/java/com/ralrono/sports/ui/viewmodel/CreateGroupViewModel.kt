/*
 * Holds the form state and server calls for creating, editing, loading and deleting a sport group.
 * Loading and deleting read groupId, and saving and updating serialize addBean, so both must be
 * set first. For a cover image, uploadPicToQiNiu picks a local path, getQiNiuToken fetches an
 * upload token for a fresh key, and uploadImageToQiNiuYun uploads the file, writes coverUrl into
 * addBean and then calls submitCreateData. Results reach observers through the LiveData fields.
 */
package com.ralrono.sports.ui.viewmodel

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.ralrono.appbase.base.LibBaseApplication
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import java.io.File
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadingType
import org.json.JSONObject

class CreateGroupViewModel : GroundHomeViewModel() {
    /**
     * Shared payload for save and update; the upload callback writes coverUrl through a safe call,
     * so a null bean silently loses the URL.
     */
    var addBean: SportGroup? = null
    val groupContent = StringObservableField()
    val groupName = StringObservableField()
    val groupCover = StringObservableField()
    var point = StringObservableField()
    val addResultData = MutableLiveData<Any>()

    /**
     * Empty until a caller sets it; the info and delete requests both send it as is.
     */
    var groupId = "";

    var sportGroup = MutableLiveData<SportGroup>()

    var sportGroupDeleteLiveData = MutableLiveData<Any>()

    /**
     * Does no request at all when the stored auth info is empty, so sportGroup is left unchanged.
     */
    fun getSportGroupInfo() {
        var mUserInfo = CommonUtil.getUserAuthInfo();

        if (Kits.Empty.check(mUserInfo)) {
            return;
        }
        rxHttpRequest {
            onRequest = {
                sportGroup.value = SportRepository.getSportGroupInfo(groupId, mUserInfo.id).await()
            }
            loadingType = LoadingType.LOADING_CUSTOM
            requestCode = "sportGroup/info"
        }
    }

    /**
     * The result goes to its own LiveData, apart from the save and update results.
     */
    fun getSportGroupDelete() {
        rxHttpRequest {
            onRequest = {
                sportGroupDeleteLiveData.value = SportRepository.sportGroupDelete(groupId).await()
            }
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在解散..."
            requestCode = "sportGroup/delete"
        }
    }

    /**
     * Only the first selected item is used, and an empty list throws here; a non-empty
     * androidQToPath wins over path.
     */
    fun uploadPicToQiNiu(selectList: List<LocalMedia>) {
        val media = selectList[0]
        var cutImagePath: String = if (!TextUtils.isEmpty(media.androidQToPath)) media.androidQToPath else media.path
        getQiNiuToken(cutImagePath);
    }

    /**
     * Shares addResultData with sportGroupUpdate, so an observer cannot tell which call produced a
     * value.
     */
    fun submitCreateData() {
        rxHttpRequest {
            onRequest = {
                addResultData.value = SportRepository.sportGroupAdd(toJsonStr(addBean)).await();
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在提交中....."
            requestCode = "sportGroup/save"
        }

    }


    fun sportGroupUpdate() {
        rxHttpRequest {
            onRequest = {
                addResultData.value = SportRepository.sportGroupUpdate(toJsonStr(addBean)).await();
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在修改中....."
            requestCode = "sportGroup/update"
        }

    }

    //拿token
    fun getQiNiuToken(path: String) {
        // The key is built from the current millis, e.g. 123 gives "android_key_123"; two calls in
        // the same millisecond get the same key.
        val timestamp = System.currentTimeMillis()
        val mImageKey = "android_key_" + timestamp
        // The token is fetched for this exact key, and the same key is passed to put, so the two
        // must stay in step.
        rxHttpRequest {
            onRequest = {
                val tokenStr = SportRepository.getQiNiuToken(mImageKey).await();
                uploadImageToQiNiuYun(mImageKey, tokenStr, path)
            }
        }
    }

    //上传图片七牛云
    private fun uploadImageToQiNiuYun(mImageKey: String, tokenStr: String, path: String) {
        toast("正在上传图片")
        val config: Configuration = Configuration.Builder()
                .zone(FixedZone.zone2) // 设置所在区域
                .connectTimeout(10) // 链接超时
                .responseTimeout(60) // 服务器响应超时
                .build()
        val mUploadManager = UploadManager(config, 3)
        val options: UploadOptions = UploadOptions(null, null, true, { _, _ -> }, null)
        var filePath = path
        // Content URIs are turned into a file path before the File is built; any other path is
        // used unchanged.
        if (filePath.contains("content://")) {
            val uri = Uri.parse(filePath)

            filePath = CommonUtil.getFilePathByUri_BELOWAPI11(uri, LibBaseApplication.application);
        }
        val mFile = File(filePath)
        try {
            mUploadManager.put(mFile, mImageKey, tokenStr, { s, info, obj: JSONObject? ->
                if (info != null) {
                    if (info.isOK) {
                        try {
                            toast("图片上传成功");
                            // A null response leaves mPicKey null, so the URL ends in "null"; a
                            // missing key throws and is caught below.
                            val mPicKey = obj?.getString("key")
                            addBean?.coverUrl = "http://images.example/" + mPicKey

                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast("图片解析失败" + e.message)
                        }
                    } else toast("图片上传失败")
                    // Submission runs after the upload answers, even when reading the returned
                    // key fails; after a failed upload the group is submitted without a new cover URL.
                    submitCreateData();
                }
            }, null)
        } catch (ex: java.lang.Exception) {
            // An exception thrown by put itself still leads to a submit, without a new cover.
            toast("图片准备失败" + ex.message);
            submitCreateData();
        }
    }


}
