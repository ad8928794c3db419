// Stand-in for MvvmHelper's RecyclerView helpers (me.hgj.mvvmhelper.ext): layout managers and the divider.
package me.hgj.mvvmhelper.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration

fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
