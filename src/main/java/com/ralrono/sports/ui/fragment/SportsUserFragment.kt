/*
 * Shows the sports user's profile header (avatar, school name and nickname) and binds a click
 * proxy whose entries open other screens. Loading starts in lazyLoadData with
 * mViewModel.sportUserInfo(). After a successful request, onRequestSuccess subscribes to
 * sportsUserInfo and fills the header. An empty result, or a failed request tagged
 * "sportUser/info", falls back to the auth info stored by CommonUtil. A true editUserEvent from
 * the shared eventViewModel calls upDataUserInfo to refresh the data.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsFragmentUserBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.activity.AboutUsActivity
import com.ralrono.sports.ui.activity.CompetitionMineAttentionMatchActivity
import com.ralrono.sports.ui.activity.CompetitionMineMatchActivity
import com.ralrono.sports.ui.activity.SettingActivity
import com.ralrono.sports.ui.activity.SportAppUserInfoActivity
import com.ralrono.sports.ui.activity.SportStatisticsActivity
import com.ralrono.sports.ui.activity.SportsMineRuleActivity
import com.ralrono.sports.ui.activity.SportsNewsActivity
import com.ralrono.sports.ui.activity.SpotsRunningRecordActivity
import com.ralrono.sports.ui.viewmodel.SportsHomeViewModel
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 *
 * 类的用途描述：运动会个人中心主页
 *
 */
class SportsUserFragment: BaseFragment<SportsHomeViewModel,SportsFragmentUserBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Status bar text stays light, and constraintLayout5 is passed to ImmersionBar as the
        // title bar so it is laid out against the status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(mDataBind.constraintLayout5).init()
        // Both variables must be set before the binding expressions that call the view model or
        // the click methods are evaluated.
        mDataBind.vm = mViewModel
        mDataBind.click = SportsMineClickProxy()
    }

    override fun initObserver() {
        // The fragment is the lifecycle owner, and only a true event triggers the refresh; a false
        // event does nothing.
        eventViewModel.editUserEvent.observe(this) {
            if(it){
                //刷新普通用户信息
                mViewModel.upDataUserInfo()
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.sportUserInfo()
    }
    /**
     * Fills the header from the locally stored auth info only; an empty avatar gets the default
     * drawable instead of a blank image.
     */
    private fun initNoDataView(){
        val user = CommonUtil.getUserAuthInfo()
        if(!Kits.Empty.check(user.avatar)){
            PicUtil.loadCirclePic(activity,user.avatar,mDataBind.imageView2)
        }else{
            mDataBind.imageView2.setImageDrawable(getDrawableExt(R.drawable.sport_default_avatar))
        }
        mDataBind.textView14.setText(user.schoolName)
        mDataBind.textView15.setText(user.nickname)
    }
    override fun onRequestSuccess() {
        //显示运动用户信息，无数据时回退到本地登录信息
        mViewModel.sportsUserInfo.observe(this) {
            // An empty result leaves the server data unused and falls back to the local auth info.
            if(it.equals("") || Kits.Empty.check(it)){
                initNoDataView()
            }else{
                try {
                    // The nickname always comes from the local auth info, even with server data;
                    // the avatar prefers the server value and falls back to the local one when it
                    // is empty.
                    mDataBind.textView15.setText(CommonUtil.getUserAuthInfo().nickname)
                    if(Kits.Empty.check(it.avatar)){
                        PicUtil.loadCirclePic(activity,CommonUtil.getUserAuthInfo().avatar,mDataBind.imageView2)
                    }else{
                        PicUtil.loadCirclePic(activity,it.avatar,mDataBind.imageView2)
                    }
                }catch (e: Exception){
                    // Any exception thrown while filling the header leaves the default avatar in
                    // place.
                    mDataBind.imageView2.setImageDrawable(getDrawableExt(R.drawable.sport_default_avatar))
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failure of the request tagged "sportUser/info" triggers the fallback; other
        // request errors leave the header unchanged.
        if(loadStatus.requestCode == "sportUser/info"){
            initNoDataView()
        }
    }
    /**
     * Running records, running statistics, group running, my matches and followed matches require
     * non-empty auth info; without it they show a toast and navigate to the login route through
     * ARouter.
     */
    inner class SportsMineClickProxy(){
        //用户认证
        fun toAuthentication(){
            // Opens the user info screen without any login check.
            toStartActivity(SportAppUserInfoActivity::class.java)
        }

        //我的跑步记录
        fun viewRunningRecord(){
            if(Kits.Empty.check(CommonUtil.getUserAuthInfo())){
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation();
            }else{
                toStartActivity(SpotsRunningRecordActivity::class.java)
            }
        }
        //查看跑步统计
        fun viewRunningStatistics(){
            if(Kits.Empty.check(CommonUtil.getUserAuthInfo())){
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation();
            }else{
                toStartActivity(SportStatisticsActivity::class.java)
            }
        }
        //我的小组跑
        fun myGroupRunning(){
            if(Kits.Empty.check(CommonUtil.getUserAuthInfo())){
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation();
            }else{
                toStartActivity(SportsMineRuleActivity::class.java)
            }
        }
        //我的赛事
        fun myMatchList(){
            if(Kits.Empty.check(CommonUtil.getUserAuthInfo())){
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation();
            }else{
                toStartActivity(CompetitionMineMatchActivity::class.java)
            }
        }
        //我关注的赛事
        fun mineFocusMatch(){
            if(Kits.Empty.check(CommonUtil.getUserAuthInfo())){
                toast("请先登录")
                ARouter.getInstance().build("/login/activity/LoginActivity").navigation();
            }else{
                toStartActivity(CompetitionMineAttentionMatchActivity::class.java)
            }
        }
        //我的消息
        fun myMessage(){

        }

        //运动知识
        fun mineKnowledge(){
            // Knowledge, settings and about-us screens open without checking login state.
            toStartActivity(SportsNewsActivity::class.java)
        }
        //系统设置
        fun setting(){
            toStartActivity(SettingActivity::class.java)
        }
        //关于我们
        fun aboutUs(){
            toStartActivity(AboutUsActivity::class.java)
        }
    }
}
