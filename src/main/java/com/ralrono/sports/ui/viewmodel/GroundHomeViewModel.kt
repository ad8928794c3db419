/*
 * Holds the state of the group home: my groups, hot groups, nearby groups and the current
 * location. Each list request asks for page 1 and posts to its own LiveData. For location, the
 * screen sets permissionx and calls checkPermissionList. On grant, an AMap client is built once
 * and started. The first successful fix is saved to mmkv, posted to aMapLocation, and location
 * then stops. getNearBySportsGroup needs that posted fix, while SportGroupListViewModel reads the
 * saved mmkv values. The class is open so other view models can extend it.
 */
package com.ralrono.sports.ui.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.permissionx.guolindev.PermissionMediator
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.putSportLatitude
import com.ralrono.appbase.ext.putSportLongitude
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 组团首页：我的组团、附近的组团、热门组团，以及附近组团所需的当前位置
 */
open class GroundHomeViewModel : BaseViewModel() {

    /**
     * Stays null until the screen assigns it; while it is null, checkPermissionList does nothing.
     */
    var permissionx: PermissionMediator? = null

    /**
     * The client and option are created together on first use and reused later; later calls only
     * start location again.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    //当前位置
    val aMapLocation = MutableLiveData<AMapLocation>()

    //我的组团
    val mySportGroup = MutableLiveData<ApiPagerResponse<SportGroup>>()

    //附近的组团
    val nearbySportGroup = MutableLiveData<ApiPagerResponse<SportGroup>>()

    //热门组团
    val hotSportGroup = MutableLiveData<ApiPagerResponse<SportGroup>>()

    /**
     * 申请定位权限，同意后定位一次
     */
    fun checkPermissionList() {
        permissionx?.permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            ?.request { allGranted, _, _ ->
                if (allGranted) {
                    initLocation()
                }
            }
    }

    private fun initLocation() {
        // If either one is missing, both are rebuilt and the listener is attached again.
        if (null == mLocationClient || null == mLocationOption) {
            mLocationClient = AMapLocationClient(appContext)
            mLocationOption = AMapLocationClientOption()
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.setLocationListener { location ->
                if (location != null && location.errorCode == 0) {
                    //记录位置，附近组团列表也要用到
                    mmkv.putSportLatitude(location.latitude.toString())
                    mmkv.putSportLongitude(location.longitude.toString())
                    aMapLocation.value = location
                    // Stopping after the first good fix gives one location per start.
                    mLocationClient?.stopLocation()
                }
            }
        }
        // Runs on every call, including when the client already existed.
        mLocationClient?.startLocation()
    }

    fun getMineGroupData() {
        val userInfo = CommonUtil.getUserAuthInfo()
        // Without login info no request is made, and mySportGroup keeps its old value.
        if (Kits.Empty.check(userInfo)) return
        rxHttpRequest {
            onRequest = {
                mySportGroup.value = SportRepository.getUserSportsGroup(userInfo.id, 1).await()
            }
            // The request code tags this request so screens can tell which call succeeded or
            // failed.
            requestCode = "sportGroupMember/selectPageByUserId"
        }
    }

    fun getHotSportsGroup() {
        rxHttpRequest {
            onRequest = {
                hotSportGroup.value = SportRepository.getHotSportsGroup(1).await()
            }
            requestCode = "sportGroup/selectPageByNum"
        }
    }

    /**
     * 没有位置时不请求
     */
    fun getNearBySportsGroup() {
        // Uses the last posted fix; before the first fix this returns without a request.
        val location = aMapLocation.value ?: return
        rxHttpRequest {
            onRequest = {
                nearbySportGroup.value = SportRepository.getNearBySportsGroup(
                    location.latitude.toString(),
                    location.longitude.toString(),
                    1
                ).await()
            }
            requestCode = "sportGroup/nearByGroup"
        }
    }
}
