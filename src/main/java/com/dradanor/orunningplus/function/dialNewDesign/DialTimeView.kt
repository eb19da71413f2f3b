/*
 * Draws a fixed sample time, "08" and "30", either stacked in two rows or as "08:30" on one row,
 * and sizes itself to fit that text. setDirection switches the layout and re-measures, and
 * onMeasure and onDraw both branch on that same direction. hideDigits suppresses the digits at
 * draw time. getDialTimeModel turns the laid-out width and height, plus the centre stored in
 * inParentX and inParentY, into one cell size, the colour and the top-left points of hour and
 * minute. Its values therefore reflect layout only after the view is measured and the caller has
 * set that centre.
 */
package com.dradanor.orunningplus.function.dialNewDesign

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
import com.dradanor.orunningplus.bean.DialTimeModel
import com.dradanor.orunningplus.utils.p
import dialdesign.DialLayout

class DialTimeView: android.view.View {

    /**
     * Both constructors set the same 100 px white fill defaults on paint, which Kotlin initialises
     * before these bodies run.
     */
    constructor(mContext: Context): super(mContext) {
        paint.textSize = 100F
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }
    constructor(mContext: Context, mAttributeSet: AttributeSet): super(mContext, mAttributeSet) {
        paint.textSize = 100F
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    //x,y 中心坐标点在父容器中的位置
    var inParentX = 0
    /**
     * Within this class, inParentX and inParentY are read only by lefTopPosition, which subtracts
     * half the view size from them.
     */
    var inParentY = 0
    //隐藏时间数字
    var hideDigits = false
    /**
     * Vertical by default. It changes only through setDirection, which re-measures the view.
     */
    private var dialDirection: DialLayout = DialLayout.Vertical
    //宽高变化监听
    private var funcSizeChange: (() -> Unit)? = null
    //滑动事件监听
    private lateinit var funcActionDown: (DialTimeView)->Unit

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    //行间距
    private val lineSpacing = 10

    //字体大小属性
    var fontSize: Int
        get() = paint.textSize.toInt()
        set(value) {
            paint.textSize = value.toFloat()
            requestLayout()
            invalidate()
        }
    //字体颜色属性
    val fontColor: Int
        get() = paint.color

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var startPoint = PointF()
        "宽： ${width}  高：${height}".p()

        // In two rows, the first baseline is set to the bounds height of "08" so the glyphs start
        // near the top edge, and "30" sits on the bottom edge. The lineSpacing gap lies between
        // them because onMeasure added it to the height.
        if (dialDirection == DialLayout.Vertical) {
            if(!hideDigits) {
                val rect = Rect()
                paint.getTextBounds("08", 0, 2, rect)
                canvas.drawText("08", 0f, rect.height().toFloat(), paint)
                canvas.drawText("30", 0f, height.toFloat(), paint)
            }
        } else {
            // In one row every piece uses the bottom edge as its baseline. The colon is placed
            // after the measured width of "08", and "30" after both widths. With hideDigits, only
            // the colon is drawn, at the same x.
            if(!hideDigits) {
                val twoWidth = paint.measureText("08")
                val colonWidth = paint.measureText(":")
                canvas.drawText("08", 0F, height.toFloat(), paint)
                canvas.drawText(":", twoWidth, height.toFloat(), paint)
                canvas.drawText("30", twoWidth + colonWidth, height.toFloat(), paint)
            } else {
                val twoWidth = paint.measureText("08")
                canvas.drawText(":", twoWidth, height.toFloat(), paint)
            }
        }
    }


