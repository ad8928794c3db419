/*
 * Lists the students of one course for score entry, loading them page by page in the same way
 * SportStudentListActivity does through SportStudentViewModel. The course id from the intent
 * extras is stored on courseId and reused by every getCourseStudentList call, with true restarting
 * the list and false appending a page. Leaving through the toolbar back action goes through a
 * confirmation dialog, and only that dialog's positive action finishes the activity. Rows come
 * from courseStudentList, which is observed once a request succeeds, and errors are passed to
 * loadListError.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBackHasRightTitle
import com.ralrono.appbase.ext.loadArrayListSuccess
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.adapter.SportsStudentScoreListAdapter
import com.ralrono.sports.ui.viewmodel.SportStudentViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportStudentScoreListActivity : BaseActivity<SportStudentViewModel, SportsListLayoutBinding>() {
    /**
     * Unlike SportStudentListActivity, no item click listener is set, so rows open nothing; data
     * arrives only through loadArrayListSuccess.
     */
    private val sportsStudentScoreListAdapter: SportsStudentScoreListAdapter by lazy { SportsStudentScoreListAdapter(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        // Back does not finish the activity directly; finish is called only from the dialog's
        // positive action.
        mToolbar.initBackHasRightTitle("\u6210\u7ee9\u5f55\u5165", "\u63d0\u4ea4") {
            showDialogMessage(
                "\u9000\u51fa\u540e\u4e0d\u4f1a\u4fdd\u5b58\u586b\u5199\u5185\u5bb9\uff0c\u786e\u5b9a\u9000\u51fa\u5417\uff1f",
                "",
                positiveAction = {
                    finish()
                },
                negativeButtonText = "\u70b9\u9519\u4e86"
            )
        }
        mToolbar.setRightTitleClickListener {
            showDialogMessage(
                "\u786e\u5b9a\u6210\u7ee9\u5f55\u5165\u5df2\u5b8c\u6210?",
                "",
                positiveAction = {

                },
                negativeButtonText = "\u7ee7\u7eed\u586b\u5199"
            )
        }
        // 初始化Recycle
        initRecycle()
        intent.extras?.let {
            // A missing "id" gives the text "null", because toString is called on the nullable
            // result, and the load still starts with that value.
            mViewModel.courseId = it.getString("id").toString()
            onLoadRetry()
        }
    }

    private fun initRecycle() {
        with(mDataBind) {
            listSmartRefresh.apply {
                //刷新事件
                refresh { mViewModel.getCourseStudentList(true) }
                //加载更多
                loadMore { mViewModel.getCourseStudentList(false) }
            }
            listRecyclerView.vertical().divider {
                setDivider(10, true)
                setMargin(10, 10, true)
                setIncludeVisible(true)
                setColor(getColorExt(R.color.white))
                orientation = DividerOrientation.HORIZONTAL
            }.adapter = sportsStudentScoreListAdapter
        }
    }

    override fun onRequestSuccess() {
        // The activity is the LiveData owner here, so updates to the adapter stop once the
        // activity is destroyed.
        mViewModel.courseStudentList.observe(this) {
            // The list ends the refresh; if Kits.Empty.check reports it as empty, the empty view is
            // shown as well.
            sportsStudentScoreListAdapter.loadArrayListSuccess(it, mDataBind.listSmartRefresh)
            if (Kits.Empty.check(it)) showEmptyUi()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        sportsStudentScoreListAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // The first load passes loadingXml = true, while refresh and load-more call without it.
        mViewModel.getCourseStudentList(true, loadingXml = true)
    }

}
