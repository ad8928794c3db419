/*
 * Shows one student's sport details, a progress ring for distance run and a paged list of run
 * records, and lets the user remove the student. The ids passed in the intent extras are copied
 * into the view model, which loads the student info and the first record page. LiveData observers
 * then fill the ring, the score text and the list. Failed or empty requests go to the list's error
 * state only when they come from the record page request; others become a toast. A confirmed
 * removal sends an edit event and closes the screen.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SprotUserInfoLayoutBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.adapter.SportsHistoryAdapter
import com.ralrono.sports.ui.viewmodel.SportsStudentInfoViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportUserInfoActivity : BaseActivity<SportsStudentInfoViewModel, SprotUserInfoLayoutBinding>() {
    /**
     * Starts empty; each loaded page of records is handed to it through loadListSuccess.
     */
    private val historyAdapter: SportsHistoryAdapter by lazy { SportsHistoryAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel

        mToolbar.initBack("学生详情") {
            finish()
        }
        getData()
        initRunningRecord()

    }

    private fun getData() {
        val bundle = intent.extras
        if (bundle != null) {
            // getString gives null for a missing key, and toString() turns that into the text
            // "null", so these fields are never null.
            mViewModel.courseId = bundle.getString("id").toString()
            mViewModel.studentNo = bundle.getString("schoolNo").toString()
            mViewModel.studentUserId = bundle.getString("user_id").toString()

            mViewModel.sportUserInfo()
            // Loads with true here and with false from the load-more callback.
            mViewModel.getList(true)
        }
    }

    private fun initRunningRecord() {

        // Pull-to-refresh is off, so new pages come only from load-more at the bottom.
        mDataBind.listSmartRefresh.setEnableRefresh(false)
        mDataBind.listSmartRefresh.loadMore {
            mViewModel.getList(false)
        }

        //初始化recyclerview
        mDataBind.listRecyclerView.grid(1).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true//开启分割线可见
            setDivider(10, true)
            setColor(getColorExt(R.color.white))
        }.adapter = historyAdapter

        historyAdapter.setOnItemClickListener { _, _, position ->
            val record = historyAdapter.data[position]
            val bundle = Bundle()
            bundle.putString("id", record.id)
            //传递的相关参数
            toStartActivity(
                SportStudentRunningDetailActivity::class.java,
                bundle
            )
        }


    }

    override fun initObserver() {

        //接受事件消息
        eventViewModel.editStudentRecordEvent.observe(this, Observer {
            if (it) {
                // Reloads the info and restarts the list with getList(true).
                getData()
            }

        })

        mViewModel.loadingChange.showError.observe(this, Observer {
            // Both branches end in setNoRecordErrorData, so type 2 is handled the same way as
            // other errors.
            if (it.loadingType == 2) {
                showErrorUi(it)
            } else onRequestError(it)

        })

    }

    override fun onRequestSuccess() {

        mViewModel.studentInfo.observe(this) { studentInfo ->
            studentInfo.let {
                // These fallbacks stay if parsing fails. If runMile parses but realRunMile does
                // not, max keeps the parsed value and real stays 2.
                var max = 100
                var real = 2
                try {
                    // Distances are scaled by 1000 to integers. For example, "2.5" gives 2500 and
                    // "3.1" gives 3100.
                    max = (it.runMile.toDouble() * 1000).toInt()
                    real = (it.realRunMile.toDouble() * 1000).toInt()
                } catch (e: java.lang.Exception) {
                    logE(e.message, "学生信息")
                }
                // Clamps so the ring never passes full. With the values above, real becomes 2500
                // and the ring fills completely.
                if (real >= max) {
                    real = max
                }

                mDataBind.circleCpbRecord.max = max
                // 显示动画效果
                mDataBind.circleCpbRecord.startAnim(real)
                // "10" or "10.0" counts as met. "9.9" truncates to 9 and shows not met.
                mDataBind.sportsTvUserinfoScore.text = if (it.score.toFloat().toInt() == 10) "10分(已达标)" else "0分(未达标)"
            }
        }

        mViewModel.studentInfoDelete.observe(this){
            // Only a result of 1 counts as a successful removal. It tells listeners the student
            // list changed and then closes.
            if (it != null && 1 == it){
                eventViewModel.editStudentInfoEvent.value = true
                toast("移除完成")
                finish()
            }
        }

        //监听跑量记录数据
        mViewModel.listData.observe(this, Observer {
            historyAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        })

    }


    private fun showErrorUi(loadStatusEntity: LoadStatusEntity) {
        setNoRecordErrorData(loadStatusEntity)
    }

    override fun onRequestEmpty(loadStatusEntity: LoadStatusEntity) {

        setNoRecordErrorData(loadStatusEntity)

    }

    private fun setNoRecordErrorData(loadStatusEntity: LoadStatusEntity) {
        // Only errors from the record page request go into the list's error or empty state. Errors
        // from any other request, such as loading the info or removing the student, are shown as a
        // toast.
        if (loadStatusEntity.requestCode == "sportUserRecord/selectPage") {
            historyAdapter.loadListError(loadStatusEntity, mDataBind.listSmartRefresh)
        } else {
            toast(loadStatusEntity.errorMessage)
        }
    }

    override fun onRequestError(loadStatusEntity: LoadStatusEntity) {
        setNoRecordErrorData(loadStatusEntity)
    }

    override fun onBindViewClick() {

        setOnclickNoRepeat(mDataBind.tvUserInfoDelete) {

            when (it.id) {
                R.id.tv_user_info_delete -> {

                    // Confirming starts the removal. Its result comes back through the
                    // studentInfoDelete observer.
                    showDialogMessage("确定移除该名成员", title = "移除成员", ok = {
                        mViewModel.sportUserInfoDelete()
                    }, qxzt = "点错了")


                }
            }

        }
    }

}
