/*
 * Collects a feedback form (opinion type and text) plus optional images, uploads each image on its
 * own, then posts one feedback record that carries the uploaded file URLs. upload launches one
 * coroutine per image, and all of them share a completion counter and a URL list. Whichever upload
 * finishes last calls submitFeedbackData. That method builds a FeedBackBean from the logged-in
 * user and the bound fields, then publishes the server reply through submitResultLiveData.
 */
package com.ralrono.sports.ui.viewmodel

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.utils.StringUtils
import com.ralrono.appbase.base.LibBaseApplication
import com.ralrono.appbase.data.response.ApiResponse
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.FeedBackBean
import com.ralrono.sports.data.response.OPINIONTYPE
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class SportFeedbackViewModel : BaseViewModel() {
    /**
     * Starts as the OTHER constant's name, so feedback is sent as OTHER unless the bound field is
     * changed.
     */
    var opinionType: StringObservableField = StringObservableField(OPINIONTYPE.OTHER.name)

    var textContent: StringObservableField = StringObservableField()

    /**
     * Receives the awaited reply of the opinion post, so observers learn the outcome of a
     * submission here.
     */
    var submitResultLiveData = MutableLiveData<Any>()


    /**
     * An empty list launches no coroutine and so never reaches submitFeedbackData.
     */
    fun upload(mediaList: MutableList<LocalMedia>) {
        toast("正在上传图片")
        // 已处理完成的图片数量，全部处理完后提交反馈
        var updateCount = 0
        val upFilesUrl = arrayListOf<String>()
        for (localMedia in mediaList) {
            // Prefers androidQToPath when it is non-empty and falls back to path otherwise.
            var path =
                    if (!TextUtils.isEmpty(localMedia.androidQToPath)) localMedia.androidQToPath else localMedia.path
            if (path.contains("content://")) {
                path = CommonUtil.getFilePathByUri_BELOWAPI11(Uri.parse(path), LibBaseApplication.application)
            }
            viewModelScope.launch {
                RxHttp.postForm("https://api.sports-upload.example/file/fdfs/genUpload")
                        .addFile("file", path)
                        .toFlow<String> { }.catch {
                            // A failed upload still counts as processed, so it can still be the
                            // completion that triggers submission; its image just contributes no
                            // URL.
                            if (updateCount == mediaList.size - 1) {
                                submitFeedbackData(upFilesUrl)
                                updateCount = 0
                            }
                            updateCount++
                        }.collect {
                            // Only a SUCCEED status adds the result URL; other replies count as
                            // processed without adding one.
                            val response = gson.fromJson(it, ApiResponse::class.java) as ApiResponse<String>
                            if (response.status == "SUCCEED") {
                                upFilesUrl.add(
                                        response.result
                                )
                            }
                            // With 3 images, the first two completions see the counter at 0 and 1,
                            // so the third sees 2 == 3 - 1 and submits every URL gathered so far.
                            // The reset runs before the increment, which leaves the counter at 1
                            // afterwards.
                            if (updateCount == mediaList.size - 1) {
                                submitFeedbackData(upFilesUrl)
                                updateCount = 0
                            }
                            updateCount++
                        }
            }
        }
    }

    fun submitFeedbackData(upFilesUrl: List<String> = arrayListOf()) {
        val appUser = getAppUser()
        // Nothing is sent when Kits.Empty.check reports the app user as empty.
        if (!Kits.Empty.check(appUser)) {
            try {
                // The collected URLs are joined with commas, in completion order, into urlPrefix.
                // Any exception thrown while building or starting the request is caught below, and
                // the call then ends without posting anything.
                val feedBackBean = FeedBackBean(
                        opinionType = opinionType.get(),
                        schoolName = appUser!!.schoolName,
                        textContent = textContent.get(),
                        urlPrefix = StringUtils.join(upFilesUrl.toTypedArray(), ","),
                        user = appUser.id,
                        studentNo = appUser.studentNo
                )
                // The request runs under a loading dialog tagged with this requestCode, and its
                // awaited result becomes the LiveData value.
                rxHttpRequest {
                    onRequest = {
                        submitResultLiveData.value =
                                SportRepository.postUserOpinion(feedBackBean).await()
                    }
                    loadingType = LoadingType.LOADING_DIALOG
                    loadingMessage = "正在提交中....."
                    requestCode = "data/user/opinion"
                }

            } catch (e: Exception) {
            }
        }
    }
}
