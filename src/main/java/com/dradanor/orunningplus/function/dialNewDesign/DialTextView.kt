/*
 * Draws a single line of text with its own anti-aliased Paint and sizes itself to exactly that
 * text, ignoring the parent's measure specs. Setting text, fontSize or fontColor redraws it, and
 * the first two also re-measure it. Size changes and touch-downs go to callbacks registered
 * through the two setters. inParentX and inParentY are only stored here, for code outside this
 * class.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.dradanor.orunningplus.utils.p

class DialTextView: android.view.View {

    /**
     * Both constructors set the same defaults: 60 px, white, fill. paint is already initialised
     * here because Kotlin runs property initialisers before a secondary constructor's body, even
     * though paint is declared further down.
     */
    constructor(mContext: Context): super(mContext) {
        paint.textSize = 60F
        paint.color = android.graphics.Color.WHITE
        paint.style = Paint.Style.FILL
    }
    constructor(mContext: Context, mAttributeSet: AttributeSet): super(mContext, mAttributeSet) {
        paint.textSize = 60F
        paint.color = android.graphics.Color.WHITE
        paint.style = Paint.Style.FILL
    }
    //x,y 中心坐标点在父容器中的位置
    var inParentX = 0
    var inParentY = 0
    //宽高变化监听
    private var funcSizeChange: (()->Unit)? = null
    //按下事件监听
    private lateinit var funcActionDown: (DialTextView)->Unit

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    //显示的文本
    var text = "TEXT"
        set(value) {
            field = value
            // requestLayout updates the width measured from the text in onMeasure; invalidate
            // redraws the text when the width stays the same.
            requestLayout()
            invalidate()
        }
    //字体大小属性
    var fontSize: Int
        get() = paint.textSize.toInt()
        set(value) {
            // The paint changes, then the view is measured again and redrawn at the new size.
            paint.textSize = value.toFloat()
            requestLayout()
            invalidate()
        }
    //字体颜色属性
    var fontColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing starts at x = 0, with the baseline 10 px above the bottom edge of the measured
        // height.
        canvas.drawText(text, 0F, height.toFloat() - 10, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //测量 text 宽高，设置到 View
        val measureWith = paint.measureText(text).toInt()
        val fontMetrics = paint.fontMetrics
        val measureHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
        setMeasuredDimension(measureWith, measureHeight + 1)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        "DialTextView onSizeChanged !!!!".p()
        funcSizeChange?.invoke()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event != null && event.action == MotionEvent.ACTION_DOWN) {
            "DialElementView 滑动事件：按下 -》".p()
            // funcActionDown is lateinit, so setActionDownListener must be called before the first
            // ACTION_DOWN reaches this view. No other action invokes it.
            funcActionDown.invoke(this)
        }
        return super.onTouchEvent(event)
    }

    fun setActionDownListener(func: (DialTextView)->Unit) {
        funcActionDown = func
    }

    fun setSizeChangeListener(func: ()->Unit) {
        funcSizeChange = func
    }

}
