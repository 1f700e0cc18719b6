// Stand-in for MvvmHelper's DensityExt (not served here; this package is where its 1.1.x
// releases keep it).
package com.zhixinhuixue.library.common.ext

import android.content.res.Resources

/**
 * Density-independent pixels to pixels on this screen, rounded: 0.dp is 0.
 */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
