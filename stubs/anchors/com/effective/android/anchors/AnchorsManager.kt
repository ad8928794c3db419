// Stand-in for AnchorsManager of the Anchors startup library (com.effective.android:anchors),
// written from the app's calls in LibBaseApplication and MyApplication. Tasks run synchronously,
// in the order the project added them, so every anchor has finished when start() returns.
package com.effective.android.anchors

import android.util.Log

class AnchorsManager private constructor() {
    private var debuggable = false
    // Every task runs before start() returns, so each anchor is waited for already.
    private val anchors = mutableSetOf<String>()

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchors.addAll(taskIds)
        return this
    }

    fun start(project: Project) {
        for (task in project.tasks) {
            val begin = System.currentTimeMillis()
            task.run(task.id)
            if (debuggable) Log.d("Anchors", "task ${task.id} took ${System.currentTimeMillis() - begin} ms")
        }
    }

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
