/*
 * Reports whether the app currently holds the phone-state or the internet permission, each a
 * separate ContextCompat check against PERMISSION_GRANTED.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
	fun hasPhoneStatePermission(context: Context): Boolean {
		// Any result other than PERMISSION_GRANTED counts as not granted.
		return ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
	}

	fun hasInternetPermission(context: Context): Boolean {
		return ContextCompat.checkSelfPermission(context, "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED
	}
}
