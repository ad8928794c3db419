// Stand-in for Project of the Anchors startup library (com.effective.android:anchors): a named
// list of tasks built by Project.Builder from a TaskFactory, as LibBaseApplication and
// MyApplication build it.
package com.effective.android.anchors

class Project private constructor(val name: String, val tasks: List<Task>) {

    open class TaskFactory(private val creator: TaskCreator) {
        fun getTask(taskId: String): Task = creator.createTask(taskId)
    }

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val tasks = mutableListOf<Task>()

        fun add(taskId: String): Builder {
            tasks.add(factory.getTask(taskId))
            return this
        }

        fun build(): Project = Project(name, tasks.toList())
    }
}
