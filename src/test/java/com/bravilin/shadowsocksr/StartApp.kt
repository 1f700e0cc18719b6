/*
 * Starts the app under Robolectric the way the launcher does, by resolving the launcher activity
 * through the package manager and bringing it fully up. It then drains the main looper for about
 * two seconds and renders the decor view into a PNG. Native graphics mode and the configured
 * 360×640 dp xhdpi screen make that image real pixels, 720×1280.
 */
package com.bravilin.shadowsocksr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (build/start.sh, not one of the tests): the stand-in server, App, then the
 * launcher activity the manifest names; the first screen is left in target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // Throws if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start, post-create, resume and visible, so the views are laid out
        // before they are drawn.
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // A hundred rounds of idling and 20 ms sleeps give background requests about two seconds
        // to answer and post their results.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The decor view's current size fixes the bitmap size; drawing into it captures the first
        // screen as shown.
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${app.javaClass.name}, then ${cls.name} against ${server.baseUrl()}; screen: target/start.png")
    }
}
