/*
 * Adapts a paged server response to BasePage: records are the page data, and current 1 marks a
 * refresh.
 */
package com.ralrono.appbase.data.response

import java.util.ArrayList
import me.hgj.mvvmhelper.entity.BasePage

/**
 * 数据响应分页模型
 *
 * 主要描述分页数据，如果你的项目中没有用到分页请忽略
 * 各参数拿实际params分页参数对应 "current", "pages", "total", "size" "list/items"
 *
 */
data class ApiPagerResponse<T>(var current: Int, var pages: Int, var records : ArrayList<T>, var size: Int, var total: Int): BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return records
    }

    override fun isRefresh(): Boolean {
        return current == 1
    }

    override fun isEmpty(): Boolean {
        return records.isEmpty()
    }

    override fun hasMore(): Boolean {
        // Ceiling of total/10 that ignores size; total 25 gives (25+9)/10 = 3 pages, so current 2
        // has more and current 3 does not.
        val pageCount = (total + 10-1) /10
        return current < pageCount
    }

}
