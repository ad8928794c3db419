package com.bridatra.movement.testhost

import com.ralrono.stubserver.StubServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric, the app's host here, with the stand-in server running beside it: the server setting
 * (movement.server) points the app at it before the application starts.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        System.setProperty("movement.server", "http://127.0.0.1:${Host.server.port}")
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            // The server and what it hands to tests are shared with the tests' sandbox.
            .doNotAcquirePackage("com.bridatra.movement.testhost")
            .doNotAcquirePackage("com.ralrono.stubserver")
            .doNotAcquirePackage("com.google.gson")
            .build()
}

/** The stand-in server, one for the whole test run. */
object Host {
    val server: StubServer by lazy { StubServer.start(0) }
}
