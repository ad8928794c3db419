/*
 * Shows one sports group's detail screen and lets the user edit, join or leave it, depending on
 * their relation to the group. initView reads the group id from the launching intent, sets up a
 * one-tab pager and asks SportsDetailViewModel to load the group. Results come back through the
 * view model's LiveData: sportGroup fills the header and picks the action label, and
 * sportGroupJoined toggles the publish button. Clicks read the same sportGroup value, so the edit,
 * join and leave actions only run after the group has loaded.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.toDecodeExt
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsGroupActivityDetailBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.fragment.SportGroupRuleFragment
import com.ralrono.sports.ui.viewmodel.SportsDetailViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

class SportsGroupDetailActivity : BaseActivity<SportsDetailViewModel, SportsGroupActivityDetailBinding>() {

    private val tabTitle: Array<String> = arrayOf("线上趣跑")

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mToolbar.initBack("跑团详情") { finish() }
        // The pager holds a single rule fragment, so swiping is turned off and only the tab can
        // show it.
        mDataBind.sportGroupDetailVp.isUserInputEnabled = false
        // Without extras no group id is set, nothing is loaded and the pager gets no adapter.
        intent.extras?.let {
            mViewModel.groupId = it.getString("id").toString()
            val fragments = ArrayList<SportGroupRuleFragment>()
            fragments.add(SportGroupRuleFragment.newInstance(mViewModel.groupId))
            // The fragments are built up front and handed out by position, so getItemCount must
            // match the list size.
            mDataBind.sportGroupDetailVp.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // Each tab title is looked up by pager position, so tabTitle needs one entry per
            // fragment.
            TabLayoutMediator(mDataBind.sportGroupDetailTbTitle, mDataBind.sportGroupDetailVp,
                true) { tab, position ->
                tab.text = tabTitle[position]
            }.attach()
            mViewModel.getSportGroupInfo()
        }
    }

    override fun initObserver() {
        // A true event means the group's rules were edited and the info is reloaded; false closes
        // this screen.
        eventViewModel.editGroupRuleEvent.observe(this) {
            if (it) {
                mViewModel.getSportGroupInfo()
            } else {
                finish()
            }
        }
        // The publish button shows only when the joined count is positive; zero or less hides it.
        mViewModel.sportGroupJoined.observe(this) {
            if (it > 0) {
                mDataBind.sportGroupRuleIvPublish.visibility = View.VISIBLE
            } else {
                mDataBind.sportGroupRuleIvPublish.visibility = View.GONE
            }
        }
    }

    /**
     * Each time sportGroup emits, the header text, cover image and action label are refreshed from
     * the same info.
     */
    override fun onRequestSuccess() {
        mViewModel.sportGroup.observe(this) { info ->
            mDataBind.sportGroupDetailTvGroupDesc.text = info.groupContent.toDecodeExt()
            mDataBind.sportGroupDetailTvGroupTitle.text = info.groupName.toDecodeExt()
            PicUtil.loadConnerColorTrans(
                this, info.coverUrl,
                mDataBind.sportGroupDetailIvGroupCover, 8f
            )
            // The owner check comes first, so a creator sees the edit label whatever inside holds;
            // otherwise inside 0 gives join, and any other value gives leave.
            mDataBind.sportGroupDetailTvExitGroup.text = when (info.userId) {
                CommonUtil.getUserId() -> {
                    getStringExt(R.string.sport_group_edit)
                }
                else -> {
                    when (info.inside) {
                        0 -> {
                            getStringExt(R.string.sport_group_add)
                        }
                        else -> {
                            getStringExt(R.string.sport_group_delete)
                        }
                    }
                }
            }
        }
        // The emitted value names the request that succeeded, and only the member save and delete
        // paths show a toast.
        mViewModel.sportGroupLiveData.observe(this,{
            when(it){
                "sportGroupMember/save" ->{
                    toast("添加成功")
                }
                "sportGroupMember/delete" ->{
                    toast("退出成功")
                }
            }
        })
    }

    /**
     * Any failed request shows its error message without changing the screen.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    // A non-member's membership check comes back empty; the group stays shown.
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
    }

    /**
     * setOnclickNoRepeat binds all five views to one handler, which branches on the clicked view's
     * id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.sportGroupDetailIvViewMember,
            mDataBind.sportGroupDetailIvGroupCode,
            mDataBind.sportGroupDetailTvViewGroupDesc,
            mDataBind.sportGroupDetailTvExitGroup,
            mDataBind.sportGroupRuleIvPublish
        ) {
            when (it.id) {
                R.id.sport_group_detail_iv_view_member -> {
                    val bundle = Bundle()
                    bundle.putString("id", mViewModel.groupId)
                    toStartActivity(
                        SportGroupMemberListActivity::class.java,
                        bundle
                    )
                }
                R.id.sport_group_detail_iv_group_code -> {
                    // The group code screen gets the whole group as JSON, and nothing opens before
                    // the group has loaded.
                    mViewModel.sportGroup.value?.let { info ->
                        val bundle = Bundle()
                        bundle.putString("sports_group_json_str", info.toJsonStr())
                        toStartActivity(SportGroupCodeActivity::class.java, bundle)
                    }
                }
                // The description view opens the same create-group screen as the owner's edit
                // action, keyed by group id.
                R.id.sport_group_detail_tv_view_group_desc -> {
                    val bundle = Bundle()
                    bundle.putString("id", mViewModel.groupId)
                    toStartActivity(SportsCreateGroupActivity::class.java, bundle)
                }
                R.id.sport_group_detail_tv_exit_group -> {
                    addOrExitGroup()
                }
                R.id.sport_group_rule_iv_publish -> {
                    val bundle = Bundle()
                    // The publish screen receives the group serialized to JSON under the "id" key
                    // rather than a bare id.
                    bundle.putString("id", mViewModel.sportGroup.value.toJsonStr())
                    toStartActivity(SportCreateGroupRuleActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Uses the same three-way choice as the label in onRequestSuccess, so the action matches the
     * text the user tapped. It does nothing until sportGroup has a value.
     */
    private fun addOrExitGroup() {
        mViewModel.sportGroup.value?.let { info ->
            when {
                info.userId == CommonUtil.getUserId() -> {
                    val bundle = Bundle()
                    bundle.putString("id", mViewModel.groupId)
                    toStartActivity(SportsCreateGroupActivity::class.java, bundle)
                }
                // Joining and leaving both ask for confirmation first, and the matching member
                // request runs only from the confirm button.
                info.inside == 0 -> {
                    showDialogMessage(
                        "确定加入${info.groupName.toDecodeExt()}吗",
                        "参团提醒", "确认加入", { mViewModel.sportGroupMemberSave() },
                        "暂时不加"
                    )
                }
                else -> {
                    showDialogMessage(
                        "确定退出${info.groupName.toDecodeExt()}吗",
                        "退团提醒", "确认退出", { mViewModel.sportGroupMemberDelete() },
                        "点错了"
                    )
                }
            }
        }
    }

}
