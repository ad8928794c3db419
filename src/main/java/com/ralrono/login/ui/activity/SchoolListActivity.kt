/*
 * Shows a list of schools and, on a tap, closes with RESULT_OK, handing back the school's id and
 * name when the launching intent asked for them with type 1. The view model's getSchoolList runs
 * on start, on pull-to-refresh and on retry. Its LiveData result is fed to the adapter as one
 * page, and request errors are passed to the adapter's error state.
 */
package com.ralrono.login.ui.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.ext.initBack
import com.ralrono.login.R
import com.ralrono.login.adapter.LoginSchoolListAdapter
import com.ralrono.login.databinding.LoginListLayoutBinding
import com.ralrono.login.viewmodel.SchoolViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

@Route(path = "/login/SetSchoolActivity")
class SchoolListActivity : BaseActivity<SchoolViewModel, LoginListLayoutBinding>() {

    /**
     * Starts empty and is created lazily, so the RecyclerView and the load callbacks share the
     * same adapter instance.
     */
    private val schoolAdapter: LoginSchoolListAdapter by lazy { LoginSchoolListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("学校列表") { finish() }

        initRecycle()

        // The first load goes through the retry hook, so the initial load and a retry send the
        // same request.
        onLoadRetry()
    }

    private fun initRecycle(){
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getSchoolList()
        }

        mDataBind.listRecyclerView.vertical().divider {
            setDivider(1, true)
            includeVisible = true
            setColor(getColorExt(R.color.color_eaeaea))
            orientation = DividerOrientation.VERTICAL
        }.adapter  = schoolAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // The selected school is only returned when the caller asked for it with type 1
                intent.apply {
                    // With the -1 default, a missing extra acts like any other type: the activity
                    // still returns RESULT_OK, but without school data.
                    if (1 == getIntExtra("type", -1)) {
                        putExtra("schoolId", item.id)
                        putExtra("schoolName", item.name)
                    }
                }.also {
                    // The activity's own launching intent is reused as the result data.
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            schoolLists.observe(this@SchoolListActivity) {
                // The whole list arrives as page 1 of 1 with the total set to its size; for
                // example, 25 schools become a single page of 25 items.
                schoolAdapter.loadListSuccess(ApiPagerResponse(1,1,it,1000,it.size),mDataBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        schoolAdapter.loadListError(loadStatus,mDataBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.getSchoolList()
    }
}
