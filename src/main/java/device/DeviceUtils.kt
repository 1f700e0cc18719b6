/*
 * Joins the chosen identifiers and fixed Build fields with no separators, then hashes the string
 * with DeviceIdHasher.md5. The same inputs always give the same id. deviceUuid is the variant that
 * includes ANDROID_ID and yields a lower-case hash, and DeviceIdUtil caches that variant.
 */
package device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.device.DeviceIdHasher
import app.device.Logger
import app.device.PermissionChecker

/**
 * A device id that stays the same across calls and restarts: the md5 of what identifies this
 * device (the IMEI only where READ_PHONE_STATE is granted and the system hands it out).
 */
object DeviceUtils {

    fun getDeviceId(context: Context, includeIMEI: Boolean, includeAndroidId: Boolean, toUpperCase: Boolean): String {
        val source = StringBuilder()
        // imei returns an empty string when the permission is missing or reading fails. The id is
        // then identical to the one computed without the IMEI.
        if (includeIMEI) source.append(imei(context))
        if (includeAndroidId) {
            // A null ANDROID_ID adds nothing, rather than the text "null".
            source.append(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        }
        source.append(Build.BOARD).append(Build.BRAND).append(Build.DEVICE).append(Build.HARDWARE)
            .append(Build.MANUFACTURER).append(Build.MODEL).append(Build.PRODUCT)
        return DeviceIdHasher.md5(source.toString(), toUpperCase)
    }

    fun deviceUuid(context: Context, includeIMEI: Boolean = false): String {
        // The IMEI is off by default, ANDROID_ID is always included, and the hash is lower case.
        return getDeviceId(context, includeIMEI, true, false)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun imei(context: Context): String {
        // The permission is checked before the call. The catch below then handles the system
        // refusing even with the permission granted.
        if (!PermissionChecker.hasPhoneStatePermission(context)) return ""
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
        } catch (e: SecurityException) {
            // Since Android 10 only system apps may read it, permission or not.
            Logger.error("读取IMEI失败")
            ""
        }
    }
}
