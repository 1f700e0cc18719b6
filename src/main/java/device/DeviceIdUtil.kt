/*
 * Keeps the first computed id in a process-wide field and returns it whenever the cache is
 * allowed.
 */
package device

import android.content.Context

/**
 * The device id of DeviceUtils, worked out once per process when the cache is used.
 */
object DeviceIdUtil {
    private var cached: String? = null

    fun getDeviceId(context: Context, useCache: Boolean = true): String {
        if (useCache) cached?.let { return it }
        // Even an uncached call stores its result for later cached calls.
        return DeviceUtils.deviceUuid(context).also { cached = it }
    }
}
