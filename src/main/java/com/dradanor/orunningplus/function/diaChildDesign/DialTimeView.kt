/*
 * Draws a placeholder time, 08 and 30, for the dial editor and reports where its digits sit in the
 * parent. onMeasure sizes the view from the paint's text metrics for the current direction, either
 * two stacked rows or one 08:30 line, and onDraw renders into that box. inParentX and inParentY
 * hold the view's centre in the parent, and getDialTimeModel turns width and height into a font
 * box and hour and minute top-left points, so it is only meaningful after layout. Touch-down and
 * size changes are passed to listeners the owner registers.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.DialTimeModel
import com.dradanor.orunningplus.utils.logDebugObject
import watch.display.Orientation

class DialTimeView:View {
    /**
     * One paint serves measure, draw and the model, so colour and text size changes reach all
     * three.
     */
    private val paint: Paint
    private var direction: Orientation = Orientation.Horizontal
    /**
     * hideDigits drops the digits; in the vertical layout the colon is still drawn.
     */
    var hideDigits = false
    /** Set while the dial is captured as the background (CustomDialView2.updateChildren). */
    var showRemove = false
    /** Whether the capture keeps the fixed scale; read with showRemove. */
    var hasFixScale = false
    /**
     * hidden skips all drawing, but the view is still measured and keeps its size.
     */
    var hidden = false
    constructor(mContext: Context) : super(mContext) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 100f
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    /**
     * lateinit: setActionDownListener must run before the first touch-down, otherwise onTouchEvent
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var funcActionDown: (DialTimeView)->Unit
    private var sizeChangeListener: (() -> Unit)? = null

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 100f
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    fun setActionDownListener(func: (DialTimeView) -> Unit) {
        funcActionDown = func
    }

    fun setSizeChangeListener(func: () -> Unit) {
        sizeChangeListener = func
    }

    fun getDirection() = direction.ordinal

    /**
     * Direction decides the measured size, so a change requests a new layout, not just a redraw.
     */
    fun setDirection(direction: Orientation) {
        this.direction = direction
        requestLayout()
    }

    fun getFontColor() = paint.color
    fun setTintColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun getFontSize() = paint.textSize.toInt()
    /**
     * Changes only the text size; width and height follow at the next measure pass.
     */
    fun setFontSize(value: Int) {
        paint.textSize = value.toFloat()
    }

    private fun getFontBox():Size {
        // Horizontal: each of the two stacked rows is half the width by half the height left after
        // the gap, e.g. 120x150 gives 60x70. Vertical: one fifth of the width by the full height,
        // e.g. 250x80 gives 50x80.
        return if (direction == Orientation.Horizontal) {
            Size(width / 2,(this.height - gap) / 2);
        } else {
            Size(width / 5,this.height);
        };
    }

    /**
     * Pixel space between the hour and minute rows in the horizontal layout, used alike by
     * measure, font box and minute position.
     */
    private val gap = 10

    var inParentX = 0
    var inParentY = 0

    private fun getLefTopPosition(): Point {
        // Centre to top-left: centre (240, 50) with size 120x150 gives the corner (180, -25).
        val point = Point(inParentX - this.width / 2, inParentY - this.height / 2);
        return point
    }

    //时间中 小时数字左上角
    private fun getHourLeftTopP(): Point {
        // The hour digits start at the view's own top-left, so this is the same point.
        val point = getLefTopPosition()
        return point;
    };
    private fun getMinuteLefTopP(): Point {
        val hourLeftTop = getLefTopPosition()
        val minuteLeftTop = Point()
        // Horizontal: minutes start one text-bound height of 08 plus the gap below the hours.
        // Vertical: they start three fifths of the width to the right at the same y, e.g. 150 px
        // for width 250.
        if (direction == Orientation.Horizontal) {
            val rect = Rect()
            paint.getTextBounds("08", 0, 2, rect);
            val offset = rect.height() + gap;
            minuteLeftTop.x = hourLeftTop.x;
            minuteLeftTop.y = hourLeftTop.y + offset;
        } else {
            minuteLeftTop.x = (hourLeftTop.x + this.width / 5f * 3).toInt();
            minuteLeftTop.y = hourLeftTop.y;
        };
        return minuteLeftTop;
    };

    /**
     * Before layout, width and height are 0, so the font box is zero-sized and both points fall on
     * the centre.
     */
    public fun getDialTimeModel(): DialTimeModel {
        return DialTimeModel(getFontBox(),getFontColor(),getHourLeftTopP(),getMinuteLefTopP());
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        PointF()
        "宽： $width  高：$height".logDebugObject()
        if (hidden) return
        if (direction == Orientation.Horizontal) {
            if (!hideDigits) {
                val rect = Rect()
                paint.getTextBounds("08", 0, 2, rect);
                // 08 has its baseline at its own bound height so it fills the top row, and 30 has
                // its baseline at the view bottom.
                canvas.drawText("08", 0f, rect.height().toFloat(), paint)
                canvas.drawText("30", 0f, height.toFloat(), paint)
            }
        } else {
            if (!hideDigits) {
                val width = paint.measureText("08")
                val width1 = paint.measureText(":")
                // The vertical line is drawn in pieces, each starting at the advance of the text
                // before it, all on a baseline at the view bottom.
                canvas.drawText("08", 0f, height.toFloat(), paint)
                canvas.drawText(":", width, height.toFloat(), paint)
                canvas.drawText("30", width +width1, height.toFloat(), paint)
            } else {
                val width = paint.measureText("08")
                // With the digits hidden only the colon is drawn, kept at the x where it would
                // follow 08.
                canvas.drawText(":", width, height.toFloat(), paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first, then its result is replaced by the text-based size below, whatever the
        // parent's measure specs allow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measureWidth = if (direction == Orientation.Horizontal) {
            paint.measureText("08")
        } else {
            val measureWidth = paint.measureText("08:30").also {
                "measureWidth $it".logDebugObject()
            }
            measureWidth
        }

        val measureHeight = if (direction == Orientation.Horizontal) {
            val rect = Rect()
            paint.getTextBounds("08", 0, 2, rect)
            // Two 08 rows plus the gap, the same offset the minute position uses.
            rect.height() * 2 + gap
        } else {
            val rect = Rect()
            paint.getTextBounds("08:30", 0, 5, rect)
            "measureHeight  ${rect.height()}".logDebugObject()
            rect.height()
        }
        setMeasuredDimension(measureWidth.toInt(), measureHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        "DialTimeView onSizeChanged !!!!".logDebugObject()
        // Lets the owner react once layout has given the view a new size.
        sizeChangeListener?.invoke()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                "DialElementView 滑动事件：按下 -》".logDebugObject()
                // Only ACTION_DOWN is reported; the event still goes to View.onTouchEvent, whose
                // return value is passed back.
                funcActionDown.invoke(this)
            }
        }
        return super.onTouchEvent(event)
    }
}
