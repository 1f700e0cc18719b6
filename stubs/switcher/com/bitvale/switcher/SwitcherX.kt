// Stand-in for SwitcherX of bitvale's Switcher library (com.bitvale.switcher), which this
// machine's registry does not serve: an on/off switch (green track with the knob right when on,
// grey with the knob left when off) that flips on a tap and tells its listener of each change.
package com.bitvale.switcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SwitcherX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isChecked = true
        private set

    private var listener: ((isChecked: Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    // 1 with the knob at the "on" end, 0 at the "off" end
    private var knob = 1f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked))
        isChecked = a.getBoolean(0, true)
        a.recycle()
        knob = if (isChecked) 1f else 0f
        setOnClickListener { setChecked(!isChecked) }
    }

    fun setOnCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) {
        this.listener = listener
    }

    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        if (isChecked == checked) return
        isChecked = checked
        animator?.cancel()
        val end = if (checked) 1f else 0f
        if (withAnimation && isLaidOut) {
            animator = ValueAnimator.ofFloat(knob, end).setDuration(200).apply {
                addUpdateListener { knob = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            knob = end
            invalidate()
        }
        listener?.invoke(checked)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((56 * density).toInt(), widthMeasureSpec),
            resolveSize((32 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        // The colours here are fixed, unlike Switcher, which takes its on and off colours from
        // attributes.
        paint.color = if (isChecked) Color.rgb(0x4C, 0xAF, 0x50) else Color.rgb(0xBD, 0xBD, 0xBD)
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val radius = h / 2 - h / 8
        canvas.drawCircle(h / 2 + (width - h) * knob, h / 2, radius, paint)
    }
}
