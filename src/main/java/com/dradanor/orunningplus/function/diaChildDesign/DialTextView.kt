/*
 * Draws a single line of text and sizes itself to it. onMeasure sets the width to the measured
 * text width and the height to the text-bounds height plus 10, and onDraw puts the baseline 10 px
 * above the bottom to match. setText and setDirection request a new layout, and setTintColor
 * redraws. Size changes and ACTION_DOWN touches are forwarded to optional callbacks so a parent
 * can react to them.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.debugObject
import watch.display.Orientation
import app.resources.StringResources

class DialTextView : View {
    /**
     * Recomputed only in setDirection, where it becomes true for Horizontal.
     */
    var sortord: Boolean = false

    var inParentX: Int = 0
    var inParentY: Int = 0
    private var sizeChangeListener: Function0<Unit>? = null
    private var actionDownListener: Function1<DialTextView,
            Unit>? = null
    private var direction: Orientation = Orientation.Horizontal
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The JVM name keeps this property setter from clashing with the explicit setText(String)
     * function below.
     */
    @set:JvmName("setTextValue")
    var text: String


    constructor(mContext: Context) : super(mContext) {
        // Both constructors start with the same default text, size 100 and white fill-and-stroke
        // paint.
        text = OSportApplication.getContext().resources.getString(StringResources.profile_name)
        textPaint.setTextSize(100f)
        textPaint.setColor(Color.WHITE)
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE)
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        text = OSportApplication.getContext().resources.getString(StringResources.profile_name)
        textPaint.setTextSize(100f)
        textPaint.setColor(Color.WHITE)
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE)
    }

    /**
     * Exposes the direction as its enum ordinal.
     */
    fun getDirection(): Int {
        return direction.ordinal
    }

    fun getFontColor(): Int {
        return textPaint.getColor()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mPoint = PointF()
        debugObject("宽： " + width + "  高：" + height)
        // Drawn at x 0 with its baseline 10 px above the bottom edge, the space onMeasure adds
        // under the bounds height.
        canvas.drawText(text, 0f, height.toFloat() - 10, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = textPaint.measureText(text)
        debugObject("measureWidth " + measureWidth)

        val bound = Rect()
        textPaint.getTextBounds(text, 0, text.length, bound)
        val measureHeight = bound.height()

        debugObject("measureHeight " + " " + measureHeight + "  " + text)
        // The measure specs are ignored: a text-bounds height of 72 gives a measured height of 82,
        // with the width equal to measureText rounded down.
        setMeasuredDimension(measureWidth.toInt(), measureHeight + 10)
    }


    /**
     * super is not called; the callback runs after every size change, for example when setText
     * changes the width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        debugObject("DialTimeView onSizeChanged !!!!")
        sizeChangeListener?.invoke()
    }

    fun setActionDownListener(func: Function1<DialTextView, Unit>) {
        actionDownListener = func
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN reaches the callback; whether later events arrive depends on what
            // super returns.
            actionDownListener?.invoke(this)
        }
        return super.onTouchEvent(event)
    }

    fun setDirection(direction: Orientation) {
        this.direction = direction
        sortord = direction == Orientation.Horizontal
        requestLayout()
    }

    fun setSizeChangeListener(func: Function0<Unit>) {
        sizeChangeListener = func
    }

    fun setText(name: String) {
        text = name
        debugObject("measureHeight=  " + name)
        // The view's size depends on the text, so a new layout pass is needed; invalidate
        // redraws the text when the size stays the same.
        requestLayout()
        invalidate()
    }


    fun setTintColor(color: Int) {
        textPaint.setColor(color)
        invalidate()
    }

    /**
     * Setting this does not request a layout or redraw; the new size applies at the next measure
     * and draw.
     */
    var fontSize: Int
        get() = textPaint.getTextSize().toInt()
        set(value) {
            textPaint.setTextSize(value.toFloat())
        }
}
