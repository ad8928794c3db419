/*
 * Shows the sign-up form for the events of one competition and submits it as a batch. The event
 * list comes from the "competition_items_json" extra, which is passed to the view model, and the
 * result fills eventListAdapter. Each row can look up a player from the typed phone or number
 * through the view model. The submit button first validates every row through the adapter and
 * stores an ApplyBatchMatchItem on the view model. Only then does it post the application after
 * the user confirms. A successful submit sets a shared flag and closes the screen.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.widget.EditText

import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.loadArrayListSuccess
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.data.response.ApplyBatchMatchItem
import com.ralrono.sports.data.response.CompetitionEventSubmitBean
import com.ralrono.sports.databinding.CompetitionEventListBinding
import com.ralrono.sports.ui.adapter.CompetitionEventGroupChildAdapter
import com.ralrono.sports.ui.adapter.CompetitionEventGroupChildWithGenderAdapter
import com.ralrono.sports.ui.adapter.EventSubmitInfoAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionEventSubmitViewModel

import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 项目报名信息列表界面
 */
class CompetitionEventSubmitListActivity : BaseActivity<CompetitionEventSubmitViewModel, CompetitionEventListBinding>() {

    /**
     * 报名信息列表适配器
     */
    private val eventListAdapter by lazy {
        // Starts empty and is filled only by the competitionListData observer in onRequestSuccess.
        EventSubmitInfoAdapter(arrayListOf())
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        if (showToolBar()) {
            // Runs only when the toolbar is shown. It uses dark status bar icons, pads for the
            // toolbar and adjusts for the soft keyboard.
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                titleBar(mToolbar)
                keyboardEnable(true)
            }.init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("报名页") {
            finish()
        }
        //关闭下拉刷新和上拉加载更多
        mDataBind.listSmartRefresh.apply {
            // The list is loaded once from the intent, so paging and pull-to-refresh stay off.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(12, true)
            setColor(getColorExt(R.color.sport_color_f8f8f8))
        }.adapter = eventListAdapter.apply {
            // Both callbacks follow the same path: read the EditText in the tapped row, write the
            // trimmed text into that row's phoneOrNo, then ask the view model to resolve and check
            // the user.
            setDiscernClickListener(object : EventSubmitInfoAdapter.OnItemDiscernClickListener {
                override fun onGroupDiscernClick(
                    item: CompetitionEventSubmitBean,
                    adapter: CompetitionEventGroupChildAdapter,
                    position: Int
                ) {
                    val singleName =
                        adapter.getViewByPosition(position, R.id.item_et_event_group_user) as EditText
                    val userNames = singleName.text.toString().trim()
                    // The lookup runs only when Kits.Empty.check reports the trimmed text as not
                    // empty. Otherwise a hint to enter the user id is shown.
                    if (!Kits.Empty.check(userNames)) {
                        val editData = adapter.data[position]
                        editData.phoneOrNo = userNames
                        // The row data, its position and its own adapter are passed along, so the
                        // view model can act on that exact row of the nested list.
                        mViewModel.getSportEventMatchGetUserAndCheck(item.id, editData, position, adapter)
                    } else {
                        getString(R.string.hint_string_input_user_id).toast()
                    }
                }

                // Same flow as the group case, but for the child adapter that has a gender column
                // and a different EditText id.
                override fun onDoubleDiscernClick(
                    item: CompetitionEventSubmitBean,
                    adapter: CompetitionEventGroupChildWithGenderAdapter,
                    position: Int
                ) {
                    val singleName =
                        adapter.getViewByPosition(position, R.id.item_double_user_name) as EditText
                    val userNames = singleName.text.toString().trim()
                    if (!Kits.Empty.check(userNames)) {
                        val editData = adapter.data[position]
                        editData.phoneOrNo = userNames
                        mViewModel.getSportEventMatchGetUserAndCheck(item.id, editData, position, adapter)
                    } else {
                        getString(R.string.hint_string_input_user_id).toast()
                    }
                }
            })
        }
        //根据传入的项目数据获取报名列表
        val competitionItemsJson = intent.extras?.getString("competition_items_json")
        // A missing extra reaches the view model as null.
        mViewModel.getCompetitionEventList(competitionItemsJson)
    }

    override fun onRequestSuccess() {
        //列表数据结果监听
        mViewModel.competitionListData.observe(this) {
            // Replaces the adapter data with the loaded list and finishes the refresh layout's
            // loading state.
            eventListAdapter.loadArrayListSuccess(it, mDataBind.listSmartRefresh)
        }
        mViewModel.submitResult.observe(this) {
            "报名完成".toast()
            // Sets the shared eventViewModel flag to true before this screen closes.
            eventViewModel.matchEventResult.value = true
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the batch apply request are shown in a blocking dialog with the server
        // message. Every other request error falls back to the base handling.
        if (loadStatus.requestCode == "sportEvent/matchItemSign/apply") {
            this.showDialogMessage(loadStatus.errorMessage)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.competitionEventSubmit) {
            when (it.id) {
                R.id.competitionEventSubmit -> { //报名提交按钮
                    // The returned text is treated as a validation message, where empty means
                    // every row is complete. A non-empty value is shown as the dialog body in the
                    // else branch.
                    val applyJson = eventListAdapter.checkAllApplyData()
                    if (Kits.Empty.check(applyJson)) {
                        val applyBeans = eventListAdapter.getAllApplyData()
                        // toString on a missing extra gives the text "null", not a Kotlin null.
                        val competitionId = intent.extras?.getString("competition_id").toString()
                        // Stored before the dialog opens, because postSportEventMatchApply takes
                        // no arguments and is called later from the confirm callback.
                        mViewModel.mApplyBatchMatchItem =
                            ApplyBatchMatchItem(applyBeans.toMutableList(), competitionId)
                        this.showDialogMessage(
                            "请确认报名信息无误，是否进行报名。",
                            "报名信息确认",
                            "确认",
                            {
                                mViewModel.postSportEventMatchApply()
                            },
                            "取消"
                        )
                    } else {
                        this.showDialogMessage(applyJson, "请完善报名信息")
                    }
                }
            }
        }
    }

}
