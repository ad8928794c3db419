/*
 * Runs one running session: it starts an AMap location client, turns each accepted fix into a
 * smoothed track point, derives distance and pace for the UI through LiveData, and caches or
 * submits the resulting SportUserRecord. initLocation and initMapTools must both run first,
 * because without the smoothing tool fixes are collected but never turn into track points,
 * distance or pace. mLocationListener appends raw points to mPathLinePoints, re-smooths the whole
 * list, and once the distance reaches minMileage calls cacheDataToLocal. cacheDataToLocal
 * validates the record and upserts it in RunningDatabase, keyed by startTime. Submission starts at
 * getQiNiuToken, which either uploads a local cover image first or goes straight to submitData.
 * The caller advances elapsed time by calling formatSeconds once per tick, and that counter feeds
 * every pace calculation.
 */
package com.ralrono.sports.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils.calculateLineDistance
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.ralrono.appbase.base.LibBaseApplication
import com.ralrono.appbase.ext.checkSpeedTrue
import com.ralrono.appbase.utils.Codec
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SoundPlayerData
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.db.RunningDatabase
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.utils.PathSmoothTool2
import com.ralrono.sports.utils.checkTrace
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.core.livedata.IntLiveData
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadingType

class ToRunningViewModel : BaseViewModel() {

    /**
     * The listener only calls finishGroupRules while this is false, and it becomes true only after
     * the group-rule request succeeds, so fixes that arrive before the reply can request it again.
     */
    internal var hasSignIn = false
    var sportUserRecord: SportUserRecord? = null
    var sportsTabInfo: SportsTabInfo? = null
    var isLocalData: Boolean = false
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    var isStartLocation = false
    var polylineOptions: PolylineOptions? = null
    var polyLineOptionsLiveData = MutableLiveData<TracesListBean>()
    var aMapLocation = MutableLiveData<AMapLocation>()
    /**
     * Elapsed seconds, advanced only by formatSeconds and divided by kilometres to get pace.
     */
    var seconds = 0L
    var gpsStatusStrLiveData = MutableLiveData<String>()

    //公里里程的显示
    var sportMileLiveData = MutableLiveData<String>("0.00公里")

    /**
     * Used only for the route-run check in cacheCheckRule, which fails if any entry is not 1; an
     * empty list passes.
     */
    var markerOptionsResult: MutableList<Int> = ArrayList()
    var speedLiveData = MutableLiveData<String>("0′00″")
    var sportMileVoiceLiveData = MutableLiveData<SoundPlayerData>()

    var voiceIntLiveData = MutableLiveData<Int>()


    /**
     * Stays null until initMapTools runs; while it is null, accepted fixes are stored in
     * mPathLinePoints but produce no track point, distance or pace.
     */
    private var mpathSmoothTool: PathSmoothTool2? = null
    var localSportUserRecord = MutableLiveData<SportUserRecord>()
    var localSportsTabInfo = MutableLiveData<SportsTabInfo>()

    /**
     * Smoothed points in arrival order; they are serialized into record.traces and checked by
     * checkTrace.
     */
    var tracesLists = mutableListOf<TracesListBean>()
    /**
     * Raw in-range fixes; the whole list is smoothed again on every new fix, so the cost grows
     * with the run length.
     */
    var mPathLinePoints: MutableList<LatLng> = java.util.ArrayList()
    private val decimalFormat = DecimalFormat("0.00")
    var submitLiveData = MutableLiveData<Any>()
    var sportSubmitCoverResult = IntLiveData()
    var submitLocalLiveData = MutableLiveData<Int>()

    //起点的定位需要抛弃
    private var isFirstLocation = false
    /**
     * Counts successful fixes since the last initLocation; while isFirstLocation is set, fixes 1
     * and 2 are skipped and fix 3 is the first one used.
     */
    private var locationCount = 0

