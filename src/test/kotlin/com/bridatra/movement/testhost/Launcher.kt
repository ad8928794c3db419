package com.bridatra.movement.testhost

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command (README): the app on its host, Robolectric, beside the stand-in server.
 * AppLaunch starts the launcher activity, prints what is on screen and saves target/screenshot.png.
 */
fun main() {
    val result = JUnitCore.runClasses(Class.forName("com.bridatra.movement.AppLaunch"))
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
