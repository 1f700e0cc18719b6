/*
 * Draws a list of integer delays as a polyline with a dot at each point, spread evenly across the
 * width inside the padding. setData stores a copy of the list and requests a redraw. onDraw
 * rebuilds the path from that copy every time it runs.
 */
package com.bravilin.shadowsocksr.newapp.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The latest ping delays (ms) as a line chart, oldest on the left; 100 ms or more reaches the top.
 */
class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var delays: List<Int> = emptyList()
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2BC9A0")
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = linePaint.color }

    fun setData(list: List<Int>) {
        // Stores a copy, so later changes to the caller's list leave the chart as it is until
        // setData is called again.
        delays = ArrayList(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (delays.isEmpty()) return
        val pad = 4 * density
        val w = width - 2 * pad
        val h = height - 2 * pad
        // With a single value the step is 0, so the only dot sits at the left padding.
        val step = if (delays.size > 1) w / (delays.size - 1) else 0f
        val line = Path()
        delays.forEachIndexed { i, delay ->
            val x = pad + i * step
            // Each delay is clamped to 0..100 before scaling, and y grows downward. With h = 200,
            // a delay of 25 gives y = pad + 150. A negative delay sits on the bottom line.
            val y = pad + h - h * delay.coerceIn(0, 100) / 100f
            if (i == 0) line.moveTo(x, y) else line.lineTo(x, y)
            canvas.drawCircle(x, y, 3 * density, dotPaint)
        }
        canvas.drawPath(line, linePaint)
    }
}
