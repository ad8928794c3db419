/*
 * Builds the sports group home screen. It shows three lists (the user's groups, nearby groups and
 * hot groups), fills them from GroundHomeViewModel LiveData, and offers actions to scan, read
 * messages, search, create groups and browse full lists. onCreate registers the scan result
 * launcher. initView wires the click proxy, status bar, permission helper and adapters, then
 * lazyLoadData and onLoadRetry ask the view model to fetch. Nearby groups are fetched each time
 * the view model's location LiveData emits. Empty and failed loads both go to setHomeErrorData,
 * and onDestroy stops and clears the view model's location client.
 */
package com.ralrono.sports.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.activity.CaptureActivity
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.databinding.SportsFragmentGroundBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.activity.SportGroupListActivity
import com.ralrono.sports.ui.activity.SportMsgCenterListActivity
import com.ralrono.sports.ui.activity.SportsCreateGroupActivity
import com.ralrono.sports.ui.activity.SportsGroupDetailActivity
import com.ralrono.sports.ui.activity.SportsGroupSearchActivity
import com.ralrono.sports.ui.adapter.SportsHomeGroupAdapter
import com.ralrono.sports.ui.adapter.SportsHotGroupAdapter
import com.ralrono.sports.ui.viewmodel.GroundHomeViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import java.util.ArrayList

