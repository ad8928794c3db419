// Stand-in for MvvmHelper's getAppContext() (me.hgj.mvvmhelper.base), the function form of
// appContext; in its own file because it has the JVM name of appContext's getter.
package me.hgj.mvvmhelper.base

import android.app.Application

fun getAppContext(): Application = Ktx.app
