/*
 * Backs a sports history screen. It pages server records into listData and exposes local records
 * from the running database as a cached paging flow. It also deletes local records and prepares
 * records for submission. To submit, getQiNiuToken uploads local cover images and posts the
 * records to sportAddRecordCoverResult, and getSportAddRecordIds gets server ids for the records
 * and posts the add result to submitLiveData. sportType filters the local pager, getList and
 * testAdd, and pageIndex carries over between getList calls.
 */
package com.ralrono.sports.ui.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.ralrono.appbase.base.LibBaseApplication
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.db.RunningDatabase

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.core.databinding.IntObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadingType

class SportsHistoryViewModel : BaseViewModel() {
    /**
     * Next server page to request. It resets to 1 on refresh and advances only after a page loads,
     * so calls that are not refreshes continue from the last page.
     */
    private var pageIndex = 1
    var listData = MutableLiveData<ApiPagerResponse<SportUserRecord>>()
    var sportType = IntObservableField()
    var submitLiveData = MutableLiveData<Any>()
    var deleteLiveData = MutableLiveData<Int>()
    var sportAddRecordCoverResult = MutableLiveData<List<SportUserRecord>>()
    /**
     * Null when appContext or the database instance is null; the delete helpers then do nothing
     * through their safe calls.
     */
    private val runningDao = appContext?.let { RunningDatabase.getInstance(it)?.recordDao() }


     /**
      * Pages of 60 local records, with at most 200 held in memory. cachedIn keeps loaded pages for
      * new collectors as long as viewModelScope lives.
      */
     val localRecords = Pager(
        PagingConfig(
            pageSize = 60,
            enablePlaceholders = true,
            maxSize = 200
        )
    ) {
        // The factory runs for each new paging source, so the current user and sportType are read
        // again whenever the source is recreated.
        val authInfo = CommonUtil.getUserAuthInfo()
        runningDao!!.getRecordForUser(authInfo.id,sportType.get())
    }.flow.cachedIn(viewModelScope)

