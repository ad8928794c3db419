/*
 * Starts the app's launcher activity under Robolectric and follows every activity the app starts
 * on its own until one starts nothing. It then prints the visible texts of that last screen and
 * renders it at 1080 by 1920 into target/screenshot.png.
 */
package com.bridatra.movement

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridatra.movement.testhost.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Run by the start command only (see Launcher): not a test of the suite. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunch {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The !! ends the run with an exception if the manifest declares no launcher activity.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        // Follow the screens the app opens by itself (the launcher leads on, e.g. to the login).
        do {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() drives create, start, resume and visible, so the screen exists before settle
            // runs the work it posted.
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            println("SCREEN: ${type.simpleName}")
            // nextStartedActivity removes the intent it returns, so each pass consumes one started
            // screen. The loop stops at the first activity that starts nothing, which leaves
            // activity as the screen on display.
            intent = shadowOf(activity).nextStartedActivity ?: break
        } while (true)
        println("ON SCREEN: " + texts(activity.window.decorView))
        val root = activity.window.decorView
        // The decor view is measured and laid out explicitly at 1080 by 1920, so drawing into the
        // bitmap has a fixed size whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the process's working directory, and opening the
        // stream throws if the target directory does not exist.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: target/screenshot.png")
    }

    /**
     * About a second in total: forty rounds of running due main-looper tasks, each followed by a
     * 25 ms real pause, so callbacks from network threads can post their results in time.
     */
    private fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(25)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped. Each view's own visibility flag is checked first, so a hidden
        // group hides all its children.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
