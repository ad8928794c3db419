/*
 * Shows one finished sports record on an AMap map. The record is loaded from a local or a remote
 * source depending on the launch extras. Its trace is drawn as a polyline with a marker that
 * replays the route, and its summary fields and validity state fill the layout. When the record
 * arrives, the trace JSON is parsed into tracesListBeans before setDetailData runs, and
 * setDetailData may request rule data whose tab info later builds checkpoint markers and the rule
 * dialog. Checkpoint markers and markerOptionsResult are parallel lists, where index i of one
 * matches index i of the other.
 */
package com.ralrono.sports.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.google.gson.reflect.TypeToken
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.data.response.getIconArray
import com.ralrono.sports.data.response.getIconTagArray
import com.ralrono.sports.databinding.SportsActivityHistoryDetailBinding
import com.ralrono.sports.ext.getRuleCheckedDialog
import com.ralrono.sports.ui.viewmodel.SportHistoryDetailViewModel

import io.reactivex.Observable

import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsHistoryDetailActivity : BaseActivity<SportHistoryDetailViewModel, SportsActivityHistoryDetailBinding>() {

    /**
     * Null until initMap fetches it from the map view; every map call uses a safe call, so drawing
     * is skipped while it is null.
     */
    var aMap: AMap? = null
    var moveMarker: SmoothMoveMarker? = null
    var ruleDialog: MaterialDialog? = null
    /**
     * Trace coordinates in recorded order; getPath rebuilds this list on each record emission, and
     * it feeds both the polyline and the replay marker.
     */
    var latList: MutableList<LatLng> = mutableListOf()
    /**
     * Read from the launch extras; only true selects the local record source and hides the
     * validity state.
     */
    private var isLocal: Boolean? = false
    var runningId: String = ""
    /**
     * Parsed trace points, set by the record observer; the checkpoint check and the rule dialog
     * both read it, so they rely on that observer having run first.
     */
    var tracesListBeans: List<TracesListBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("运动详情") { finish() }
        // The map view must get onCreate before initMap fetches its map.
        mDataBind.sportHistoryMapView.onCreate(savedInstanceState)
        initMap()
        isLocal = intent.extras?.getBoolean("is_local")
        runningId = intent.extras?.getString("id").toString()
        if (isLocal == true) {
            mViewModel.getHistoryLocalDetail(runningId)
        } else {
            mViewModel.getHistoryDetail(runningId)
        }
    }

    /**
     * Registers both observers once a request succeeds; the record observer must fill
     * tracesListBeans before the tab observer uses it.
     */
    override fun onRequestSuccess() {
        mViewModel.sportUserRecord.observe(this) {
            val sportTraces = it.traces
            // 定义一个list,来装数据
            tracesListBeans = gson.fromJson(sportTraces, object : TypeToken<List<TracesListBean>>() {}.type)
            // The parsed points go to getPath to draw the route before the text fields are filled.
            getPath(tracesListBeans!!)
            setDetailData(it)
        }
        mViewModel.sportsTabInfo.observe(this) {
            // Checkpoint markers are placed only for the tab name matching this label; for other
            // tabs no checkpoints are added before the dialog is built.
            if (it.name == "路线跑") {
                initMarkerOptions(it.point)
            }
            // 设置 dialog data
            ruleDialog = getRuleCheckedDialog(
                it,
                mViewModel.sportUserRecord.value!!,
                markerOptionsResult,
                tracesListBeans!!,
                2,
                "我要申诉",
                leftButtonAction = {
                    toStartActivity(SportAppealActivity::class.java, Bundle().apply {
                        // The appeal screen receives the record id plus the rule, school and user
                        // ids read from the current record.
                        putString("id", runningId)
                        putString("rule_id", mViewModel.sportUserRecord.value!!.ruleId)
                        putString("school_id", mViewModel.sportUserRecord.value!!.schoolId)
                        putString("user_id", mViewModel.sportUserRecord.value!!.userId)
                    })
                }
            )
        }
    }

    // 设置标记点
    var markerOptionsResult = mutableListOf<Int>()

    /**
     * Parses a JSON list of "longitude,latitude" strings, so "116.40,39.90" becomes LatLng(39.90,
     * 116.40) because index 1 is used as latitude. Marker i uses icon i for indexes 0 to 8, and
     * every index from 9 on reuses icon 8. Each marker gets a 0 in markerOptionsResult, which
     * keeps the two lists aligned, before checkMarkerOptions marks the reached ones.
     */
    private fun initMarkerOptions(point: String?) {
        if (!Kits.Empty.check(point)) {
            val pointList: MutableList<String> =
                gson.fromJson(point, object : TypeToken<MutableList<String>>() {}.type)
            pointList.forEachIndexed { index, it ->
                markers.add(
                    aMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(it.split(",")[1].toDouble(), it.split(",")[0].toDouble()))
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        getIconArray()[if (index >= 9) 8 else index]
                                    )
                                )
                            )
                    )!!
                )
                markerOptionsResult.add(0)
            }
            checkMarkerOptions()
        }
    }

    /**
     * Checkpoint markers in point order; a marker's position in this list is its index into
     * markerOptionsResult.
     */
    private val markers: MutableList<Marker> = mutableListOf()

    // 循环遍历判断此点是否在标记点左右50米，如果是，标记为完成，并修改为勾
    private fun checkMarkerOptions() {
        // For each trace point, every checkpoint marker closer than 50 metres is flagged 1 and
        // switched to its ticked icon, using the same clamp to index 8. A checkpoint hit by
        // several points is simply set again, so its result is 1 if any point came within range
        // and 0 otherwise.
        if (!Kits.Empty.check(tracesListBeans)) {
            tracesListBeans!!.forEach {
                val latLng = LatLng(it.latitude, it.longitude)
                Observable.fromIterable(markers).filter { markerOptions ->
                    AMapUtils.calculateLineDistance(latLng, markerOptions.position) < 50
                }.subscribe { marker ->
                    val indexOf = markers.indexOf(marker)
                    markerOptionsResult[indexOf] = 1
                    marker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                getIconTagArray()[if (indexOf >= 9) 8 else indexOf]
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Fills the summary views: distance goes through DataUtil.formatDistance and gets a km suffix,
     * and totalTime is formatted by DataUtil.formatSecondAndHour.
     */
    private fun setDetailData(bean: SportUserRecord?) {
        val sportMile = DataUtil.formatDistance(bean?.distance?.toFloat()!!)
        mDataBind.sportDetailTvType.text = bean?.ruleName
        mDataBind.sportsDetailTvSportmile.text = "${sportMile}km"
        mDataBind.sportsDetailTvCreattime.text = bean?.startTime
        mDataBind.sportsDetailTvPasstime.text = DataUtil.formatSecondAndHour(bean!!.totalTime)
        mDataBind.sportsDetailTvSpeed.text = bean.minkm
        // The validity label appears only for remote records whose schoolId is non-empty and at
        // least 5 characters long; in every other case it is hidden.
        if (!Kits.Empty.check(bean.schoolId) && bean.schoolId.length >= 5) {
            if (isLocal != true) {
                mDataBind.sportsDetailTvState.visibility = View.VISIBLE
                var color = getColorExt(R.color.sports_color_14be79)
                // States 1 and 4 are the invalid ones and turn the label red. Only state 1 shows
                // the appeal button, and an unknown state leaves the label blank in green.
                val state = when (bean.sportState) {
                    0 -> {
                        mDataBind.sportHistoryIvAppeal.visibility = View.GONE
                        "有效"
                    }
                    1 -> {
                        color = getColorExt(R.color.sports_color_ff284a)
                        mDataBind.sportHistoryIvAppeal.visibility = View.VISIBLE
                        "无效"
                    }
                    2 -> {
                        mDataBind.sportHistoryIvAppeal.visibility = View.GONE
                        "申请中"
                    }
                    3 -> {
                        mDataBind.sportHistoryIvAppeal.visibility = View.GONE
                        "审核通过-有效"
                    }
                    4 -> {
                        color = getColorExt(R.color.sports_color_ff284a)
                        mDataBind.sportHistoryIvAppeal.visibility = View.GONE
                        "审核拒绝-无效"
                    }
                    else -> ""
                }
                mDataBind.sportsDetailTvState.text = state
                mDataBind.sportsDetailTvState.setTextColor(color)
                // Rule data is requested only on this path, after tracesListBeans has been set,
                // because the tab-info observer reads that list.
                mViewModel.getRuleData(bean.ruleId)
            } else {
                mDataBind.sportsDetailTvState.visibility = View.GONE
            }
        } else {
            mDataBind.sportsDetailTvState.visibility = View.GONE
        }

    }

    fun getPath(beans: List<TracesListBean>) {
        // Cleared first so that a repeated record emission replaces the route instead of appending
        // to it.
        latList.clear()
        beans.forEach {
            latList.add(LatLng(it.latitude, it.longitude))
        }
        initMoveMarker()
    }

    /**
     * 初始化轨迹Marker
     */
    private fun initMoveMarker() {
        addPolylineInPlayGround()
        // The bounds cover every trace point, so the camera animates to show the whole route with
        // 100 pixels of padding.
        val boundsBuilder = LatLngBounds.Builder()
        for (point in latList) {
            boundsBuilder.include(point)
        }
        val bounds: LatLngBounds = boundsBuilder.build()
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        // A new replay marker is created on each call; it walks the same points as the polyline
        // over a total duration of 40.
        moveMarker = SmoothMoveMarker(aMap)
        // 设置滑动的轨迹左边点
        moveMarker?.setPoints(latList)
        // 设置滑动的总时间
        moveMarker?.setTotalDuration(40)
        // 开始滑动
        moveMarker?.startSmoothMove()
    }

    /**
     * 添加折线
     */
    private fun addPolylineInPlayGround() {
        // Draws the whole trace as one line of width 20 in the app's green.
        aMap?.addPolyline(
            PolylineOptions()
                .color(getColorExt(R.color.sports_color_14be79))
                .useGradient(true)
                .addAll(latList)
                .useGradient(true)
                .width(20f)
        )
    }

    /**
     * 初始化高德地图
     */
    private fun initMap() {
        // Guarded so the map is fetched only once even if initMap is called again.
        if (aMap == null) {
            aMap = mDataBind.sportHistoryMapView.map
            aMap?.uiSettings?.setLogoBottomMargin(-150)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    /**
     * This override and the ones after it forward the activity lifecycle to the map view, which
     * AMap's MapView expects in order to render and release correctly.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.sportHistoryMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBind.sportHistoryMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBind.sportHistoryMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBind.sportHistoryMapView.onDestroy()
    }

    /**
     * 绑定点击事件
     */
    override fun onBindViewClick() {
        // Clicks go through setOnclickNoRepeat, and the appeal button is the only view bound here.
        setOnclickNoRepeat(mDataBind.sportHistoryIvAppeal) {
            when (it.id) {
                R.id.sport_history_iv_appeal -> {
                    showRuleMessageDialog()
                }
            }
        }
    }

    /**
     * ruleDialog stays null until tab info arrives, so a click before then does nothing.
     */
    private fun showRuleMessageDialog() {
        ruleDialog?.show()
    }

}
