/*
 * Second paged response format for BasePage, with the page data in result and page 1 meaning a
 * refresh.
 */
package com.ralrono.appbase.data.response

import java.util.ArrayList
import me.hgj.mvvmhelper.entity.BasePage

data class ApiPagerV2Response<T>(var result: ArrayList<T>,var errorMessage: String = "", var status: String = "",
    var resultCount: Int = 0, var totalCount : Int = 0, var page: Int = 1) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> {
        return result
    }

    override fun isRefresh(): Boolean {
        return page== 1
    }

    override fun isEmpty(): Boolean {
        return result.isEmpty()
    }

    override fun hasMore(): Boolean {

        // The page size is the shared top-level limit: limit 10 with totalCount 21 gives 3 pages.
        // A limit of 0 divides by zero.
        val pageCount = (totalCount + limit-1) /limit
        return page < pageCount
    }
}
