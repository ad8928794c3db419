// Stand-in for the receiver form of dp2px of com.zhixinhuixue.library.common.ext (MvvmHelper's
// common module), as SportsLocalHistoryFragment calls it (70f.dp2px()).
package com.zhixinhuixue.library.common.ext

fun Float.dp2px(): Int = dp2px(this)
