package units

import android.content.res.Resources

/**
 * Density-independent pixels to pixels on this screen, rounded: 0.dp() is 0.
 */
fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
