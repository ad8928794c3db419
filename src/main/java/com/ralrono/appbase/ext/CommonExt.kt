package com.ralrono.appbase.ext

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.net.URLDecoder

/** Texts such as group names come URL-encoded (UTF-8) from the server. */
fun String.toDecodeExt(): String = URLDecoder.decode(this, "UTF-8")

/** Shows a whole list (no paging) and ends the refresh; there is nothing more to load. */
fun <T> BaseQuickAdapter<T, *>.loadArrayListSuccess(list: List<T>, smartRefresh: SmartRefreshLayout) {
    setList(list)
    smartRefresh.finishRefresh()
    smartRefresh.finishLoadMoreWithNoMoreData()
}

/**
 * A new page of this fragment's class with the same arguments: a pager that dropped a page asks
 * for it again, and a fragment instance can be added only once.
 */
fun <F : Fragment> F.newCopy(): F = javaClass.getDeclaredConstructor().newInstance().also { it.arguments = arguments }

/** Ends the refresh of a whole list whose request failed. */
fun BaseQuickAdapter<*, *>.loadArrayListError(smartRefresh: SmartRefreshLayout) {
    smartRefresh.finishRefresh(false)
    smartRefresh.finishLoadMore(false)
}

/** A list to pick one line from; the action gets the dialog, the index and the text. */
fun Activity.showBottomListDialog(
    list: List<String>,
    title: String = "",
    action: (MaterialDialog, Int, CharSequence) -> Unit
) = showListDialog(this, list, title, action)

fun Fragment.showBottomListDialog(
    list: List<String>,
    title: String = "",
    action: (MaterialDialog, Int, CharSequence) -> Unit
) = showListDialog(requireContext(), list, title, action)

private fun showListDialog(
    context: Context,
    list: List<String>,
    title: String,
    action: (MaterialDialog, Int, CharSequence) -> Unit
) = MaterialDialog(context).show {
    if (title.isNotEmpty()) title(text = title)
    listItems(items = list) { dialog, index, text -> action(dialog, index, text) }
}

/** A pace "m′ss″" as [minutes, seconds]. */
fun String.getSpeedTimeArray(): IntArray {
    val parts = split('′', '″').map { it.trim() }.filter { it.isNotEmpty() }
    return intArrayOf(parts.getOrNull(0)?.toIntOrNull() ?: 0, parts.getOrNull(1)?.toIntOrNull() ?: 0)
}

private fun String.paceSeconds(): Int = getSpeedTimeArray().let { it[0] * 60 + it[1] }

/** Whether the pace of a run (minkm) lies within the rule's paces, both ends included. */
fun checkSpeedTrue(minkm: String, lowMinkm: String, highMinkm: String): Boolean =
    minkm.paceSeconds() in lowMinkm.paceSeconds()..highMinkm.paceSeconds()
