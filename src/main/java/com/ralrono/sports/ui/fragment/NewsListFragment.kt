/*
 * Lists knowledge articles of one type, where the type id comes from the arguments set in
 * newInstance. The first request waits for lazyLoadData, refresh and load-more page through
 * listData, and tapping a row opens the detail with the whole item as JSON. It also listens to
 * viewNewsEvent, which NewDetailViewModel posts with a type id after the read-count request
 * returns. Only the tab with a matching type reloads, so its read counts update while the other
 * tabs stay as they are.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.R
import com.ralrono.sports.data.response.NewDetailBean
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.activity.SportsNewsDetailActivity
import com.ralrono.sports.ui.adapter.SportsNewsListAdapter
import com.ralrono.sports.ui.viewmodel.SportsNewsViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 一个类型的知识列表
 */
class NewsListFragment : BaseFragment<SportsNewsViewModel, SportsListLayoutBinding>() {

    private val newsListAdapter by lazy { SportsNewsListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // typeId is read in initView, before lazyLoadData triggers the first request.
        mViewModel.typeId = arguments?.getString(KEY_TYPE_ID).toString()
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getSportsNewsList(true)
        }.loadMore {
            mViewModel.getSportsNewsList(false)
        }
        mDataBind.listRecyclerView.vertical().divider {
            setDivider(1, true)
            setColor(getColorExt(R.color.sport_color_eeeeee))
        }.adapter = newsListAdapter

        newsListAdapter.setOnItemClickListener { _, _, position ->
            //跳转详情
            val bean: NewDetailBean = newsListAdapter.data[position]
            val bundle = Bundle()
            // The whole item is passed as JSON under "sports_news_bean_json_str".
            bundle.putString("sports_news_bean_json_str", bean.toJsonStr())
            toStartActivity(SportsNewsDetailActivity::class.java, bundle)
        }
    }

    //懒加载时请求数据
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun initObserver() {
        // 查看资讯后，重新加载该类型的列表，阅读数随之更新
        eventViewModel.viewNewsEvent.observe(this) {
            if (it == mViewModel.typeId) {
                // Reloads from the first page without the second flag that onLoadRetry passes.
                mViewModel.getSportsNewsList(true)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            newsListAdapter.loadListSuccess(it, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the list request reach the adapter; errors under any other request code
        // are ignored here.
        if (loadStatus.requestCode == "data/msg/center/list") {
            newsListAdapter.loadListError(loadStatus, mDataBind.listSmartRefresh)
        }
    }

    override fun onLoadRetry() {
        mViewModel.getSportsNewsList(true, true)
    }

    companion object {
        private const val KEY_TYPE_ID = "type_id"

        /**
         * Stores the type id under KEY_TYPE_ID, which initView reads back.
         */
        fun newInstance(typeId: String): NewsListFragment {
            val newsListFragment = NewsListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TYPE_ID, typeId)
            newsListFragment.arguments = bundle
            return newsListFragment
        }
    }
}
