/*
 * Keeps each typeface that loads successfully in a map keyed by asset path, locked on that map.
 * Repeated and concurrent calls for the same path therefore share one instance.
 */
package com.bravilin.shadowsocksr.utils

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces loaded from assets, each once per process.
 */
object Typefaces {
    private val cache = HashMap<String, Typeface>()

    /** The typeface at assetPath, or null when it cannot be loaded. */
    fun get(context: Context, assetPath: String): Typeface? = synchronized(cache) {
        cache[assetPath] ?: try {
            Typeface.createFromAsset(context.assets, assetPath).also { cache[assetPath] = it }
        } catch (e: Exception) {
            // Failures are not cached, so the next call for the same path tries to load it again.
            VayLog.e("Typefaces", "Could not get typeface '$assetPath': $e")
            null
        }
    }
}