    /**
     * 获取历史数据
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        val authInfo = CommonUtil.getUserAuthInfo()
        // Returns without a request when the check flags the auth info, leaving listData
        // unchanged.
        if (Kits.Empty.check(authInfo)) {
            return
        }
        if (isRefresh) {
            pageIndex = 1
        }
        // pageIndex increments only after await returns, so a failed request leaves it on the same
        // page for the next call.
        rxHttpRequest {
            onRequest = {
                listData.value =
                    SportRepository.getUserRecordList(authInfo.id, pageIndex, sportType.get())
                        .await()
                pageIndex++
            }
            // 2: loading in layout, 0: no loading
            loadingType = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            requestCode = "sportUserRecord/selectPage"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 测试
     */
    fun testAdd() {
        val authInfo = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(authInfo)) {
           toast("本地无记录")
            return
        }
        // Runs in its own IO scope rather than viewModelScope, so clearing the ViewModel does not
        // cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            val runningDao = appContext?.let { RunningDatabase.getInstance(it)?.recordDao() }
            val list = runningDao?.getRecordForUser2(authInfo.id,sportType.get())
            var status = 1
            // An empty list inserts nothing. Otherwise the loop inserts three copies with distances
            // "101", "102" and "103".
            var sportUserRecord : SportUserRecord ?= list?.firstOrNull() ?: return@launch
            // The same record object is reused: localId is set to 0 and distance is overwritten
            // before each insert.
            do {
                sportUserRecord?.localId = 0L
                sportUserRecord?.distance = (status+100).toString()
                runningDao?.insertOne(sportUserRecord!!)
                status += 1
            } while (status <= 3)
        }
    }
    /**
     * 删除语句
     */
    fun removeData(sportUserRecord : SportUserRecord) {
        val authInfo = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(authInfo)) {
            toast("本地无记录")
            return
        }
        // DAO work runs on the IO dispatcher. The helpers therefore use postValue, since setting
        // LiveData value off the main thread throws.
        CoroutineScope(Dispatchers.IO).launch {
            sportUserRecord.let { removeRecord(it,this@SportsHistoryViewModel) }
        }

    }
    fun deleteData(ids : List<Long>) {
        val authInfo = CommonUtil.getUserAuthInfo()
        if (Kits.Empty.check(authInfo)) {
            toast("本地无记录")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            ids.let { deleteRecords(it) }
        }

    }


    /**
     * 删除一条本地记录，通知列表刷新
     */
    private fun removeRecord(sportUserRecord: SportUserRecord, viewModel: SportsHistoryViewModel) {
        runningDao?.delete(sportUserRecord)
        // Always posts 1, the number of records passed in.
        viewModel.deleteLiveData.postValue(1)
    }

    /**
     * 按本地 id 删除已上传的记录，通知列表刷新
     */
    private fun deleteRecords(ids: List<Long>) {
        runningDao?.deleteByIds(ids)
        // Posts how many ids were requested, not how many rows the DAO removed.
        deleteLiveData.postValue(ids.size)
    }

    /**
     * 提交到后台
     */
    fun getSportAddRecordIds(sportUserRecords: List<SportUserRecord>) {
        // Asks the server for one id per record and takes schoolId from the first record, so the
        // list must not be empty.
        rxHttpRequest {
            onRequest = {
                val applyForIdsResponse = SportRepository.getSportAddRecordIds(
                    sportUserRecords.size,
                    sportUserRecords[0].schoolId
                ).await()
                val ids = applyForIdsResponse.result
                if (!Kits.Empty.check(ids) && ids is ArrayList<*> && ids.size == sportUserRecords.size) {
                    sportUserRecords.forEachIndexed { index, it ->
                        it.id = ids[index] as String
                    }
                    // The records go up as JSON carrying the ids just assigned.
                    submitLiveData.value =
                        SportRepository.sportUserRecordAdd(sportUserRecords.toJsonStr()).await()
                }
            }
            // 1: loading dialog
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在上传....."
            requestCode = "sportUserRecord/add"
        }
    }


    /**
     * Set in getQiNiuToken's request block before onRequest runs, so the nested upload function
     * can use it.
     */
    private lateinit var uploadManager: UploadManager

    /**
     * 获取七牛token
     */
    fun getQiNiuToken(sportUserRecords: List<SportUserRecord>) {
        // Counts records that are finished, whether skipped, uploaded, failed or rejected. The
        // list is posted once this reaches its size. For example, with 3 records of which one
        // already has an http cover, count is 1 at once and the two upload callbacks bring it to
        // 3.
        var count = 0

        /**
         * 上传图片
         */
        fun uploadImageToQiNiuYun(
            key: String,
            qiNiuToken: String,
            sportCover: String,
            it: SportUserRecord
        ) {
            val data = if (sportCover.contains("content://")) CommonUtil.getFilePathByUri_BELOWAPI11(
                Uri.parse(sportCover),
                LibBaseApplication.application
            ) else sportCover
            val file = File(data)
            try {
                // put returns before the upload ends, so count advances in the callback and not
                // here.
                uploadManager.put(
                    file,
                    key,
                    qiNiuToken,
                    { key1, info, res ->
                        // Every answer counts this record as done, whether the upload succeeded
                        // or failed.
                        count++
                        if (info != null && info.isOK) {
                            try {
                                // The key the server returns becomes part of the record's new
                                // cover address.
                                val hqKey = res?.getString("key")
                                it.sportCover = "http://image.cdn.example/$hqKey"
                            } catch (e: Exception) {
                                e.printStackTrace()
                                it.sportCover = ""
                                toast("第" + (count - 1) + "张图片上传失败" + e.message)
                            }
                        } else {
                            // A failed upload leaves the record without a cover.
                            it.sportCover = ""
                            toast("第" + (count - 1) + "张图片上传失败")
                        }
                        if (count == sportUserRecords.size) {
                            sportAddRecordCoverResult.value = sportUserRecords
                        }
                    }, null
                )
            } catch (e: Exception) {
                // An exception thrown by put itself counts like a failed upload, so the total can
                // still reach the list size.
                toast("第" + count + "张图片处理失败" + e.message)
                it.sportCover = ""
                count++
                if (count == sportUserRecords.size) {
                    sportAddRecordCoverResult.value =
                        sportUserRecords
                }
            }
        }

        rxHttpRequest {
            val configuration =
                Configuration.Builder().zone(FixedZone.zone2).connectTimeout(10).responseTimeout(60)
                    .build()
            // Built anew on each call, replacing the manager from any earlier call.
            uploadManager = UploadManager(configuration, 3)
            onRequest = {
                sportUserRecords.forEach {
                    val sportCover = it.sportCover
                    // A record with no cover, or a cover already containing "http", is counted as
                    // done without an upload.
                    if (!Kits.Empty.check(sportCover) && !sportCover!!.contains("http")) {
                        // The key comes from the current time in milliseconds.
                        val key = "android_key_" + System.currentTimeMillis()
                        // Each token is awaited before its upload starts, so tokens are fetched
                        // one at a time while earlier uploads may still be running.
                        val qiNiuToken = SportRepository.getQiNiuToken(key).await()
                        uploadImageToQiNiuYun(key, qiNiuToken, sportCover, it)
                    } else {
                        count++
                        if (count == sportUserRecords.size) {
                            sportAddRecordCoverResult.value =
                                sportUserRecords
                        }
                    }
                }
            }
            // On a request error the records are posted in whatever state they reached, so
            // observers still get the list.
            onError = {
                sportAddRecordCoverResult.value = sportUserRecords
            }
            // 1: loading dialog
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = "正在上传截图....."
        }
    }
}
