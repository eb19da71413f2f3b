package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dradanor.db.model.BPModel
import java.util.Calendar

/**
 * The home card's blood-pressure day chart: each reading of setBPData is a column from diastolic
 * to systolic pressure at its hour of the day.
 */
class HomePageBPVIew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var data: List<BPModel> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6B6B"); strokeCap = Paint.Cap.ROUND }

    fun setBPData(data: List<BPModel>) {
        this.data = ArrayList(data)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cw = width / 24f
        paint.strokeWidth = cw / 2
        val c = Calendar.getInstance()
        data.forEach { bp ->
            if (bp.sbp < 1) return@forEach
            c.timeInMillis = bp.time * 1000
            val x = cw * (c.get(Calendar.HOUR_OF_DAY) + 0.5f)
            canvas.drawLine(x, height - bp.dbp.coerceIn(0, MAX) * height / MAX.toFloat(), x, height - bp.sbp.coerceIn(0, MAX) * height / MAX.toFloat(), paint)
        }
    }

    companion object {
        private const val MAX = 200
    }
}
