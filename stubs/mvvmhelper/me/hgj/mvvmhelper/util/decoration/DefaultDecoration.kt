// Stand-in for MvvmHelper's DefaultDecoration (not served here): transparent dividers, that is
// spacing between the items of a list.
package me.hgj.mvvmhelper.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** For a linear list it follows the list's direction (see adjustOrientation). */
    var orientation = DividerOrientation.HORIZONTAL
        @JvmName("updateOrientation") set

    /** Whether dividers go before the first and after the last item too. */
    var includeVisible = false

    private var size = 1

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    /** width in pixels, or in dp when dp is true. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        adjustOrientation(parent.layoutManager)
        val first = position == 0
        val last = position == state.itemCount - 1
        val before = if (first && includeVisible) size else 0
        val after = if (!last || includeVisible) size else 0
        if (orientation == DividerOrientation.HORIZONTAL) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    private fun adjustOrientation(layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            orientation = if (layoutManager.orientation == RecyclerView.VERTICAL) {
                DividerOrientation.HORIZONTAL
            } else {
                DividerOrientation.VERTICAL
            }
        }
    }
}
