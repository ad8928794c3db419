// Stand-in for Task of the Anchors startup library (com.effective.android:anchors): one startup
// step, named by its id; AnchorsManager.start calls run with that id.
package com.effective.android.anchors

abstract class Task(val id: String) {
    abstract fun run(name: String)
}
