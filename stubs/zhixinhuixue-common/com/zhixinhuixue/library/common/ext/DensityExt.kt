// Stand-in for the density helpers of com.zhixinhuixue.library.common.ext (MvvmHelper's common
// module), written from the app's calls dp2px(Float) and getDp(Int): dp to pixels at the screen's
// density. Float.dp2px() is in DensityExt2.kt (same JVM signature, other file).
package com.zhixinhuixue.library.common.ext

import android.content.res.Resources

fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun getDp(value: Int): Int = dp2px(value.toFloat())