    /**
     * Builds the client only when it or its option is missing, so a second call reuses the
     * existing listener. Stopping before starting turns every call into a restart, and resetting
     * the counters makes each restart drop its first two fixes again.
     */
    fun initLocation() {

        if (null == mLocationClient || null == mLocationOption) {
            mLocationClient =
                AMapLocationClient(appContext)

            mLocationOption = AMapLocationClientOption()
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            mLocationOption?.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport)
            //开启传感器
            mLocationOption?.isSensorEnable = true
            //定位缓存
            mLocationOption?.isLocationCacheEnable = false
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //设置定位监听
            mLocationClient?.setLocationListener(mLocationListener)

        }
        //启动定位
        mLocationClient?.stopLocation()
        mLocationClient?.startLocation()
        isStartLocation = true
        isFirstLocation = true
        locationCount = 0
    }


    fun initMapTools(){
        initPolyline()
        mpathSmoothTool = PathSmoothTool2()
    }

    private fun initPolyline() {
        polylineOptions = PolylineOptions()
        polylineOptions?.color(
            getColorExt(
                R.color.sports_color_14be79
            )
        )
        polylineOptions?.useGradient(true)
        polylineOptions?.width(20f)
    }

    /**
     * Formats the value before incrementing it, so the first call shows zero. After three calls
     * the last string shows 2 seconds, while seconds and record.totalTime are both 3.
     */
    fun formatSeconds(): String {
        val formatSecondAndHourTime =
            DataUtil.formatSecondAndHour(seconds)
        seconds++
        sportUserRecord?.totalTime = (seconds)
        return formatSecondAndHourTime
    }

    /**
     * Once the client is null, the next initLocation builds a new one, even though mLocationOption
     * is still set.
     */
    fun destroyLocation() {
        mLocationClient?.apply {
            unRegisterLocationListener(
                mLocationListener
            )
            onDestroy()
            mLocationClient = null
        }
    }

    /**
     * Does nothing without a record or with an empty schoolId. It requests one record id, writes
     * it into the record, and posts a one-element JSON list. The local cache for this startTime is
     * deleted only after that post returns without throwing.
     */
    fun submitData() {
        sportUserRecord?.let { record ->
            if (!Kits.Empty.check(record.schoolId)) {

                rxHttpRequest {
                    onRequest {
                        //获取记录的id
                        var mIds = SportRepository
                            .getSportAddRecordIds(1, sportUserRecord!!.schoolId)
                            .await()
                        sportUserRecord?.let {
                            it.id = mIds.result[0]
                        }
                        val uploadList = mutableListOf(sportUserRecord!!)
                        submitLiveData.value =
                            SportRepository
                                .sportUserRecordAdd(uploadList.toJsonStr())
                                .await()
                        //提交完成开始删掉本地数据
                        deleteCacheData()
                    }

                    loadingType = LoadingType.LOADING_DIALOG
                    requestCode = "sportUserRecord/add"
                    loadingMessage = "正在提交运动数据....."
                }
            }
        }
    }

    //获取七牛Token
    fun getQiNiuToken() {
        //背景为非空并且不为网络的时候再上传图片，否则直接进行提交
        if (!Kits.Empty.check(sportUserRecord?.sportCover)) {
            // A cover that already contains "http" is treated as uploaded and falls through to
            // submitData.
            if (!sportUserRecord?.sportCover!!.contains("http")) {
                // The key is unique only per millisecond.
                val mImageKey = "android_key_" + System.currentTimeMillis()
                rxHttpRequest {
                    onRequest {
                        val atoken = SportRepository
                            .getQiNiuToken(mImageKey).await()
                        uploadImageToQiNiuYun(
                            this@ToRunningViewModel,
                            mImageKey,
                            atoken
                        )
                    }
                    onError {
                        sportSubmitCoverResult.value=1
                    }
                    loadingType = LoadingType.LOADING_DIALOG
                    loadingMessage = "正在上传轨迹截图....."
                }
                // The upload path does not call submitData itself; whoever observes
                // sportSubmitCoverResult has to continue the submission.
                return
            }
        }
        submitData()
    }


    /**
     * The result goes to localSportsTabInfo; sportsTabInfo, which the listener and the rule checks
     * read, is not changed here.
     */
    fun reGetSportsTabInfo(ruleId: String) {
        rxHttpRequest {
            onRequest {
                localSportsTabInfo.value = SportRepository
                    .getRuleInfo(ruleId)
                    .await()

            }
            loadingType = LoadingType.LOADING_NULL
            requestCode = "sportUserRecord/info"
        }
    }


    /**
     * 上传图像到七牛云
     */
    private fun uploadImageToQiNiuYun(
        comImageViewModel: ToRunningViewModel,
        mImageKey: String,
        token: String
    ) {
        // Builds a fixed-zone configuration with a 10-second connect timeout and a 60-second
        // response timeout, and uploads the cover file under mImageKey.
        toast("正在上传图片")
        //构造一个带指定 Zone 对象的配置类
        val config = Configuration.Builder()
            .zone(FixedZone.zone2)
            .connectTimeout(10)
            .responseTimeout(60)
            .build()
        val uploadManager = UploadManager(config, 3)

        val options = UploadOptions(
            null,
            null,
            true,
            { _, _ -> },
            null
        )

        val filePath =
            if (sportUserRecord?.sportCover!!.contains("content://")) {
                val mUri = Uri.parse(sportUserRecord?.sportCover)
                CommonUtil.getFilePathByUri_BELOWAPI11(
                    mUri, LibBaseApplication.application
                )
            } else
                sportUserRecord?.sportCover
        val testFile = File(filePath)

        //使用文件路径上传
        try {
            // On success the cover is replaced by a remote address built from the "key" field of
            // the response. sportSubmitCoverResult becomes 1 on success, on failure and on a
            // thrown exception alike, so success is only visible as sportCover now holding an http
            // address.
            uploadManager.put(
                testFile,
                mImageKey,
                token,
                { key, info, response ->
                    if (null != info && info.isOK) {
                        try {
                            toast("图片上传成功")
                            val fileKey1 = response?.getString("key")
                            sportUserRecord?.sportCover =
                                "http://image.sports-cdn.example/" + fileKey1
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast("图片解析失败" + e.message)
                        }
                    } else toast("图片上传失败")
                    comImageViewModel.sportSubmitCoverResult.value = 1
                }, null
            )
        } catch (e: Exception) {
            comImageViewModel.sportSubmitCoverResult.value = 1
        }


    }


    /**
     * Reads the record on the IO dispatcher and posts it; null is posted if there is no context or
     * no matching row.
     */
    fun getHistoryLocalDetail(id: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            localSportUserRecord.postValue(
                appContext?.let {
                    RunningDatabase.getInstance(it)
                }?.recordDao()?.getRecordForId(id!!)
            )
        }

    }

    /**
     * Runs only when the record has a groupRuleId. On success it posts 2 to submitLocalLiveData,
     * raises the shared group-rule event and sets hasSignIn.
     */
    private fun finishGroupRules() {
        sportUserRecord?.groupRuleId?.let { id ->
            rxHttpRequest {
                onRequest {
                    SportRepository.sportGroupRuleFinish(id).await()
                    submitLocalLiveData.value = 2
                    eventViewModel.sportsGroupRuleFinish.value = 1
                    hasSignIn = true
                }
                loadingType = LoadingType.LOADING_DIALOG
                loadingMessage = "正在提交规则....."
            }
        }
    }

    /**
     * 定位回调
     */
    private val mLocationListener =
        AMapLocationListener { location ->
            val locStatus = location.locationQualityReport.gpsStatus
            when (locStatus) {
                0 -> {
                    gpsStatusStrLiveData.value = "卫星定位状态--正常"
                }
                1 -> {
                    gpsStatusStrLiveData.value = "手机中没有GPS Provider，无法进行卫星定位"
                    noDistanceVoicePlay = 0
                    voiceIntLiveData.value = 6
                }
                2 -> {
                    gpsStatusStrLiveData.value = "GPS关闭，建议开启GPS，提高定位质量"
                    noDistanceVoicePlay = 0
                    voiceIntLiveData.value = 6
                }
                3 -> {
                    noDistanceVoicePlay = 0
                    gpsStatusStrLiveData.value = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量"
                    voiceIntLiveData.value = 6
                }
                4 -> {
                    noDistanceVoicePlay = 0
                    gpsStatusStrLiveData.value = "没有GPS定位权限，建议开启gps定位权限"
                    voiceIntLiveData.value = 6
                }
                else -> {
                    gpsStatusStrLiveData.value = "未知"
                    noDistanceVoicePlay = 0
                    voiceIntLiveData.value = 6
                }
            }
            logE(location.locationType.toString(), "定位来源")

            // Only fixes with errorCode 0 go further; the status text above is still updated for
            // failed fixes.
            if (null != location && location.errorCode == 0) {
                // GPS定位成功
                logE(locationCount.toString(),"剔除测试_定位此处")
                // Skipped fixes still reach aMapLocation observers, but they never enter the
                // track.
                locationCount++
                aMapLocation.value = location
                //需要跳过前两次的点
                if (isFirstLocation && locationCount < 3) {
                    logE(locationCount.toString(),"剔除测试_前2次定位点")
                    return@AMapLocationListener
                }
                isFirstLocation = false
                logE(locationCount.toString(),"剔除测试_开始使用点")

                //判断距离是否符合要求
                var isInRange = true
                // For a range run, point is read as "longitude,latitude": for "120.1,30.2",
                // latitude is 30.2 and longitude 120.1. A fix farther than scopeRadius metres from
                // that point is dropped with no UI update.
                if (sportsTabInfo?.name == "范围跑") {
                    val lat =
                        sportsTabInfo?.point?.split(",")
                    val sourceLatLng =
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    val endLatLng =
                        LatLng(lat!![1].toDouble(), lat[0].toDouble())
                    val distance = calculateLineDistance(sourceLatLng, endLatLng)
                    isInRange = distance <= sportsTabInfo?.scopeRadius!!
                }

                if (isInRange) {
                    mPathLinePoints.add(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    mpathSmoothTool?.let { tool ->
                        val pathoptimizeList = tool.pathOptimize(mPathLinePoints)
                        if (!pathoptimizeList.isNullOrEmpty()) {
                            // The last smoothed point, not the raw fix, becomes the displayed
                            // position. The location object is overwritten with it and posted
                            // again.
                            val mapLatlngs = pathoptimizeList[pathoptimizeList.size - 1]
                            val temTracesListBean = TracesListBean()

                            temTracesListBean.latitude = mapLatlngs.latitude
                            temTracesListBean.longitude = mapLatlngs.longitude
                            polylineOptions?.add(
                                LatLng(
                                    temTracesListBean.latitude,
                                    temTracesListBean.longitude
                                )
                            )
                            location.latitude = mapLatlngs.latitude
                            location.longitude = mapLatlngs.longitude
                            aMapLocation.value = location
                            val data =
                                Kits.Date.getYmdhms(location.time)
                            temTracesListBean.dateTime = data
                            // Metres along the whole smoothed path, recomputed from scratch on
                            // every fix.
                            val distance = getDistance(pathoptimizeList)
                            if (!hasSignIn) {
                                // The group rule is finished once the run reaches 100 metres.
                                if (!Kits.Empty.check(sportUserRecord?.groupRuleId) && distance >= 100) {
                                    //完成组团规则
                                    finishGroupRules()
                                }
                            }

                            // Kilometres rounded to two decimals, for example 1234.5 m gives
                            // "1.23", which becomes 1.23.
                            val m = decimalFormat.format(distance / (1000)).toDouble()
                            var speedL = ""

                            //速度的解析 避免除以0崩溃
                            if (seconds > 0 && m > 0) {
                                val cmValue: Long =
                                    CommonUtil.getDecimalLong(seconds / m) * 1000
                                speedL =
                                    Kits.Date.getMsUpDot(cmValue)


                                sportUserRecord?.apply {
                                    this.distance = (distance.toInt()).toString()
                                    this.totalDistance =
                                        (distance.toInt()).toString()
                                }
                            }else{
                                // Counts fixes without a usable pace; every third one posts 5, and
                                // a bad GPS status resets the count.
                                noDistanceVoicePlay++
                                if(noDistanceVoicePlay==3){
                                    noDistanceVoicePlay=0
                                    voiceIntLiveData.value = 5
                                }
                                sportUserRecord?.apply {
                                    this.distance = 0.toString()
                                    this.totalDistance =
                                        0.toString()
                                }
                                speedL="0′00″"
                            }
                            temTracesListBean.speed = (location.speed).toString()
                            // Each whole kilometre past the first is announced once: for m = 2.04,
                            // k is 2, and voiceTag blocks any repeat. Exactly 1.00 km is not
                            // announced.
                            if (m > 1) {
                                val k = m.toInt()
                                if (!voiceTag.containsKey(k)) {
                                    sportMileVoiceLiveData.value = SoundPlayerData(k, speedL)
                                    voiceTag[k] = true
                                }
                            }
                            polyLineOptionsLiveData.value = temTracesListBean

                            tracesLists.add(temTracesListBean)
                            //当有效距离最低值落在添加的这个点上创建缓存数据
                            val addValue = checkNotNull(sportsTabInfo?.minMileage)
                            if (distance >= addValue) {
                                cacheDataToLocal()
                            }
                            sportMileLiveData.value = decimalFormat.format(m) + "公里"
                            speedLiveData.value = speedL
                        }

                    }
                }
            }
        }

    /**
     * Whole-kilometre values already announced; the entries are never cleared here, so they last
     * for the life of the view model.
     */
    private val voiceTag = HashMap<Int, Boolean>()

    private var noDistanceVoicePlay=0
    /**
     * @param pointListList 轨迹点，返回相邻点间距离之和
     */
    private fun getDistance(pointListList: List<LatLng>): Float {
        var distance = 0f
        if (pointListList.isEmpty()) {
            return distance
        }
        var mapLatlng: LatLng?
        var mapLatlng2: LatLng?
        val size = pointListList.size - 1
        if (size > 0) {
            var i = 0
            while (i++ < size) {
                mapLatlng = pointListList[i - 1]
                mapLatlng2 = pointListList[i]
                distance += calculateLineDistance(mapLatlng, mapLatlng2)
            }
        }
        return distance
    }


    /**
     * Snapshots the running record and upserts it. Inside apply, distance is the record's metre
     * string, so mix is the MD5 of ruleId followed by that string. minkm is derived from seconds
     * and record kilometres the same way as the live pace.
     */
    private fun cacheDataToLocal() {
        sportUserRecord?.apply {

            this.endTime =
                Kits.Date.getYmdhms(
                    System.currentTimeMillis()
                )
            this.traces = tracesLists.toJsonStr()

            val builder = StringBuilder()
            builder.append(ruleId)
            builder.append(distance)
            this.mix = Codec.MD5.digest(builder.toString())
            val distance1: Double = this.distance.toDouble() / 1000
            val speedDistance = this@ToRunningViewModel.seconds / distance1
            var cmValue: Long = CommonUtil.getDecimalLong(speedDistance)
            cmValue *= 1000L
            this.minkm =
                Kits.Date.getMsUpDot(cmValue)

            // sportState 0 means all rule checks passed and 1 means some check failed;
            // cacheDataFlag marks the row as a cached copy.
            if (cacheCheckRule(this)) {
                this@apply.sportState = 0

            } else {
                this@apply.sportState = 1
            }
            this.cacheDataFlag = 1
            //数据写入本地数据库

            updateToLocal(this)
        }


    }


    /**
     * Same startTime-keyed upsert as updateToLocal, but it also shows a toast and then posts 1 to
     * submitLocalLiveData.
     */
    fun saveToLocal() {
        toast("保存本地")
        sportUserRecord?.let {
            CoroutineScope(Dispatchers.IO).launch {
                val dao =
                    appContext?.let { it1 -> RunningDatabase.getInstance(it1) }?.recordDao()
                val localRecord = dao?.getRecordByStartTime(it.startTime)
                if (Kits.Empty.check(localRecord)) {
                    dao?.insertOne(it)
                } else {
                    it.localId = localRecord!!.localId
                    dao?.update(it)
                }
                submitLocalLiveData.postValue(1)
            }
        }
    }

    /**
     * Each call starts its own IO coroutine, so several fixes in quick succession can issue
     * overlapping upserts for the same startTime.
     */
    fun updateToLocal(sportUserRecord: SportUserRecord) {
        CoroutineScope(Dispatchers.IO).launch {
            val dao =
                appContext?.let { it1 -> RunningDatabase.getInstance(it1) }?.recordDao()
            val localRecord = dao?.getRecordByStartTime(sportUserRecord.startTime)
            if (Kits.Empty.check(localRecord)) {
                dao?.insertOne(sportUserRecord)
            } else {
                sportUserRecord.localId = localRecord!!.localId
                dao?.update(sportUserRecord)
            }
        }
    }


    /**
     * Removes every cached row with the current record's startTime.
     */
    internal fun deleteCacheData() {
        CoroutineScope(Dispatchers.IO).launch {
            appContext?.let { RunningDatabase.getInstance(it) }?.recordDao()
                ?.deleteByStartTime(sportUserRecord?.startTime!!)
        }
    }


    /**
     * 本次运动距离是否超过当天最大运动里程
     */
    fun checkIsMax(distance: Int): Boolean {
        // Strictly greater: a distance equal to dayMaxMileage passes. It throws if dayMaxMileage
        // is null.
        return distance > checkNotNull(sportsTabInfo?.dayMaxMileage)
    }

    /**
     * 检查运动是否合规
     */
    private fun cacheCheckRule(sportUserRecord: SportUserRecord): Boolean {
        var isSpeedLegal = true

        //校验配速
        //最低的公里分钟
        val lowMinkm = sportsTabInfo?.lowMinkm
        val highMinkm = sportsTabInfo?.highMinkm
        val minkm = sportUserRecord.minkm
        isSpeedLegal = checkSpeedTrue(minkm, checkNotNull(lowMinkm), checkNotNull(highMinkm))


        //按跑步类型校验里程或打卡点
        when (sportsTabInfo?.name) {
            "自由跑", "范围跑" -> {
                if (sportUserRecord.distance.toInt() < sportsTabInfo?.minMileage!!) {
                    isSpeedLegal = false
                }
            }
            "路线跑" -> {
                markerOptionsResult.forEach {
                    if (it != 1) {
                        isSpeedLegal = false
                    }
                }
            }
        }
        //验证路线是否合理
        if (isSpeedLegal) {
            val tranceResult = checkTrace(tracesLists)
            if (tranceResult.stateTypeStr == 0) {
                isSpeedLegal = false
                sportUserRecord.reason = tranceResult.rulString
            }
        }
        return isSpeedLegal

    }
}