class GroundHomeFragment : BaseFragment<GroundHomeViewModel, SportsFragmentGroundBinding>() {
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to run before the fragment is started, so the launcher is
        // created here and not in the scan click handler.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
                //此处是跳转的result回调方法
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        data.extras?.let {
                            val result = it.getString("qr_scan_result")
                            // Only scan results that contain "run/groupCode/id" open a group. Any
                            // other scanned text, or a missing extra, is ignored without feedback.
                            if (result != null && result.contains("run/groupCode/id")) {
                                //判断是否是组队扫码码
                                val id = result.substring(result.lastIndexOf("=") + 1)
                                val bundle = Bundle()
                                bundle.putString("id", id)
                                toStartActivity(SportsGroupDetailActivity::class.java, bundle)
                            }
                        }
                    }
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = GroupHomeClickProxy()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .titleBar(mDataBind.constraintLayout6)
            .init()
        // The permission helper is kept on the view model so that checkPermissionList and scan()
        // can use it. It must be set before checkPermissionList runs on the next line.
        mViewModel.permissionx = PermissionX.init(this)
        initRecycle()
        mViewModel.checkPermissionList()

    }

    /**
     * The first load fetches only my groups and hot groups. Nearby groups wait for a location
     * emission, which initObserver handles.
     */
    override fun lazyLoadData() {
        mViewModel.also {

            it.getMineGroupData()
            it.getHotSportsGroup()
        }
    }

    /**
     * A retry fetches all three lists, including the nearby list.
     */
    override fun onLoadRetry() {

        mViewModel.also {
            it.getNearBySportsGroup()
            it.getMineGroupData()
            it.getHotSportsGroup()
        }
    }

    /**
     * The adapters are lazy singletons, so the lists set up in initRecycle and the observers in
     * onRequestSuccess update the same instances. The nearby adapter is built with the extra true
     * argument.
     */
    private val sportsGroupHomeMine by lazy { SportsHomeGroupAdapter(ArrayList()) }
    private val sportsGroupHomeNearby by lazy { SportsHomeGroupAdapter(ArrayList(), true) }
    private val sportsGroupHomeHot by lazy { SportsHotGroupAdapter(ArrayList()) }


    private fun initRecycle() {
        /**
         * 组团 我的组团列表
         */
        mDataBind.sportGroupRecyMyGroup.apply {
            horizontal().divider { setDivider(10, true) }.also {
                sportsGroupHomeMine.apply {
                    // Items in my groups pass groupId as the detail id, while nearby and hot items
                    // pass id. The detail screen receives the same "id" key in all three cases.
                    setOnItemClickListener { _, view, position ->
                        data[position].also {
                            val bundle = Bundle()
                            bundle.putString("id", it.groupId)
                            toStartActivity(SportsGroupDetailActivity::class.java, bundle)
                        }
                    }
                }
                it.adapter = sportsGroupHomeMine
            }
        }

        mDataBind.sportGroupRecyNearbyGroup.apply {
            horizontal().divider { setDivider(10, true) }.also {
                sportsGroupHomeNearby.apply {
                    setOnItemClickListener { _, view, position ->
                        data[position].also {
                            val bundle = Bundle()
                            bundle.putString("id", it.id)
                            toStartActivity(SportsGroupDetailActivity::class.java, bundle)
                        }
                    }
                }
                it.adapter = sportsGroupHomeNearby
            }
        }

        mDataBind.sportGroupRecyHotGroup.apply {
            vertical().divider { setDivider(10, true) }.also {
                sportsGroupHomeHot.apply {
                    setOnItemClickListener { _, view, position ->
                        data[position].also {
                            val bundle = Bundle()
                            bundle.putString("id", it.id)
                            toStartActivity(SportsGroupDetailActivity::class.java, bundle)
                        }
                    }
                }
                it.adapter = sportsGroupHomeHot
            }
        }

    }

    override fun initObserver() {
        // An edit to any group reloads all three lists, while editMyGroupEvent reloads only my
        // groups.
        eventViewModel.editGroupEvent.observe(this, Observer {
            if (it) {
                onLoadRetry()
            }
        })

        eventViewModel.editMyGroupEvent.observe(this) {
            if (it) {
                mViewModel.getMineGroupData()
            }
        }
        //获取当前地理位置以后刷新附近的组队信息
        mViewModel.aMapLocation.observe(this, androidx.lifecycle.Observer { mViewModel.getNearBySportsGroup() })

        // Every error reaches onRequestError. A loadingType of 2 also passes through showErrorUi,
        // which runs setHomeErrorData a second time with the same status.
        mViewModel.loadingChange.showError.observe(this) {
            //加载类型为 2 时额外走错误界面处理
            if (it.loadingType == 2) {
                showErrorUi(it)
            }
            onRequestError(it)
        }
    }

    override fun onRequestSuccess() {
        // The list observers are attached only when this callback runs, so the lists are filled
        // from that point on. Each emission replaces the adapter's whole data set through
        // setNewInstance.
        mViewModel.mySportGroup.observe(this) {
            // Any my-groups result makes the section visible again, which undoes a GONE set
            // earlier by setHomeErrorData.
            mDataBind.sportGroupClMyGroupView.visibility = View.VISIBLE
            @Suppress("UNCHECKED_CAST")
            sportsGroupHomeMine.setNewInstance(it.pageData as MutableList<SportGroup>)
        }
        mViewModel.nearbySportGroup.observe(this) {
            // If the cast or update of the nearby list throws, the exception is swallowed and the
            // adapter keeps its previous items.
            try {
                @Suppress("UNCHECKED_CAST")
                sportsGroupHomeNearby.setNewInstance(it.pageData as MutableList<SportGroup>)
            } catch (e: Exception) {
            }
        }
        mViewModel.hotSportGroup.observe(this) {
            @Suppress("UNCHECKED_CAST")
            sportsGroupHomeHot.setNewInstance(it.pageData as MutableList<SportGroup>)
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        setHomeErrorData(loadStatus)
    }

    private fun showErrorUi(loadStatus: LoadStatusEntity) {
        setHomeErrorData(loadStatus)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        setHomeErrorData(loadStatus)
    }

    private fun setHomeErrorData(loadStatus: LoadStatusEntity) {
        // The branch is chosen by request path. Only the my-groups page query changes the UI, and
        // every other requestCode leaves the screen as it is.
        when (loadStatus.requestCode) {

            "sportGroupMember/selectPageByUserId" -> {
                //我的组队请求失败或为空时隐藏该区域
                mDataBind.sportGroupClMyGroupView.visibility = View.GONE
            }
        }
    }

    /**
     * Bound as click on the layout binding in initView, so the layout's click handlers call these
     * methods.
     */
    inner class GroupHomeClickProxy {

        fun scan() {
            // Empty auth info counts as logged out. The user is sent to the login route instead of
            // scanning.
            if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
            } else {
                // If permissionx was never assigned, the safe call skips the whole request and
                // nothing happens.
                mViewModel.permissionx?.apply {
                    permissions(Manifest.permission.CAMERA)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能扫码", "确定", "取消") }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限并设置为始终允许才能正常使用", "去设置", "不用了")
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // The scanner starts through startActivityLaunch so that its
                                // RESULT_OK data reaches the callback registered in onCreate.
                                startActivityLaunch.launch(Intent(context, CaptureActivity::class.java))
                            } else {
                                toast("您拒绝了如下权限：$deniedList")
                            }
                        }
                }

            }
        }

        fun msgCenter() {
            if (Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation()
            } else {
                toStartActivity(SportMsgCenterListActivity::class.java)
            }

        }

        fun search() {
            toStartActivity(SportsGroupSearchActivity::class.java)
        }

        fun addGroup() {
            val bundle = Bundle()
            // This passes data_type 2, the same value as nearbyGroupViewMore. myGroupViewMore
            // passes 0 and hotGroupViewMore passes 1.
            bundle.putInt("data_type", 2)
            toStartActivity(SportGroupListActivity::class.java, bundle)
        }

        fun createGroup() {
            toStartActivity(SportsCreateGroupActivity::class.java)
        }

        fun myGroupViewMore() {
            val bundle = Bundle()
            bundle.putInt("data_type", 0)
            toStartActivity(SportGroupListActivity::class.java, bundle)
        }

        fun hotGroupViewMore() {
            val bundle = Bundle()
            bundle.putInt("data_type", 1)
            toStartActivity(SportGroupListActivity::class.java, bundle)
        }

        fun nearbyGroupViewMore() {
            val bundle = Bundle()
            bundle.putInt("data_type", 2)
            toStartActivity(SportGroupListActivity::class.java, bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After stopping, the client and its option are set to null, so any later use of them on
        // the view model sees null rather than the stopped client.
        if (mViewModel.mLocationClient != null) {
            mViewModel.mLocationClient?.stopLocation()
            //场景结束后停止定位，并重置mLocationClient对象
            mViewModel.mLocationClient = null
            mViewModel.mLocationOption = null
        }
    }

}
