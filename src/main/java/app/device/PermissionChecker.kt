package app.device

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecker {
	fun hasPhoneStatePermission(context: Context): Boolean {
		// Zero is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
		return ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0
	}

	fun hasInternetPermission(context: Context): Boolean {
		return ContextCompat.checkSelfPermission(context, "android.permission.INTERNET") == 0
	}
}
