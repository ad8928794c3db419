// Stand-in for TaskCreator of the Anchors startup library (com.effective.android:anchors): makes
// the task for an id, for Project.TaskFactory.
package com.effective.android.anchors

interface TaskCreator {
    fun createTask(taskName: String): Task
}
