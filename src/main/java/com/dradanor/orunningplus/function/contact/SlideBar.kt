package com.dradanor.orunningplus.function.contact

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * 用途: 联系人列表右侧的字母索引条
 *
 * Draws the letters A-Z and # one under the other; touching or dragging over it reports the letter
 * under the finger to the listener (true while the finger is down, false when it is lifted).
 */
class SlideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.GRAY
    }

    private var defaultColor = Color.GRAY

    private var chooseColor = Color.BLUE

    /** Index of the letter under the finger, -1 when not touched. */
    private var choose = -1

    private var listener: ((Boolean, String) -> Unit)? = null

    init {
        setTextSize(12)
    }

    fun setDefaultColor(color: Int) {
        defaultColor = color
        invalidate()
    }

    fun setChooseColor(color: Int) {
        chooseColor = color
        invalidate()
    }

    /** Text size in sp. */
    fun setTextSize(sp: Int) {
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics
        )
        invalidate()
    }

    fun setOnTouchLetterChangeListener(listener: (Boolean, String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == choose) chooseColor else defaultColor
            val y = itemHeight * index + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height == 0) return false
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != choose) {
                    choose = index
                    listener?.invoke(true, letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                listener?.invoke(false, letters[index])
                invalidate()
            }
        }
        return true
    }
}
