/*
 * Shows the sport records stored on the device in a paged swipe list, where the user can delete
 * one record, open its details, or pick several and upload them. initView reads the sport type
 * from the arguments, sets up the swipe menu, the load-state handling and the paged data feed, and
 * wires the item and selection callbacks. The submit button sends the checked records to
 * getSportAddRecordIds. When the upload succeeds, the same checked records are deleted by localId.
 * deleteLiveData then refreshes the adapter, which runs the load-state listener again.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.huawei.hms.framework.common.NetworkUtil
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.getIsAuthentication
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.databinding.SportsListLayoutNoRefreshBinding
import com.ralrono.sports.ui.activity.SportsHistoryDetailActivity
import com.ralrono.sports.ui.adapter.OnCheckedDataChangeListener
import com.ralrono.sports.ui.adapter.OnItemClickListener
import com.ralrono.sports.ui.adapter.SportsLocalHistoryAdapter
import com.ralrono.sports.ui.adapter.SportsLocalHistoryViewHolder
import com.ralrono.sports.ui.viewmodel.SportsHistoryViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhixinhuixue.library.common.ext.dp2px
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity

class  SportsLocalHistoryFragment : BaseFragment<SportsHistoryViewModel, SportsListLayoutNoRefreshBinding>(){

    private val localHistoryAdapter: SportsLocalHistoryAdapter by lazy {
        SportsLocalHistoryAdapter()
    }

    companion object {
        /**
         * The sport type is stored under "running_type", which is the same key initView reads, so
         * both places must keep using the same key.
         */
        fun newInstance(sportType: Int): SportsLocalHistoryFragment {
            val  fragment = SportsLocalHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("running_type", sportType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the key is missing, getInt returns 0, so the sport type becomes 0.
            mViewModel.sportType.set(it.getInt("running_type"))
        }
        mDataBind.listRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mDataBind.listRecyclerView.setOnItemMenuClickListener(object :
            OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge?, adapterPosition: Int) {
                // The menu is closed before the confirmation dialog appears, and menuBridge is
                // asserted non-null.
                menuBridge!!.closeMenu()
                val direction = menuBridge.direction
                // 右侧菜单：删除记录
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    // The data list is read when the menu is tapped, and adapterPosition indexes
                    // into it once the user confirms.
                    val data = localHistoryAdapter.getData()
                    this@SportsLocalHistoryFragment.showDialogMessage(
                        "确定删除该条记录吗",
                        "删除提醒",
                        "确定删除",
                        {
                            // Only the view model removes the record; the list updates later, when
                            // deleteLiveData fires and the adapter refreshes.
                            mViewModel.removeData(data[adapterPosition])
                        },
                        "我再想想"
                    )
                }

            }
        })
        mDataBind.listRecyclerView.setAdapter(localHistoryAdapter)
        localHistoryAdapter.addLoadStateListener {
            // An error leaves the current UI as it is. NotLoading picks the empty or success UI
            // based on the loaded data, and the submit button is shown only when the list is
            // non-empty; nothing here hides it again.
            when (it.refresh) {
                is LoadState.Loading -> {
                    showLoadingUi()
                }
                is LoadState.Error -> {
                }
                is LoadState.NotLoading -> {
                    if (Kits.Empty.check(localHistoryAdapter.getData())){
                        showEmptyUi()
                    }else{
                        showSuccessUi()
                        mDataBind.sportTvSubmitRecord.visibility =View.VISIBLE
                    }
                }
            }
        }

        // Paged records are collected only when the user's auth info is non-empty; otherwise the
        // adapter never receives data.
        if (!Kits.Empty.check(CommonUtil.getUserAuthInfo())) {
            lifecycleScope.launch {
                // collectLatest drops an unfinished submitData when a newer PagingData arrives.
                mViewModel.localRecords.collectLatest {
                    localHistoryAdapter.submitData(it)
                }
            }
        }

        localHistoryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(holder: SportsLocalHistoryViewHolder, position: Int?, bean: SportUserRecord?) {
                val bundle = Bundle()
                // The id is sent as the string form of localId; if bean is null, it becomes
                // "null".
                bundle.putString("id", bean?.localId.toString())
                bundle.putBoolean("is_local", true)
                toStartActivity(
                    SportsHistoryDetailActivity::class.java,
                    bundle
                )
            }
        })

        localHistoryAdapter.setOnCheckedDataChangeListener(object : OnCheckedDataChangeListener {
            override fun onDataChanged(checkedDataList: List<SportUserRecord>) {
                // The submit button is enabled only while at least one record is checked.
                mDataBind.sportTvSubmitRecord.isEnabled = !Kits.Empty.check(checkedDataList)
            }
        })
    }

    // 侧滑菜单创建器
    private  val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val deleteItem = SwipeMenuItem(context)
            .setBackground(R.drawable.shape_right_corner_f24848_12)
            .setText("删除")
            .setTextColor(CommonUtil.getColor(R.color.white))
            .setWidth(70f.dp2px())
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu?.addMenuItem(deleteItem)
    }

    override fun onRequestSuccess() {
        // After an upload succeeds, each checked record's localId is collected and removed
        // locally, and the delete call is skipped if nothing is checked.
        mViewModel.submitLiveData.observe(this){
            "提交完成".toast()
            val checkedData = localHistoryAdapter.getCheckedData()
            val deleteLocalIds = arrayListOf<Long>()
            checkedData.forEach {
                deleteLocalIds.add(it.localId)
            }
            if (!Kits.Empty.check(deleteLocalIds)){
                mViewModel.deleteData(deleteLocalIds)
            }
        }

        // A non-empty result is fed back into getSportAddRecordIds, the same call the submit
        // button uses.
        mViewModel.sportAddRecordCoverResult.observe(this){
            if (!Kits.Empty.check(it)) {
                // 开始处理收集到的数据
                mViewModel.getSportAddRecordIds(it)
            }
        }

    }

    override fun lazyLoadData() {
       // onLoadRetry does nothing, so all loading comes from the paged flow started in initView.
       onLoadRetry()
    }

    override fun onLoadRetry() {
    }

    override fun initObserver() {
        // Refreshing reloads the paging source, so deleted rows disappear and the empty check runs
        // again.
        mViewModel.deleteLiveData.observe(this) {
            localHistoryAdapter.refresh()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the record upload request show a toast; all other request errors are
        // ignored here.
        if (loadStatus.requestCode == "sportUserRecord/add") {
            loadStatus.errorMessage.toast()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.sportTvSubmitRecord,
        ){
            when (it.id) {
                R.id.sport_tv_submit_record -> {
                    // The checks run in this order: authentication, then network, then a non-empty
                    // selection; each failure shows its own toast, except an empty selection,
                    // which does nothing.
                    val sportRecordList = localHistoryAdapter.getCheckedData()
                    if (mmkv.getIsAuthentication()) {
                        if (NetworkUtil.isNetworkAvailable(appContext)){
                            if (!Kits.Empty.check(sportRecordList)) {
                                // 开始处理收集到的数据
                                mViewModel.getSportAddRecordIds(sportRecordList)
                            }
                        }else{
                            "请检查网络".toast()
                        }

                    } else {
                        "认证后的用户才可以上传数据".toast()
                    }
                }
            }
        }
    }


}