    /**
     * The measure specs are ignored. Two rows: the width of "08", and twice its bounds height plus
     * lineSpacing, e.g. a 72 px bounds height gives 72 × 2 + 10 = 154. One row: the width and
     * bounds height of "08:30".
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //测量 text 宽高，设置到 View
        var measureWidth = 0F
        var measureHeight = 0
        if (dialDirection == DialLayout.Vertical) {
            measureWidth = paint.measureText("08")
        } else {
            measureWidth = paint.measureText("08:30")
            "measureWidth $measureWidth".p()
        }

        if (dialDirection == DialLayout.Vertical) {
            val rect = Rect()
            paint.getTextBounds("08", 0, 2, rect)
            measureHeight = rect.height() * 2 + lineSpacing
        } else {
            val rect = Rect()
            paint.getTextBounds("08:30", 0, 5, rect)
            "measureHeight  ${rect.height()}".p()
            measureHeight = rect.height()
        }
        setMeasuredDimension(measureWidth.toInt(), measureHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        "DialTimeView onSizeChanged !!!!".p()
        funcSizeChange?.invoke()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event != null && event.action == MotionEvent.ACTION_DOWN) {
            "DialElementView 滑动事件：按下 -》".p()
            // funcActionDown is lateinit, so setActionDownListener must be called before the first
            // ACTION_DOWN arrives.
            funcActionDown.invoke(this)
        }
        return super.onTouchEvent(event)
    }

    fun setActionDownListener(func: (DialTimeView)->Unit) {
        funcActionDown = func
    }

    fun setSizeChangeListener(func: () -> Unit) {
        funcSizeChange = func
    }

    fun setDirection(direction: DialLayout) {
        dialDirection = direction
        // Only a new layout is requested here. If the size then changes, funcSizeChange runs
        // through onSizeChanged.
        requestLayout()
    }

    fun setTintColor(color: Int) {
        // Only the colour changes, so a redraw is enough and no re-measure is needed. fontColor
        // reads this same paint colour.
        paint.color = color
        invalidate()
    }

    //获取字体整体大小
    private val fontBox: Size
        get() {
            // Size of one character cell. Two rows hold two digits each, so the cell is half the
            // width and half of the height left after lineSpacing, e.g. 120 × 154 gives 60 × 72.
            // One row holds the five characters of "08:30", so the cell is a fifth of the width at
            // full height, e.g. a width of 300 gives 60.
            val size = if (dialDirection == DialLayout.Vertical) {
                val w = width / 2
                val h = (height - lineSpacing) / 2
                Size(w, h)
            } else {
                val w = width / 5
                val h = height
                Size(w, h)
            }
            return size
        }

    //获取小时绘制的左上顶点
    private val hourLeftTopP: Point
        get() {
            // The hour starts at the view's own top-left corner.
            return lefTopPosition
        }

    //获取分钟绘制的左上顶点
    private val minuteLefTopP: Point
        get() {
            // In two rows, the minute starts one text-row height plus lineSpacing below the hour.
            // In one row, it starts three cells to the right (two digits and the colon), e.g. left
            // 100 and width 300 give 100 + 180 = 280.
            val leftTopPosition = lefTopPosition
            val point = Point()
            if (dialDirection == DialLayout.Vertical) {
                val rect = Rect()
                paint.getTextBounds("08", 0, 2, rect)
                point.x = leftTopPosition.x
                point.y = rect.height() + lineSpacing + leftTopPosition.y
            } else {
                point.x = (leftTopPosition.x + width / 5f * 3).toInt()
                point.y = leftTopPosition.y
            }
            return point
        }

    //获取左上角坐标
    private val lefTopPosition: Point
        get() {
            // The centre minus half the size, using integer division, e.g. inParentX 200 with
            // width 121 gives 200 − 60 = 140.
            val point = Point()
            point.x = (inParentX - width / 2)
            point.y = (inParentY - height / 2)

            return point
        }

    //生成碎片化数据信息
    fun getDialTimeModel(): DialTimeModel {
        // All four values come from the current size, position and paint. DialTimeModel receives
        // them in the order cell size, colour, hour point, minute point.
        val hourLeftTop = hourLeftTopP
        val minuteLeftTop = minuteLefTopP
        val color= fontColor
        val fontSize = fontBox
        return DialTimeModel(fontSize, color, hourLeftTop, minuteLeftTop)
    }

    fun getDirection(): Int {
        // The ordinal is the position of the constant in DialLayout's declaration, so reordering
        // that enum changes the number callers receive.
        return dialDirection.ordinal
    }
}
