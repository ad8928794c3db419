/*
 * Backs a user settings screen: it loads cached user info, submits nickname and phone changes,
 * requests SMS codes and replaces the avatar. The avatar path runs uploadPicToQiNiu, then
 * getQiNiuToken, which fetches an upload token for a timestamped key. It then runs
 * uploadImageToQiNiuYun, which uploads through the Qiniu SDK. On success it stores the resulting
 * URL in qiNiuAvatarUrl and calls submitCreateData to save it to the profile. Server calls go
 * through rxHttpRequest with a requestCode. Nickname, avatar and phone results all land in
 * editAvatarResult, and nickname and avatar successes also raise the shared
 * eventViewModel.editUserEvent.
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
import com.ralrono.appbase.global.UserInfo
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.eventViewModel
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadingType
import java.io.File

class SettingViewModel : BaseViewModel() {
    /**
     * Filled from the local auth cache by getUserInfo and from the server by upDataUserInfo.
     */
    var userInfoData = MutableLiveData<UserInfo>()
    /**
     * Written only after a successful upload and read back by submitCreateData, so the two steps
     * share the URL through this field.
     */
    private var qiNiuAvatarUrl = MutableLiveData<String>()
    /**
     * Receives the results of nickname, avatar and phone updates alike, so observers cannot tell
     * which request produced a given value.
     */
    var editAvatarResult = MutableLiveData<Any>()

    val userNickName = StringObservableField()
    val userName = StringObservableField()

    var codeTips = "获取验证码"

    val code = StringObservableField()

    /**
     * Set only after the SMS request returns without throwing, so any new value means the code was
     * sent.
     */
    var codeMsg = StringLiveData()

    fun getUserInfo() {
        val userInfo = CommonUtil.getUserAuthInfo()
        // With no cached info, userInfoData keeps its previous value instead of receiving null.
        if (userInfo != null) {
            userInfoData.value = userInfo
        }
    }

    fun submitNickName() {
        rxHttpRequest {
            onRequest {
                editAvatarResult.value = SportRepository.putUserNickname(userNickName.get()).await()
                // Runs only after await returns, so the shared event fires only when the update
                // succeeded.
                eventViewModel.editUserEvent.value = true
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在提交中....."
            requestCode = "data/user/nickname"
        }
    }

    fun uploadPicToQiNiu(selectList: MutableList<LocalMedia>) {
        val compressPath: String
        // Only the first selected item is used, and an empty list throws IndexOutOfBoundsException
        // here.
        val localMedia = selectList[0]
        // Prefers androidQToPath when it is non-empty and otherwise falls back to path.
        compressPath = if (!TextUtils.isEmpty(localMedia.androidQToPath)) {
            localMedia.androidQToPath
        } else {
            localMedia.path
        }
        getQiNiuToken(compressPath)
    }

    private fun getQiNiuToken(path: String) {
        // Appending the current milliseconds gives each upload its own key, so repeated avatar
        // changes don't overwrite one name.
        val mImageKey =
            "android_key_movement_avatar" + System.currentTimeMillis() //图片在七牛云上的名称
        rxHttpRequest {
            onRequest {
                val tokenStr = SportRepository.getQiNiuToken(mImageKey).await()
                // The upload starts only after the token call succeeds, and its outcome is
                // reported through toasts rather than the request wrapper.
                uploadImageToQiNiuYun(mImageKey, tokenStr, path)
            }
            loadingType = LoadingType.LOADING_CUSTOM
            loadingMessage = "正在准备上传头像....."
            requestCode = "apiAdmin/qiniu/token"
        }
    }

    fun uploadImageToQiNiuYun(mImageKey: String, tokenStr: String, path: String) {
        toast("正在上传头像")
        val configuration = Configuration.Builder()
            .zone(FixedZone.zone2)         // 设置区域
            .connectTimeout(10)           // 链接超时
            .responseTimeout(60)          // 服务器响应超时
            .build()
        val uploadManager = UploadManager(configuration, 3)

        val uploadOptions = UploadOptions(
            null, null, true,
            { key, percent -> }, null
        )
        // content:// 形式的 Uri 先转换为文件路径
        var filePath: String = path
        // The string form of a content Uri is resolved to a filesystem path first, because File
        // cannot open it directly.
        if (path.contains("content://")) {
            val uri = Uri.parse(path)
            filePath = CommonUtil.getFilePathByUri_BELOWAPI11(uri, LibBaseApplication.application)
        }
        val data = File(filePath)
        try {
            // The upload is asynchronous, so the lambda runs when it finishes and the outer catch
            // only covers failures raised while starting it.
            uploadManager.put(data, mImageKey, tokenStr,
                { key, info, response ->
                    if (info != null && info.isOK) {
                        try {
                            toast("头像上传成功")
                            //获取文件在七牛云上的 key
                            val fileKey = response?.getString("key")
                            // The stored URL is the fixed host prefix followed by the key returned
                            // in the upload response.
                            qiNiuAvatarUrl.value = "http://images.example/" + fileKey
                            submitCreateData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast("图片解析失败" + e.message)
                        }
                    } else toast("头像上传失败")
                }, null
            )
        } catch (e: Exception) {
            toast("图片准备失败" + e.message)
        }
    }

    private fun submitCreateData() {
        val avatarUrl = qiNiuAvatarUrl.value
        // When no URL has been stored, nothing is sent.
        avatarUrl?.let {
            rxHttpRequest {
                onRequest {
                    editAvatarResult.value = SportRepository.putUserHeadPath(it).await()
                    eventViewModel.editUserEvent.value = true
                }
                loadingType = LoadingType.LOADING_DIALOG
                loadingMessage = "正在提交中....."
                requestCode = "sportGroup/save"
            }
        }
    }

    fun upDataUserInfo() {
        rxHttpRequest {
            onRequest {
                // Replaces the displayed user with fresh server data, and no loading type is set
                // for this refresh.
                userInfoData.value = SportRepository.upDataUserInfo().await()
            }

            requestCode = "data/user"
        }
    }

    fun getCode(phoneNumber: String) {
        rxHttpRequest {
            onRequest {
                SportRepository.getCode(phoneNumber).await()
                codeMsg.value = "admin/member_v2/sms"
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在发送....."
            requestCode = "admin/member_v2/sms"
        }
    }

    fun updatePhone(phoneNumber: String, code: String) {
        rxHttpRequest {
            onRequest {
                // Unlike the nickname and avatar updates, a phone change does not raise
                // editUserEvent.
                editAvatarResult.value = SportRepository.updatePhone(phoneNumber, code).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在修改....."
            requestCode = "data/user/phone"
        }
    }
}
