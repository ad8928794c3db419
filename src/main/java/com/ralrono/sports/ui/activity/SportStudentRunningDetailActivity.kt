/*
 * Shows one running record and lets the user change its status. The record id comes from the
 * intent extras and is loaded through the view model. When the record arrives, its traces JSON is
 * parsed into tracesListBeans, which feeds the speed chart, the route drawn on the map, the trace
 * check and both dialogs. setDetailData then requests the appeal info, the rule data and the
 * status list, and each of these is handled by its own observer. After a confirmed status change
 * the record is loaded again, so the whole chain runs once more.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabel
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.google.gson.reflect.TypeToken
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.getDotSpeed
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.showBottomListDialog
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.appbase.utils.Kits.Empty
import com.ralrono.sports.R
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.databinding.SportsStudentRunningDetailBinding
import com.ralrono.sports.ext.getRecordCheckedDialog
import com.ralrono.sports.ext.getRuleCheckedDialog
import com.ralrono.sports.ui.adapter.SportsRecodStatusListAdapter
import com.ralrono.sports.ui.viewmodel.SportStudentRunningDetailViewModel
import com.ralrono.sports.utils.checkTrace
import com.zhixinhuixue.library.common.ext.dp2px

import io.reactivex.Observable

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportStudentRunningDetailActivity : BaseActivity<SportStudentRunningDetailViewModel, SportsStudentRunningDetailBinding>() {

    var aMap: AMap? = null

    var moveMarker: SmoothMoveMarker? = null

    /**
     * Stays null until the first record is parsed; after that the record observer always sets it
     * to a list, which may be empty.
     */
    var tracesListBeans: MutableList<TracesListBean>? = null

    /**
     * Route points in trace order. getPath clears and refills it, and the polyline, the camera
     * bounds and the moving marker all read it.
     */
    var latList = mutableListOf<LatLng>()

    private var checkedDialog: MaterialDialog? = null

    private var ruleDialog: MaterialDialog? = null

    private val statusListAdapter by lazy { SportsRecodStatusListAdapter(arrayListOf()) }

    /**
     * Kotlin's toString on a null extra gives the text "null", so a missing extra still reaches
     * getHistoryDetail as a string.
     */
    var runningId: String = ""

    /**
     * Holds one flag per entry in markers, at the same index: 0 means not reached and 1 means some
     * trace point came within 50 m. It is handed to the rule dialog.
     */
    var markerOptionsResult = mutableListOf<Int>()
    private var markers = mutableListOf<LatLng>()



    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.studentRunningDetailCover.onCreate(savedInstanceState)
        initMap()
        mToolbar.initBack("运动详情") {
            finish()
        }
        // Picks the target state from the current one: state 0 goes to 1 and state 1 goes to 0.
        // State 2 asks the user to choose between 3 and 4, and any other state only shows a toast.
        // Nothing happens before the record has loaded.
        mToolbar.setRightTitleClickListener {
            var activityState = 3
            var text = ""
            if (mViewModel.sportUserRecord.value != null) {
                when (mViewModel.sportUserRecord.value?.sportState) {
                    0 -> {
                        activityState = 1
                        text = "标为无效"
                        updateStatus(activityState, text)
                    }
                    1 -> {
                        activityState = 0
                        text = "标为有效"
                        updateStatus(activityState, text)
                    }
                    2 -> {
                        // Index 2 ("取消") matches no branch, so choosing it just closes the sheet.
                        showBottomListDialog(
                            arrayListOf("标位有效", "标位无效", "取消"),
                            "请选择运动成绩状态") { _, index, _ ->
                            when (index) {
                                0 -> {
                                    activityState = 3
                                    text = "标为有效"
                                    updateStatus(activityState, text)
                                }
                                1 -> {
                                    activityState = 4
                                    text = "标为无效"
                                    updateStatus(activityState, text)
                                }
                            }
                        }
                    }
                    else -> {
                        toast("不可处理")
                    }
                }

            }

        }

        initStateRecycle()
        runningId = intent.extras?.getString("id").toString()
        mViewModel.getHistoryDetail(runningId)
    }

    private fun initMap() {
        if (aMap == null) {
            aMap = mDataBind.studentRunningDetailCover.map
            aMap?.uiSettings?.setLogoBottomMargin(-150)
        }
    }

    private fun initStateRecycle() {
        mDataBind.recySportsStateList.isNestedScrollingEnabled = false;
        mDataBind.recySportsStateList.vertical().divider {
            setDivider(2, true)
            setColor(getColorExt(R.color.sport_color_f1f1f1))
            orientation = DividerOrientation.HORIZONTAL
        }.adapter = statusListAdapter
    }

    /**
     * The map view is told about each lifecycle event here and in the overrides below, as the AMap
     * MapView expects.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.studentRunningDetailCover.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBind.studentRunningDetailCover.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBind.studentRunningDetailCover.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBind.studentRunningDetailCover.onDestroy()
    }

    /**
     * The new state is posted only after the user confirms. The result comes back through the
     * updateStatus observer in onRequestSuccess.
     */
    internal fun updateStatus(activityState: Int, text: String) {
        showDialogMessage(
            "您确定要$text 吗?",
            "修改成绩",
            "确定",
            {
                mViewModel.postRecordUpdateStatus(activityState,text)
            },
            "我再想想"
        )
    }

    /**
     * Builds two parallel lists with one time label and one speed per trace, at the same index. A
     * speed such as "3.5" parses directly to 3.5f. A value that fails to parse is tried again
     * through getDotSpeed, and if that also fails the point is plotted as 0f. The time is read
     * before the speed is parsed, so a failed parse still keeps its label.
     */
    private fun initChartView(tracesListBeans: MutableList<TracesListBean>?) {
        val speedList = mutableListOf<Float>()
        val timeList = mutableListOf<String>()
        tracesListBeans?.forEach {
            val speed = it.speed
            var time = "0"
            val speedValue = try {
                time = it.dateTime
                speed.toFloat()
            } catch (e: Exception) {
                // speed is not a plain number, fall back to the dotted speed format
                try {
                    getDotSpeed(speed).toFloat()
                } catch (e: Exception) {
                    0f
                }
            }
            timeList.add(time)
            speedList.add(speedValue)
        }
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .backgroundColor(AAColor.White)
            .markerRadius(0f)
            .yAxisMin(speedList.minOrNull())
            .yAxisMax(speedList.maxOrNull()?.plus(2f))
            .stacking(AAChartStackingType.Normal)
            .scrollablePlotArea(AAScrollablePlotArea().minWidth(timeList.size * 10).scrollPositionX(0f))
            .tooltipEnabled(true)
            .tooltipValueSuffix("m/s")
            .legendEnabled(false)
            .categories(timeList.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("速度")
                        .color(AAColor.rgbaColor(20, 190, 121, 1f))
                        .lineWidth(1.5f)
                        .data(speedList.toTypedArray<Any>())
                )
            )
        val aaOptions = configureAAPlotLinesForChart(aaChartModel.aa_toAAOptions())
        mDataBind.aaChartView.aa_drawChartWithChartOptions(aaOptions)
    }

    /**
     * Adds a dashed red reference line at 6 on the y axis and appends " m/s" to the axis labels.
     * If the options have no y axis, they are returned unchanged.
     */
    private fun configureAAPlotLinesForChart(aaOptions: AAOptions): AAOptions {
        val labelStyle = AAStyle().color(AAColor.Red).fontWeight(AAChartFontWeightType.Bold)
        val plotLines = arrayOf(
            AAPlotLinesElement()
                .color(AAColor.Red)
                .dashStyle(AAChartLineDashStyleType.LongDashDotDot)
                .width(1f)
                .value(6f)
                .zIndex(5)
                .label(AALabel().text("速度临界值").style(labelStyle))
        )
        val yAxis = aaOptions.yAxis
        yAxis?.plotLines = plotLines
        val labels: AALabels? = yAxis?.labels
        labels?.format = "{value} m/s"
        return aaOptions
    }

    override fun onRequestSuccess() {
        mViewModel.sportUserRecord.observe(this){
            // The traces field is a JSON array, and a null parse result becomes an empty list. The
            // chart is drawn only when there is at least one trace.
            tracesListBeans = gson.fromJson<MutableList<TracesListBean>>(
                it.traces, object : TypeToken<MutableList<TracesListBean>>() {}.type
            ) ?: mutableListOf()
            if (!Empty.check(tracesListBeans)){
                initChartView(tracesListBeans)
            }
            setDetailData(it)
        }
        // After a successful update, the shared edit event is raised and the same id is loaded
        // again. That sends a fresh record through the observer above.
        mViewModel.updateStatus.observe(this){
            toast("操作成功")
            eventViewModel.editStudentRecordEvent.value = true
            mViewModel.getHistoryDetail(runningId)
        }
        mViewModel.appealInfoLiveData.observe(this){
            mDataBind.studentRunningDetailApplyTitle.visibility = View.VISIBLE
            mDataBind.studentRunningDetailApplyReason.visibility = View.VISIBLE
            mDataBind.studentRunningDetailApplyReason.text = it.appealContent
        }
        mViewModel.updateStateList.observe(this){
            mDataBind.sportsMineClStateList.visibility = View.VISIBLE
            statusListAdapter.setNewInstance(it)
        }
        // Only the "路线跑" rule carries checkpoints to match against the route. Building the dialog
        // needs both the record and the parsed traces. Rule data is requested only from
        // setDetailData, which runs after both are set.
        mViewModel.sportsTabInfo.observe(this){
            if (it.name == "路线跑") {
                initMarkerOptions(it.point)
            }
            ruleDialog = getRuleCheckedDialog(
                it, mViewModel.sportUserRecord.value!!,
                markerOptionsResult, tracesListBeans!!, 3, "我知道了"
            )
        }


    }

    /**
     * An empty status list simply hides its section. Any other empty result is treated like a
     * failed request.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "sportUserRecord/status/list")
            mDataBind.sportsMineClStateList.visibility = View.GONE
        else
            super.onRequestError(loadStatus)
    }

    /**
     * A failed appeal lookup hides the appeal title and reason, and a failed status-list request
     * hides that list. All other failures go to the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when(loadStatus.requestCode){
            "sportAppeal/info" ->{
                mDataBind.studentRunningDetailApplyTitle.visibility = View.GONE
                mDataBind.studentRunningDetailApplyReason.visibility = View.GONE
            }
            "sportUserRecord/status/list" ->{
                mDataBind.sportsMineClStateList.visibility = View.GONE
            }
            else->{
                super.onRequestError(loadStatus)
            }
        }
    }


    /**
     * Each checkpoint string is "longitude,latitude", so "120.1,30.2" becomes LatLng(30.2, 120.1).
     * Every checkpoint starts with flag 0.
     */
    private fun initMarkerOptions(point: String?) {
        // A reload after a status change brings the rule again: start the checkpoints afresh.
        markers.clear()
        markerOptionsResult.clear()
        if (!Empty.check(point)) {
            gson.fromJson<MutableList<String>>(
                point,
                object : TypeToken<MutableList<String>>() {}.type
            ).forEach {
                val temp = it.split(",")
                markers.add(LatLng(temp[1].toDouble(), temp[0].toDouble()))
                markerOptionsResult.add(0)
            }
            checkMarkerOptions()
        }
    }

    /**
     * For each trace point, every checkpoint within 50 m straight-line distance gets flag 1.
     * Without a scheduler the subscription runs synchronously, so the flags are final when this
     * returns. A flag never goes back to 0. indexOf returns the first equal LatLng, so of two
     * identical checkpoints only the first is flagged.
     */
    private fun checkMarkerOptions() {
        if (!Empty.check(tracesListBeans)) {
            tracesListBeans!!.forEach {
                val latLngForLine = LatLng(it.latitude, it.longitude)
                Observable.fromIterable(markers)
                    .filter { latLng ->
                        AMapUtils.calculateLineDistance(latLngForLine, latLng) < 50
                    }.subscribe { latlng ->
                        markerOptionsResult[markers.indexOf(latlng)] = 1
                    }
            }
        }
    }

    /**
     * Fills the summary, maps sportState to a label and colour, and chooses the toolbar action.
     * States 2, 3 and 4 come from an appeal, so the appeal info is fetched for them.
     */
    private fun setDetailData(bean: SportUserRecord) {
        mDataBind.studentRunningDetailKilom.text = "${DataUtil.formatDistance(bean.distance!!.toFloat())}公里"
        mDataBind.studentRunningDetailTime.text= DataUtil.formatSecondAndHour(bean.totalTime)
        mDataBind.studentRunningDetailSpeed.text = bean.minkm
        mDataBind.studentRunningDetailDate.text =
            (bean.startTime) + "~" + (bean.endTime)

        var stateColor = getColorExt(R.color.sports_color_14be79)
        var stateStr = ""
        var stateMsg = ""
        var hasApply = false
        when (bean.sportState) {
            3 -> {
                stateStr = "审核通过-有效"
                hasApply = true
            }
            4 -> {
                stateColor = getColorExt(R.color.sports_color_ff284a)
                stateStr = "审核拒绝-无效"
                hasApply = true
            }
            2 -> {
                stateColor = getColorExt(R.color.sports_color_ff284a)
                stateStr = "无效(申请中)"
                stateMsg = "修改成绩"
                hasApply = true
            }
            1 -> {
                stateColor = getColorExt(R.color.sports_color_ff284a)
                stateStr = "无效"
                stateMsg = "标为有效"
            }
            0 -> {
                stateStr = "有效"
                stateMsg = "标为无效"
            }
        }

        if (hasApply) {
            mViewModel.getRecordAppealInfo()
        }

        // Only states 0, 1 and 2 set an action text, so the right toolbar button is shown for
        // those and hidden for every other state.
        if (!Empty.check(stateMsg)) {
            mToolbar.rightToolbarRight.apply {
                background = getDrawableExt(R.drawable.sport_shape_conner_theme_color_14)
                setPadding(dp2px(17f), dp2px(4f), dp2px(17f), dp2px(4f))
                setTextColor(getColorExt(R.color.white))
            }
            mToolbar.rightTitle = stateMsg
            mToolbar.rightToolbarRight.visibility = View.VISIBLE
        } else {
            mToolbar.rightToolbarRight.visibility = View.GONE
        }
        mDataBind.studentRunningDetailState.text = stateStr
        mDataBind.studentRunningDetailState.setTextColor(stateColor)
        //获取规则校验的结果
        mViewModel.getRuleData(bean.ruleId)
        mViewModel.postRecordStatusList()
        // The route and the check both read the traces parsed just before this call in the
        // observer. A record without traces draws no route.
        if (!Empty.check(tracesListBeans)) getPath(tracesListBeans!!)
        // tracesListBeans is never null here, because the record observer sets it before calling
        // this method. A stateTypeStr of 0 marks the run as abnormal, and any other value shows it
        // as real.
        val checkRecord = checkTrace(tracesListBeans!!)
        var checkedStr = "真实运动"
        var checkedColor = getColorExt(R.color.sports_color_14be79)
        if (checkRecord.stateTypeStr == 0) {
            checkedStr = "运动异常"
            checkedColor = getColorExt(R.color.sports_color_ff284a)
        }
        mDataBind.studentRunningDetailChecked.text = checkedStr
        mDataBind.studentRunningDetailChecked.setTextColor(checkedColor)
        tracesListBeans?.let {
            checkedDialog = getRecordCheckedDialog(it)
        }
    }

    /**
     * Copies the trace coordinates in order into latList, then draws the route from them.
     */
    fun getPath(beans: MutableList<TracesListBean>) {
        latList.clear()
        for (bean in beans) {
            latList.add(LatLng(bean.latitude, bean.longitude))
        }
        initMoveMarker()
    }

    /**
     * Draws the route, then fits the camera to all its points with 100 px padding. A marker then
     * moves along the same points with a total duration of 40. Every call adds a new polyline and
     * marker to the map.
     */
    private fun initMoveMarker() {
        addPolylineInPlayGround()
        val builder = LatLngBounds.Builder()
        for (coordinate in latList) {
            builder.include(coordinate)
        }
        val bounds = builder.build()
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        moveMarker = SmoothMoveMarker(aMap)
        moveMarker?.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.sport_walk))
        moveMarker?.setPoints(latList)
        moveMarker?.setTotalDuration(40)
        moveMarker?.startSmoothMove()

    }

    private fun addPolylineInPlayGround() {
        aMap?.addPolyline(
            PolylineOptions().color(getColorExt(R.color.sports_color_14be79)).useGradient(true).addAll(
                latList
            ).useGradient(true).width(20f)
        )
    }

    /**
     * Tapping the state label opens the rule dialog, and tapping the check label opens the
     * trace-check dialog. Before either dialog has been built, the tap does nothing.
     */
    override fun onBindViewClick() {
        mDataBind.apply {
            setOnclickNoRepeat(studentRunningDetailState, studentRunningDetailChecked) {
                when (it.id) {
                    R.id.student_running_detail_state -> {
                        showRuleMessageDialog()
                    }
                    R.id.student_running_detail_checked -> {
                        checkedDialog?.show()
                    }
                }
            }
        }
    }

    private fun showRuleMessageDialog() {
        ruleDialog?.show()

    }

}
