/*
 * Finds every generated binding class by listing the directory that holds ActivityNodeBinding's
 * class file. It calls each class's static inflate(LayoutInflater) by reflection and collects
 * every failure into one message.
 */
package com.bravilin.shadowsocksr.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity in the app's theme, whose inflater also builds the <fragment> of layout_main.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater
        // Every binding class in the build, found next to one of them.
        val dir = File(ActivityNodeBinding::class.java.getResource("ActivityNodeBinding.class")!!.toURI()).parentFile!!
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against the directory lookup finding so few classes that the test would pass
        // while checking little.
        assertTrue(names.toString(), names.size >= 30)
        // A missing id fails bind with a NullPointerException, a wrong view class with a ClassCastException.
        val failures = names.mapNotNull { name ->
            try {
                // The binding classes share this test's package, so their full names are built
                // from it.
                Class.forName("${javaClass.`package`!!.name}.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // Null marks a success. Only exceptions thrown inside inflate are caught, so a
                // missing class or method fails the test at once.
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        // Comparing with an empty string prints every failing binding with its cause in a single
        // report.
        assertEquals("", failures.joinToString("\n"))
    }
}
