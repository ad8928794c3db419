/*
 * Shows the events of the match whose id arrives in the intent and lets the user check events that
 * are not already applied for. The checked events are passed as JSON to the submit screen.
 * initView stores the match id on the view model, wires pull-to-refresh and item clicks, and
 * starts the first load. onRequestSuccess observes the view model's list data to fill the adapter,
 * and errors from the event request end the refresh. The submit button is enabled only while some
 * item is checked, and the screen closes when the shared event view model reports true.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.loadArrayListError
import com.ralrono.appbase.ext.loadArrayListSuccess
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.CompetitionEventListBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.adapter.CompetitionEventListAdapter
import com.ralrono.sports.ui.viewmodel.CompetitionEventViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 *@Description: 赛事项目选择
 */
class CompetitionEventListActivity: BaseActivity<CompetitionEventViewModel,CompetitionEventListBinding>() {

    private val eventListAdapter:CompetitionEventListAdapter  by lazy { CompetitionEventListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("报名页"){
            finish()
        }
        mViewModel.apply {
            matchId = intent.extras?.getString("competition_id").toString()
            mDataBind.listSmartRefresh.refresh {
                 getCompetitionEventList()
                // A refresh reloads the list, so submit is disabled until the user checks an item
                // again.
                mDataBind.competitionEventSubmit.isEnabled = false
            }
            mDataBind.listSmartRefresh.setEnableAutoLoadMore(false)
            mDataBind.listRecyclerView.vertical().divider {
                setDivider(12,true)
                setColor(R.color.sport_color_f8f8f8.getColorExt())
            }.adapter = eventListAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    if (!eventListAdapter.data[position].apply){
                        eventListAdapter.data[position].competitionEventChecked = !eventListAdapter.data[position].competitionEventChecked
                        //未选中任何项目=不可用提交
                        val result = eventListAdapter.data.firstOrNull { it.competitionEventChecked }
                        mDataBind.competitionEventSubmit.isEnabled = result!= null
                        // Only the clicked row is redrawn, not the whole list.
                        notifyItemChanged(position)
                    }
                }
            }
            getCompetitionEventList()
        }

    }

    override fun initObserver() {
        // A true result on the shared event view model closes this screen.
        eventViewModel.matchEventResult.observe(this){
            if (it){
                finish()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.competitionListData.observe(this){
            eventListAdapter.loadArrayListSuccess(it.matchItemIntroList, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when(loadStatus.requestCode){
            "sportEvent/matchItem" ->{
                eventListAdapter.loadArrayListError(mDataBind.listSmartRefresh)
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.competitionEventSubmit){
            when(it.id){
                R.id.competitionEventSubmit ->{//提交赛事项目
                    val selectedData = eventListAdapter.getCheckedEvents()
                    if (!Kits.Empty.check(selectedData)){
                        val bundle = Bundle().apply {
                            // The next screen receives both the checked events and the match id.
                            putString("competition_items_json",selectedData.toJsonStr())
                            putString("competition_id",mViewModel.matchId)
                        }
                        CompetitionEventSubmitListActivity::class.java.toStartActivity(bundle)
                    }else{
                        "您未选择任何项目".toast()
                    }
                }
            }
        }
    }
}
