package com.mivovex.android.rocketbrowser

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServers
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric from its launcher, as a phone would (README: the start command),
 * agrees to the privacy consent, prints the main screen it reached and writes target/start-screen.png.
 * Not a test: run by `mvn -B test-compile exec:java`.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val servers = StubServers.start()
        val result = try { JUnitCore.runClasses(Run::class.java) } finally { servers.stop() }
        result.failures.forEach { System.err.println(it.trace) }
        // The app's timers and clients keep threads alive; the run ends here, with its result.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        @Test
        fun start() {
            val main = AppStart.toMainScreen()
            println(AppStart.describe(main))
            val root: View = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
    }
}
