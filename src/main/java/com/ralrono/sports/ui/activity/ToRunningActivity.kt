/*
 * Runs a single run session on an AMap map. It checks login and asks for storage, phone and
 * location permissions. It then either starts a new run after an intro animation or resumes a
 * locally saved run loaded by id. Location, distance, speed and voice events arrive as LiveData
 * from ToRunningViewModel; the activity draws the track, marks route checkpoints within 50 metres
 * and updates the texts. A main-thread Handler refreshes the elapsed-time text each second, and
 * pause, continue and the long-press stop button start and stop that timer and the location client
 * together. On stop the record gets its trace JSON and a digest, then is either uploaded or saved
 * locally, and a failed upload falls back to local storage.
 */
package com.ralrono.sports.ui.activity

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionX
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.getIsAuthentication
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.showDialogMessageCanNotCancel
import com.ralrono.appbase.utils.Codec
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.widget.AndroidScheduler
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.data.response.iconArray
import com.ralrono.sports.data.response.iconTagArray
import com.ralrono.sports.databinding.SportsActivityRunningBinding
import com.ralrono.sports.ext.getRuleCheckedDialog
import com.ralrono.sports.service.LocalAudioService
import com.ralrono.sports.ui.viewmodel.ToRunningViewModel
import com.ralrono.sports.utils.LocationForcegroundService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.phoneBrand
import me.hgj.mvvmhelper.ext.phoneModel
import me.hgj.mvvmhelper.ext.phoneVersion
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class ToRunningActivity : BaseActivity<ToRunningViewModel, SportsActivityRunningBinding>() {

    /**
     * Without auth info the activity closes at once. Otherwise MapView.onCreate gets the saved
     * state before anything touches the map, and all further setup waits for the permission
     * result.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
            toast("请先登录")
            finish()
        } else {
            mDataBind.mapView.onCreate(savedInstanceState)
            checkPermissionList()
        }
    }

    private fun initCommonViewAndData() {
        // The slide-to-unlock view reports true on a full slide. The lock overlay then hides, the
        // lock button shows again, the controls are re-enabled and the slider is reset so it can
        // be used for the next lock.
        mDataBind.sportSlideUnlockView.setOnUnLockListener {
            if (it) {
                mDataBind.sportClLockView.visibility = View.GONE
                mDataBind.sportRunningIvLockButton.visibility = View.VISIBLE
                setLockState(false)
                mDataBind.sportSlideUnlockView.reset()
            }
        }
        // The intent for the foreground location service is built once here and reused by onPause,
        // onResume and onDestroy; until this runs it is null and those calls skip it.
        serviceIntent = Intent()
        serviceIntent?.setClass(this, LocationForcegroundService::class.java)


        mDataBind.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The intro animation only plays for a new run. Its end swaps in the pause and stop
            // icons, starts the center background animation and only then calls startRunning, so
            // timing and location begin after the animation.
            override fun onAnimationEnd(animation: Animator) {
                mDataBind.sportsCenterIvView.setImageDrawable(getDrawableExt(R.drawable.sports_running_pause))
                mDataBind.sportsButtonStop.setLongPressButtonIv(getDrawableExt(R.drawable.sports_running_stop))
                mDataBind.animationView.visibility = View.GONE
                mDataBind.animationCenterViewBg.playAnimation()
                startRunning()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        initMap()
    }

    private fun initNewRunningViewAndData() {
        // The rule picked before this screen arrives as JSON under "sports_tab_info". If it is
        // absent or does not parse, sportsTabInfo stays null and no record is built.
        mViewModel.sportsTabInfo = gson.fromJson(intent.extras?.getString("sports_tab_info"), SportsTabInfo::class.java)
        //补充记录
        mViewModel.sportsTabInfo?.let { tabInfo ->
            mViewModel.sportUserRecord = SportUserRecord().apply {
                ruleId = tabInfo.id
                ruleName = tabInfo.name
                schoolId = tabInfo.schoolId
                schoolName = tabInfo.schoolName
                sportType = tabInfo.sportType
                groupRuleId = tabInfo.groupRuleId
                // The device text is a comma-joined string in a fixed order: platform, brand,
                // model, OS version, app version and then the rule's running environment.
                deviceType =
                    "Android," + phoneBrand + "," + phoneModel + "," + phoneVersion + "," + appContext.getAppVersion() + "," + tabInfo.appRunningEnvironment
                CommonUtil.getUserAuthInfo().let {
                    if (!Kits.Empty.check(it)) {
                        userId = it!!.id!!
                        userName = it.username
                        gender = it.gender
                        collegeName = it.studentFaculty
                        // Students store studentNo and teachers store staffNo in the same
                        // studentNo field; any other type leaves that field unset.
                        when (it.typeName) {
                            "STUDENT" -> {
                                studentNo = it.studentNo
                            }
                            "TEACHER" -> {
                                studentNo = it.staffNo
                            }
                        }
                    }

                }
                startTime = Kits.Date.getYmdhms(System.currentTimeMillis())
            }
            mDataBind.sportsTvRunningType.text = tabInfo.name
        }
        // Resets the elapsed seconds so the time text starts at zero; voice message type 0 is sent
        // as the animation starts.
        mViewModel.seconds = 0
        mDataBind.animationView.visibility = View.VISIBLE
        mDataBind.animationView.playAnimation()
        playMessage(0)
    }

    /**
     * Resuming a saved run only sets the flag and requests the local record here. Drawing the old
     * track and startRunning happen later, in the localSportUserRecord and localSportsTabInfo
     * observers, in that order.
     */
    private fun initOldRunningViewAndData(runningId: String) {
        mViewModel.isLocalData = true
        mViewModel.getHistoryLocalDetail(runningId)
        mDataBind.sportsCenterIvView.setImageDrawable(getDrawableExt(R.drawable.sports_running_pause))
        mDataBind.sportsButtonStop.setLongPressButtonIv(getDrawableExt(R.drawable.sports_running_stop))
        mDataBind.animationView.visibility = View.GONE
        mDataBind.animationCenterViewBg.playAnimation()
    }

    /**
     * Passing true disables the map, the stop button and the pause/continue button so stray
     * touches cannot change the run; passing false enables them again.
     */
    private fun setLockState(currentLockState: Boolean) {
        mDataBind.mapView.isEnabled = !currentLockState
        mDataBind.sportsButtonStop.isEnabled = !currentLockState
        mDataBind.sportsCenterIvView.isEnabled = !currentLockState
    }

    private fun initMap() {
        amap = mDataBind.mapView.map // 初始化地图
        setUpMap()
        // The map object must exist and be configured before the view model's map tools are set
        // up.
        mViewModel.initMapTools()
    }

    /**
     * 开始跑步逻辑
     */
    private fun startRunning() {
        // A null rule skips drawing the area or checkpoints, but timing and location still start.
        if (!Kits.Empty.check(mViewModel.sportsTabInfo)) {
            initRunningMode()
        }
        // Setting the chronometer base to now zeroes it, although the shown text is written by
        // MyRunnable from the view model's seconds.
        mDataBind.cmPasstime.base = SystemClock.elapsedRealtime() //计时器清零
        startTimer()
        mViewModel.initLocation()
    }

    /**
     * 初始化 对应运动类型的 图形
     */
    private fun initRunningMode() {
        // The rule name picks the overlay: a range run draws a circle, a route run draws numbered
        // checkpoints, and a free run or any unknown name draws nothing.
        when (mViewModel.sportsTabInfo?.name) {
            "自由跑" -> {

            }
            "范围跑" -> {
                initCircle(mViewModel.sportsTabInfo?.point)
            }
            "路线跑" -> {
                initMarkerOptions(mViewModel.sportsTabInfo?.point)
            }
            else -> {
            }
        }
    }



    /**
     * 绘制圆形 经纬度和半径
     */
    private fun initCircle(point: String?) {
        // point is "lng,lat", so index 1 is latitude and index 0 is longitude; for example,
        // "116.30,39.90" gives LatLng(39.90, 116.30). A null point or a string without a comma
        // fails here, as does a null scopeRadius below.
        val list = point?.split(",") as MutableList<String>

        val options = CircleOptions()
        options.center(LatLng(list[1].toDouble(), list[0].toDouble()))
        options.radius(mViewModel.sportsTabInfo?.scopeRadius!!.toDouble())
        options.fillColor(Color.argb(60, 80, 201, 195))
        options.strokeColor(Color.argb(60, 80, 201, 195))
        options.strokeWidth(5f)
        amap?.addCircle(options)
    }

    /**
     * 绘制标签经纬度
     */
    private fun initMarkerOptions(point: String?) {
        if (Kits.Empty.check(point))
            return

        // point holds a JSON array of "lng,lat" strings. Each string becomes a marker whose icon
        // comes from iconArray by its position, and indices 9 and above all use index 8; the 12th
        // point, for example, uses iconArray[8].
        gson.fromJson<List<String>>(
            point,
            object : TypeToken<List<String?>?>() {}.type
        ).forEachIndexed{ index: Int, s: String ->
            val options = MarkerOptions()
            val lngLat = s.split(",")
            options.position(LatLng(lngLat[1].toDouble(), lngLat[0].toDouble()))
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        iconArray[if (index >= 9) 8 else index]
                    )
                )
            )
            // markers and markerOptionsResult grow together, so the same index names the same
            // checkpoint. 0 means not yet reached; the polyline observer sets it to 1.
            markers.add(amap!!.addMarker(options))
            mViewModel.markerOptionsResult.add(0)
        }
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        // 自定义系统定位小蓝点
        amap?.setLocationSource(locationSource) // 设置定位监听
        // The location source feeds AMap fixes from the view model instead of AMap locating by
        // itself; the transparent colours hide the accuracy circle around the dot.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeColor(Color.TRANSPARENT) // 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.myLocationType(4)
        myLocationStyle.strokeWidth(1.0f) // 设置圆形的边框粗细
        myLocationStyle.interval(2000)
        amap?.myLocationStyle = myLocationStyle

        amap?.uiSettings?.isMyLocationButtonEnabled = false
        amap?.uiSettings?.isZoomControlsEnabled = false
        amap?.uiSettings?.isCompassEnabled = false
        amap?.uiSettings?.setLogoBottomMargin(-150)

        // Turning the location layer on makes AMap call locationSource.activate, which stores the
        // listener and starts the view model's location client.
        amap?.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Zoom 19 applies until the first fix; after that, each fix re-centres the camera at zoom
        // 18.
        amap?.moveCamera(CameraUpdateFactory.zoomTo(19f))
    }

    override fun initObserver() {
        // 查看旧数据
        mViewModel.localSportUserRecord.observe(this) {
            // When replaying a saved run, this restores the record and the seconds, rebuilds
            // mPathLinePoints from the stored trace JSON and draws it as one polyline.
            // reGetSportsTabInfo later feeds localSportsTabInfo, whose observer calls
            // startRunning.
            mViewModel.sportUserRecord = it
            mViewModel.reGetSportsTabInfo(it.ruleId)
            mViewModel.seconds=it.totalTime.toLong()
            mViewModel.tracesLists = gson.fromJson(it.traces, object : TypeToken<List<TracesListBean>>() {}.type)
            mViewModel.tracesLists.forEach {
                mViewModel.mPathLinePoints.add(LatLng(it.latitude, it.longitude))
            }
            mViewModel.polylineOptions?.addAll(mViewModel.mPathLinePoints)
            amap?.addPolyline(mViewModel.polylineOptions)
        }

        mViewModel.localSportsTabInfo.observe(this) {
            // This is reached only for a resumed run. startRunning here draws the rule overlay and
            // restarts the timer and location from the restored seconds.
            mViewModel.sportsTabInfo=it
            mDataBind.sportsTvRunningType.text = mViewModel.sportsTabInfo!!.name
            startRunning()
        }

        // 本地保存
        mViewModel.submitLocalLiveData.observe(this) {
            // Only the value 1 is handled: the local save finished, so the screen closes. Other
            // values are ignored.
            when (it) {
                1 -> {
                    toast("保存本地成功")
                    finish()
                }
            }
        }

        // Each new point redraws the shared polylineOptions. For a route run, every marker closer
        // than 50 metres to this point is marked reached (1) and switched to its iconTagArray
        // icon, again capping the index at 8.
        mViewModel.polyLineOptionsLiveData.observe(this) {
            val latLng = LatLng(it.latitude, it.longitude)
            amap?.addPolyline(mViewModel.polylineOptions)
            when (mViewModel.sportsTabInfo?.name) {
                "自由跑"->{}
                "范围跑"->{}
                "路线跑"->
                    Observable.fromIterable(markers).filter{ marker ->
                        return@filter AMapUtils.calculateLineDistance(latLng, marker.position) < 50
                    }.subscribe {
                        val indexOf = markers.indexOf(it)
                        mViewModel.markerOptionsResult[indexOf] = 1
                        it?.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    iconTagArray[if (indexOf >= 9) 8 else indexOf]
                                )
                            )
                        )
                    }
            }
        }

        //现在位置
        mViewModel.aMapLocation.observe(this) {
            // Fixes are passed on only while AMap has activated the location source; after
            // deactivate the listener is null and the camera stays still.
            if (mListener != null) {
                mListener!!.onLocationChanged(it);// 显示系统小蓝点
                amap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude), 18f
                    )
                )

            }
        }

        //公里数展示
        mViewModel.sportMileLiveData.observeForever {
            // The text and voice observers use observeForever, so they are not tied to the
            // activity lifecycle the way the observe(this) ones are.
            mDataBind.sportsTvSportmile.text = it
            mViewModel.sportUserRecord?.run {
                // Each distance update checks the record's distance with checkIsMax. When that
                // returns true and no countdown is running, voice message 7 plays and a countdown
                // of about 60 seconds starts, so the message repeats at most once per countdown.
                if (!mViewModel.checkIsMax(mViewModel.sportUserRecord?.distance?.toInt()!!)) return@run
                if(!countDownFlag){
                    playMessage(7)
                    startCountDown()
                }
            }
        }

        //速度
        mViewModel.speedLiveData.observeForever { mDataBind.sportsTvSpeed.text = it }

        // GPS定位信号
        mViewModel.gpsStatusStrLiveData.observeForever { mDataBind.tvGpsStatus.text = it }

        //语音提示
        mViewModel.sportMileVoiceLiveData.observeForever { playMessage(1, it.killerMiter, it.speed) }

        //语音提示
        mViewModel.voiceIntLiveData.observeForever { playMessage(it) }
    }

    /**
     * subscribe is lateinit and is assigned only once a countdown has started, which is why
     * onDestroy checks isInitialized.
     */
    lateinit var subscribe: Disposable
    var countDownFlag = false
    private fun startCountDown() {
        countDownFlag=true
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidScheduler.mainThread()).subscribe {
                // interval emits 0, 1, 2 and so on. At tick 60, 59 - 60 is negative, so the
                // countdown disposes itself and clears countDownFlag.
                if (59 - it < 0L) {
                    subscribe.dispose()
                    countDownFlag=false
                    return@subscribe
                }
                countDownFlag=true
            }
    }
    /**
     * Each voice cue is an intent to LocalAudioService started as a foreground service. data_type
     * picks the message, and the two other extras carry distance and speed, which only the type 1
     * call fills in.
     */
    private fun playMessage(dataType: Int, beginNum: Int = 0, speedNum: String = "0.00") {
        val intent = Intent(this, LocalAudioService::class.java)
        intent.putExtra("data_type", dataType)
        intent.putExtra("SPORT_EXOPLAYER_START_yet_num", beginNum)
        intent.putExtra("SPORT_EXOPLAYER_START_speed_num", speedNum)
        ContextCompat.startForegroundService(this, intent)
    }

    /**
     * checkPermissionList appends to this list, and initView calls it once.
     */
    val permissionList: ArrayList<String> = ArrayList()

    private fun checkPermissionList() {
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.READ_PHONE_STATE)
        // Android Q and later also request background location; older versions request only fine
        // and coarse location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }else{
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        PermissionX.init(this)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "运动需要您同意以下权限才能正常使用", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去应用程序设置当中手动开启权限并设置为始终允许才能正常使用",
                    "去设置",
                    "不用了"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Setup continues only when every permission is granted. An "id" extra resumes
                    // that saved run; an empty id starts a new one.
                    initCommonViewAndData()
                    intent.extras?.getString("id").orEmpty().run {
                        if (Kits.Empty.check(this)) {
                            initNewRunningViewAndData()
                        } else initOldRunningViewAndData(this)
                    }
                } else {
                    // Any denial shows a dialog that cannot be dismissed. Both buttons finish the
                    // activity, and one first opens this app's system settings page.
                    showDialogMessageCanNotCancel(
                        "您需要去应用程序-去权限管理-开启定位权限和存储权限,并设置为始终允许才能正常使用",
                        "权限被拒绝或未设置始终允许", "去设置", {
                            val mIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            mIntent.data = Uri.fromParts("package", application.packageName, null)
                            startActivity(mIntent)
                            finish()
                        }, "暂时退出", {
                            finish()
                        })
                }
            }
    }

    /**
     * markers holds route checkpoints in point order; its indices match markerOptionsResult.
     */
    var markers: MutableList<Marker> = mutableListOf()
    var amap: AMap? = null
    var mkalmanPolyline: Polyline? = null
    var mListener: LocationSource.OnLocationChangedListener? = null

    private val locationSource = object : LocationSource {
        // AMap calls activate when the location layer turns on. The stored listener is what the
        // aMapLocation observer forwards fixes to.
        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            mListener = listener
            mViewModel.initLocation()
        }

        // deactivate stops and destroys the location client and clears the view model's client and
        // option, so a later initLocation builds new ones.
        override fun deactivate() {
            mListener = null
            if (mViewModel.mLocationClient != null) {
                mViewModel.mLocationClient?.stopLocation()
                mViewModel.mLocationClient?.onDestroy()
                mViewModel.isStartLocation = false
            }
            mViewModel.mLocationClient = null
            mViewModel.mLocationOption = null
        }

    }

    var mEndTime: Long = 0
    var serviceIntent: Intent? = null

    /**
     * While the activity is visible, the foreground location service is stopped. onPause starts it
     * again if location is running, so tracking carries on in the background.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.mapView.onResume()
        serviceIntent?.let { stopService(it) }
    }

    override fun onPause() {
        super.onPause()
        mDataBind.mapView.onPause()
        if (mViewModel.isStartLocation) serviceIntent?.let { startService(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBind.mapView.onSaveInstanceState(outState)
    }

    /**
     * Teardown runs in this order: timer, countdown, location client, map view, then both
     * services.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁跑步计时器
        stopTimer()
        if (this::subscribe.isInitialized) subscribe.dispose()
        if (mViewModel.mLocationClient != null) {
            mViewModel.mLocationClient!!.stopLocation()
            mViewModel.mLocationClient = null
            mViewModel.mLocationOption = null
        }
        mViewModel.isStartLocation = false
        mViewModel.destroyLocation()
        mDataBind.mapView.onDestroy()
        serviceIntent?.let { stopService(it) }
        stopService(Intent(appContext, LocalAudioService::class.java))
    }

    /**
     * 根据点的集合计算地图显示的经纬度范围
     */
    private fun getBounds(pointlist: List<LatLng?>?): LatLngBounds {
        // A null list returns the empty builder's result at once; otherwise every point, null ones
        // included, is passed to include.
        return LatLngBounds.builder().apply {
            pointlist?: return build()
            for (position in pointlist.indices) {
                include(pointlist[position])
            }
        }.build()
    }

    /**
     * Undoes a pause: it plays voice type 4, restores the pause icon, restarts the timer and
     * location, and hides the stop button again, so stopping needs a pause first.
     */
    private fun continueRunning() {
        playMessage(4)
        mDataBind.sportsCenterIvView.setImageDrawable(getDrawableExt(R.drawable.sports_running_pause))
        isPause = false
        toast("跑步继续")
        mDataBind.animationCenterViewBg.playAnimation()
        continueTimer()
        mViewModel.initLocation()
        mDataBind.sportsButtonStop.visibility = View.GONE
    }

    var isPause = false

    override fun onBindViewClick() {
        // The center button toggles pause. Pausing stores endTime, stops the timer and location,
        // fits the camera to the whole track with 20 px padding and shows the stop button.
        setOnclickNoRepeat(mDataBind.sportsCenterIvView,mDataBind.sportRunningIvLockButton){
            when(it.id){
                R.id.sports_center_iv_view -> {
                    if(isPause) continueRunning()
                    else{
                        toast("跑步暂停")
                        playMessage(2,)
                        mDataBind.sportsCenterIvView.setImageDrawable(getDrawableExt(R.drawable.sports_running_start))
                        isPause = true
                        mDataBind.animationCenterViewBg.cancelAnimation()
                        mViewModel.sportUserRecord?.run { endTime = Kits.Date.getYmdhms(System.currentTimeMillis()) }
                        pauseTimer()
                        mViewModel.mLocationClient?.stopLocation()
                        mViewModel.isStartLocation = false
                        mViewModel.destroyLocation()
                        mEndTime = System.currentTimeMillis()

                        amap?.apply {
                            moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    getBounds(mViewModel.mPathLinePoints), 20
                                )
                            )
                        }

                        mDataBind.sportsButtonStop.visibility = View.VISIBLE
                    }


                }
                R.id.sport_running_iv_lock_button -> {
                    mDataBind.sportClLockView.visibility = View.VISIBLE
                    mDataBind.sportRunningIvLockButton.visibility = View.GONE
                    setLockState(true)
                }
            }
        }
        // The stop button reports only after its long press completes. Location stops before
        // saveData, so no point is added while the record is built.
        mDataBind.sportsButtonStop.setOnFinishListener {
            toast("跑步结束")
            playMessage(3)
            stopTimer()
            mViewModel.mLocationClient?.stopLocation()
            mViewModel.isStartLocation = false
            mViewModel.destroyLocation()
            saveData()
        }
    }

    override fun onRequestSuccess() {
        // These observers are attached in onRequestSuccess. A successful submit closes the screen,
        // and a cover result of 1 sends the submit again.
        mViewModel.submitLiveData.observe(this) {
            toast("提交完成")
            finish()
        }
        mViewModel.sportSubmitCoverResult.observe(this) {
            if (it == null) return@observe
            if (1 == it) mViewModel.submitData()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failed record upload is stored locally and then opens the history screen for this
        // sportType; any other failed request just shows its message.
        if(loadStatus.requestCode=="sportUserRecord/add"){
            mViewModel.updateToLocal(mViewModel.sportUserRecord!!)
            showDialogMessage("上传过程中遇到问题,请稍后在运动记录-待上传界面重新提交运动记录", "上传记录失败", "好的", {
                finish()
                val bundle = Bundle()
                bundle.putInt("running_type", mViewModel.sportUserRecord?.sportType!!)
                toStartActivity(SportsHistoryActivity::class.java,bundle)
            })
        }else toast(loadStatus.errorMessage)
    }

    /**
     * 保存数据
     */
    private fun saveData() {
        mViewModel.sportUserRecord?.run {
            // traces and mix are set first because the rule check and the submit both read them
            // from the record.
            traces=toJsonStr(mViewModel.tracesLists)
        }
        mViewModel.sportUserRecord?.apply {
            // mix is the MD5 digest of ruleId and distance joined as one string.
            mix=Codec.MD5.digest(mViewModel.sportUserRecord?.ruleId+mViewModel.sportUserRecord?.distance)
        }
        val distance = mViewModel.sportUserRecord?.distance?.toInt()!!
        val minMileage = mViewModel.sportsTabInfo?.minMileage!!
        // With zero elapsed seconds nothing is saved; the dialog offers to quit without a record
        // or to continue the run.
        if (mViewModel.seconds > 0) {
            // The value is seconds divided by kilometres. For example, 600 s over 2000 m gives
            // 300, which is multiplied by 1000 before it is formatted into minkm; a distance of 0
            // gives 0.0.
            val kmPerSecond =
                CommonUtil.getDecimalLong(if (mViewModel.sportUserRecord?.distance?.toDouble()!! / 1000 > 0) mViewModel.seconds / (mViewModel.sportUserRecord?.distance?.toDouble()!! / 1000) else 0.0)
            mViewModel.sportUserRecord?.apply { minkm = Kits.Date.getMsUpDot(kmPerSecond*1000) }
            checkRuleAndSubmit()
        } else {
            showDialogMessage(
                "本次运动距离 $distance 米,最短要求运动$minMileage 米,结束后将不会记录数据。是否结束?",
                "运动无效提示", "结束运动"
                , {
                    finish()
                }, "继续运动",
                {
                    continueRunning()
                }
            )
        }
    }

    private fun checkRuleAndSubmit() {
        // The rule-check dialog gets the rule, the record, the checkpoint results and the trace,
        // with code 1. Upload is allowed only for authenticated users; both choices hide the
        // controls and show the uploading icon before submitting or saving locally.
        getRuleCheckedDialog(
            mViewModel.sportsTabInfo!!,
            mViewModel.sportUserRecord!!,
            mViewModel.markerOptionsResult,
            mViewModel.tracesLists,
            1, "立即上传", {
                if (mmkv.getIsAuthentication()) {
                    mDataBind.sportsButtonStop.visibility = View.GONE
                    mDataBind.sportsCenterIvView.visibility = View.GONE
                    mDataBind.sportsUploadingIv.visibility = View.VISIBLE
                    mViewModel.submitData()
                } else toast("认证后的用户才可以上传数据,请点击\"稍后上传\",保存至本地")
            }, "稍后上传", {
                mDataBind.sportsButtonStop.visibility = View.GONE
                mDataBind.sportsCenterIvView.visibility = View.GONE
                mDataBind.sportsUploadingIv.visibility = View.VISIBLE
                mViewModel.saveToLocal()
            })?.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is always consumed so a run cannot be left by accident; the toast explains how
            // to leave, depending on whether the run is paused.
            KeyEvent.KEYCODE_BACK -> {
                if (isPause) toast("退出请长按结束按钮") else toast("退出请点击暂停按钮,再结束运动")
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }


    //handler 执行time runnable类
    var myRunnable: MyRunnable? = null
    /**
     * The handler uses the main looper so that MyRunnable may update the views.
     */
    var mHandler = Handler(Looper.getMainLooper())


    /**
     * stopTimer and pauseTimer both remove the pending tick and drop the runnable; the next start
     * or continue creates a new one.
     */
    fun stopTimer() {
        if (myRunnable != null) {
            mHandler.removeCallbacks(myRunnable!!)
            myRunnable = null
        }
    }

    fun pauseTimer() {
        if (myRunnable != null) {
            mHandler.removeCallbacks(myRunnable!!)
            myRunnable = null
        }
    }

    /**
     * Posting with a delay of 0 refreshes the text at once; MyRunnable then reposts itself every
     * 1000 ms.
     */
    fun continueTimer() {
        if (myRunnable == null) myRunnable = MyRunnable()
        mHandler.postDelayed(myRunnable!!, 0)
    }

    fun startTimer() {
        if (myRunnable == null) myRunnable = MyRunnable()
        mHandler.postDelayed(myRunnable!!, 0)
    }

    inner class MyRunnable : Runnable {
        override fun run() {
            // The text comes from formatSeconds; this class only schedules the refresh and does
            // not count seconds itself.
            mDataBind.cmPasstime.text = mViewModel.formatSeconds()
            mHandler.postDelayed(this, 1000)
        }
    }

    override fun showToolBar(): Boolean = false
}
