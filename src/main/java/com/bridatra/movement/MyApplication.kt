/*
 * Extends SportsApplication with a startup routine that records the app in Ktx, then compares the
 * current process name with packageName; for the main process it runs four tasks through the
 * Anchors library, and other named processes reach an empty hook.
 */
package com.bridatra.movement

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project
import com.ralrono.sports.AppTaskFactory
import com.ralrono.sports.SportsApplication
import me.hgj.mvvmhelper.base.Ktx
import me.hgj.mvvmhelper.ext.getCurrentProcessName

class MyApplication: SportsApplication() {

    override fun onCreate() {
        super.onCreate()
    }


    private fun initSports() {
        // 注册全局上下文
        Ktx.setApp(this)
        // 获取当前进程名
        val processName = getCurrentProcessName()
        // A null process name fails both tests, so no process-specific setup runs.
        if (processName == packageName) {
            onMainProcessInit()
        } else if (processName != null) {
            onOtherProcessInit(processName)
        }
    }


    private fun onMainProcessInit() {
        // AppTaskFactory turns task ids 1 to 4 into tasks, and all four ids are also passed as
        // anchors.
        AnchorsManager.getInstance()
            .debuggable(false)
            .addAnchor("1", "3", "2", "4")               //添加锚点
            .start(
                Project.Builder("app", AppTaskFactory())
                    .add("1")                       //注册任务1
                    .add("2")                       //注册任务2
                    .add("3")                       //注册任务3
                    .add("4")                       //注册任务4
                    .build()                                //生成一个任务
            )
    }

    private fun onOtherProcessInit(processName: String) {
        // 如果有其他进程需要独立初始化，在这里进行
    }
}
