// Stand-in for MvvmHelper's list helpers (me.hgj.mvvmhelper.ext): a page of a list answer into a
// BRVAH adapter and its SmartRefreshLayout, and the layout's refresh and load-more listeners.
package me.hgj.mvvmhelper.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.entity.BasePage
import me.hgj.mvvmhelper.net.LoadStatusEntity

/** A first page replaces the adapter's rows, a later one is added to them. */
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(baseListNetEntity: BasePage<T>, smartRefreshLayout: SmartRefreshLayout) {
    if (baseListNetEntity.isRefresh) {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.resetNoMoreData()
        setList(baseListNetEntity.pageData)
    } else {
        addData(baseListNetEntity.pageData)
    }
    if (baseListNetEntity.hasMore()) smartRefreshLayout.finishLoadMore()
    else smartRefreshLayout.finishLoadMoreWithNoMoreData()
}

/** Ends the refresh or the load-more that failed. */
fun BaseQuickAdapter<*, *>.loadListError(loadStatus: LoadStatusEntity, smartRefreshLayout: SmartRefreshLayout) {
    if (loadStatus.isRefresh) smartRefreshLayout.finishRefresh(false)
    else smartRefreshLayout.finishLoadMore(false)
}

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { refreshAction() }
    return this
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit): SmartRefreshLayout {
    setOnLoadMoreListener { loadMoreAction() }
    return this
}
