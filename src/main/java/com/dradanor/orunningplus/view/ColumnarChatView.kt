/*
 * Draws a vertical bar chart of HeartRateEntry values. It draws four dashed grid rows with
 * left-side labels, a baseline 100 px above the bottom edge, and one rounded bar for each entry
 * whose minValue is above zero. The bottom labels depend on the type passed to setList: clock
 * times, month/day dates or day numbers. setList chooses two width divisors, and setList, onLayout
 * and onWindowVisibilityChanged use them to derive mSize, mChartWidth and mStartWidth from the
 * view width; onDraw then advances those values column by column. Date labels walk forward from
 * weekStart, which setDate and onDraw recompute from currDate and the "time_format_week"
 * preference; column positions go out through getNumberListener.
 */
package com.dradanor.orunningplus.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import app.device.Helpers
import java.util.Date

class ColumnarChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Receives a column index and an x position for that column; the third argument is the touch y
     * from onTouchEvent, or the view width when chooseEnd calls it.
     */
    interface getNumberListener {
        fun getNumber(index: Int, x: Int, y: Int)
    }
    private var leftTextVisibility = true
    private var TopLineVisibility = true
    private var middleLineVisibility = true
    /**
     * Chooses the colour thresholds in setPaintColor and adds the "%" suffix to the axis labels
     * when it is 4. The JvmName avoids a JVM signature clash with the explicit setModel(Int)
     * function.
     */
    @set:JvmName("assignModel") var model = 0
    @set:JvmName("assignLineColor") var lineColor = Color.BLACK
    @set:JvmName("assignRightColorBottom") var rightColorBottom = Color.BLACK
    /**
     * Each entry is one column, drawn in list order. setList stores the caller's list reference
     * rather than a copy.
     */
    private var list: ArrayList<HeartRateEntry> = ArrayList()

    /**
     * This value maps to the top grid row. A bar's height is proportional to its entry's maxValue
     * divided by this value.
     */
    private var maxHr = 185
    private var minHr = 0
    /**
     * Axis label for row i is maxText - textInterval * i; the defaults give 200, 150, 100 and 50.
     */
    private var maxText = 200
    private var textInterval = 50
    private var mWidth = 0
    private var mHeight = 0
    private var rect: Rect? = null
    private var currDate = Date()
    /**
     * getText advances this by one day per column while drawing, so onDraw resets it before every
     * pass.
     */
    private var weekStart = Date()
    private var listener: getNumberListener? = null
    /**
     * The view width divided by this value gives the column pitch, and the width divided by
     * mTypeWidthSize gives mSize.
     */
    private var mTypeWidth = 8   //柱状图宽的比例
    private var mTypeWidthSize = 16

    /**
     * Label layout type set by setList (0 times, 1 or 3 dates, other day numbers); separate from
     * model, which drives colours.
     */
    private var ModelType = 0

    private var leftColor = Color.BLACK
    private var rightColor = Color.BLACK
    @set:JvmName("assignSelectLeftColor") var selectLeftColor = Color.BLACK
    @set:JvmName("assignSelectRightColor") var selectRightColor = Color.BLACK
    private var lefrColorBottom = Color.BLACK
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint2 = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mChartPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBound = Rect()
    private var number = 1000
    private var mChartWidth = 0
    private var mSize = 0
    private var mStartWidth = 0
    private var margin = 0f
    private var selectIndex = -1
    private var selectIndexRoles = ArrayList<Int>()
    private var touchEnable = true

    private var colorArr: List<Int> = ArrayList()

    init {
        val handleDateUtils = DateUtilsHolder.handler
        weekStart = handleDateUtils.getStartOfWeekMidnight(currDate)
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            ViewStyleableIds.MyChartView,
            defStyleAttr, 0
        )


        a.recycle()
        init()
    }

    /**
     * Replaces the paints created by the field initialisers with fresh anti-aliased ones; only the
     * shadow paint gets a fixed colour.
     */
    private fun init() {
        mPaint = Paint()
        mPaint2 = Paint()
        mPaint.isAntiAlias = true
        mPaint2.isAntiAlias = true
        mBound = Rect()
        mChartPaint = Paint()
        mChartPaint.isAntiAlias = true
        mShadowPaint = Paint()
        mShadowPaint.isAntiAlias = true
        mShadowPaint.color = Color.WHITE


    }

    /**
     * 设置view数据的最大值，y轴的最大标识，y轴标识的间隔梯度
     */
    fun setCharViewValue(maxValue: Int, maxLine: Int, interval: Int) {
        // Does not invalidate, so the new scale appears on the next draw.
        maxHr = maxValue
        this.maxText = maxLine
        textInterval = interval
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = lineColor
        mPaint.textSize = 30f
        mPaint.textAlign = Paint.Align.CENTER
        mPaint2.color = lineColor
        // Preference 0 starts the week on Monday, 1 uses getStartOfWeekMidnight and any other
        // value uses getFirstDayOfWeekMidnight. This runs on every draw because date labels
        // consume weekStart.
        when (PrefsStore.getInt("time_format_week", 1)) {
            0 -> {
                val handleDateUtils = DateUtilsHolder.handler
                weekStart = handleDateUtils.getStartOfWeekMondayMidnight(currDate)
            }
            1 -> {
                val handleDateUtils = DateUtilsHolder.handler
                weekStart = handleDateUtils.getStartOfWeekMidnight(currDate)
            }
            else -> {
                val handleDateUtils = DateUtilsHolder.handler
                weekStart = handleDateUtils.getFirstDayOfWeekMidnight(currDate)
            }
        }
        // Type 3 labels instead start from getDayStartBefore(6, currDate), overriding the
        // preference.
        if (ModelType == 3) {
            val handleDateUtils = DateUtilsHolder.handler
            weekStart = handleDateUtils.getDayStartBefore(6, currDate)
        }
        // Dash pattern is 10 px drawn, 10 px gap.
        val effects = floatArrayOf(10f, 10f)
        mPaint2.pathEffect = DashPathEffect(effects, 0f)

        //绘制虚线
        for (i in 0..3) {
            //初始化数轴位置
            val textHeight = (mHeight - 100).toFloat() / 4 * i + 10
            // Row y is (mHeight - 100) / 4 * i + 10. With a height of 500, rows fall at 10, 110,
            // 210 and 310, and the solid baseline drawn later sits at 400. Row 0 follows
            // TopLineVisibility, the others follow middleLineVisibility.
            if (i == 0 && TopLineVisibility) {
                canvas.drawLine(70f, textHeight, width - 35f, textHeight, mPaint2)
            }
            if (i > 0 && middleLineVisibility) {
                canvas.drawLine(70f, textHeight, width - 35f, textHeight, mPaint2)
            }
            if (model == 4) {
                //百分比数轴txt
                if (leftTextVisibility)
                    // Labels are centred at x = 30 and sit 15 px below their grid row.
                    canvas.drawText("" + (maxText - textInterval * i) + "%", 30f, textHeight + 15, mPaint)
            } else {
                //默认数轴txt
                if (leftTextVisibility)
                    canvas.drawText("" + (maxText - textInterval * i), 30f, textHeight + 15, mPaint)
            }

        }

        // mStartWidth is clamped to at least 50 and becomes the x reference for date labels. With
        // a width of 800 and mTypeWidth 8 it starts at 100.
        mChartWidth = (width / mTypeWidth - mSize).coerceIn(10, 3500)
        mStartWidth = (width / mTypeWidth).coerceIn(50, 3500)
        if (mStartWidth < 50) {
            mStartWidth = 100
            mChartWidth = 10
        }

        //坐标系
        margin = if (leftTextVisibility) 0f else 70f
        // margin is 0 when left labels show and 70 otherwise; the baseline runs from margin to
        // width - margin/2.
        canvas.drawLine(margin, (height - 100).toFloat(), (width - margin / 2), (height - 100).toFloat(), mPaint)


        //底部色块
        val springHeigt = (height - 100).toFloat() / (maxHr)
        // With a width of 800 and type 1 (divisors 8 and 15), mSize = 53 and the first mChartWidth
        // = 100 - 53 = 47.
        mSize = width / mTypeWidthSize
        mChartWidth = width / mTypeWidth - mSize
        var startPoint = 0
        // Labels are drawn for every column, even empty ones. mStartWidth always advances by
        // width/8 whatever the type.
        for (i in list.indices){
            getText(canvas, i)
            mStartWidth += width / 8
            mChartPaint.style = Paint.Style.FILL

            val entry: HeartRateEntry = list[i]
            // A column gets a bar only when minValue is positive, but the bar height comes from
            // maxValue.
            if ( entry.minValue > 0) {
                //是否有值
                //返回圆角矩形
                val y0 = RectF()
                // The bar spans mChartWidth + 50 to mChartWidth + mSize + 20, so it is mSize - 30
                // wide (23 px for mSize 53). Without middle lines it shifts 11 px left at the same
                // width.
                if (middleLineVisibility) {
                    y0.left = 50 + mChartWidth.toFloat()
                    y0.right = mChartWidth.toFloat() + mSize + 20
                } else {
                    y0.left = 39 + mChartWidth.toFloat()
                    y0.right = mChartWidth.toFloat() + mSize + 9
                }
                // springHeigt is pixels per unit, so top = springHeigt * (maxHr - maxValue) + 10.
                // With a height of 500, maxHr 185 and maxValue 120, that gives about 2.162 * 65 +
                // 10 ≈ 150.5. Values above maxHr clamp to the top row.
                var l = springHeigt * (maxHr - entry.maxValue)
                if (l < 0) l = 0f
                y0.top = l + 10
                y0.bottom = height - 100f
                setPaintColor(entry.maxValue)
                canvas.drawRoundRect(y0, 45f, 45f, mChartPaint)
                // A square-cornered rectangle over the lower (mSize - 30) / 2 pixels (11 px for
                // mSize 53) hides the rounded bottom corners. For bars shorter than that, it
                // starts 5 px below the bar top.
                val y00 = RectF()
                y00.right = y0.right
                y00.left = y0.left
                y00.bottom = y0.bottom
                val ys = y00.bottom - y0.top
                y00.top = if (ys > (mSize - 30) / 2) {
                    y00.bottom - (mSize - 30) / 2
                } else y0.top + 5
                canvas.drawRoundRect(y00, 0f, 0f, mChartPaint)
                // Ends as the last column with a bar, or 0 when none has one.
                startPoint = i
            }
            // Moves to the next column by one pitch, width / mTypeWidth.
            mChartWidth += width / mTypeWidth
        }
        // Runs on every draw, so the listener is called on each redraw whenever the list is
        // non-empty.
        chooseEnd(startPoint)
    }

    /**
     * Recomputes column metrics from the current divisors once the width is known; unlike setList,
     * mChartWidth here has no -3 offset.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = width
        mHeight = height

        mSize = width / mTypeWidthSize
        mStartWidth = width / mTypeWidth
        mChartWidth = width / mTypeWidth - mSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Modes other than EXACTLY take half of the offered size; for example, AT_MOST 1000 gives
        // 500.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else widthSize * 1 / 2, if (heightMode == MeasureSpec.EXACTLY) heightSize else heightSize * 1 / 2
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x_axis = ev.x.toInt()
        val y_axis = ev.y.toInt()
        var left1 = 0
        // Hit strips split the width evenly by the entry count, independently of the drawn column
        // pitch. An empty list gives 0 and the loop never runs.
        var right1: Int = if (list.isNotEmpty()) width / list.size else 0
        val top1 = 0
        val bottom1 = height - 100
        if (ev.action == MotionEvent.ACTION_DOWN) {
            for (i in list.indices) {
                rect =  Rect(left1, top1, right1, bottom1)
                left1 += width / list.size
                right1 += width / list.size
                // Rect.contains excludes the right and bottom edges, so the area below the
                // baseline never matches.
                if (rect!!.contains(x_axis, y_axis)) {
                    if (listener != null) {
                        val mStartWidth = width / mTypeWidth - mSize - 3
                        // With a width of 800, mTypeWidth 8 and mSize 53: local mStartWidth = 44,
                        // so x = 100 * i - 22 + 51 - 2 = 100 * i + 27; column 2 reports 227.
                        val numer = width / mTypeWidth * i - mStartWidth / 2 + (mSize + 50) / 2 - 2
                        listener?.getNumber(i, numer, y_axis)
                    }
                }
            }
        }
        // Returning false leaves ACTION_DOWN unconsumed, so the view gets no further events of
        // that gesture.
        return touchEnable
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Restores column metrics when the window becomes visible; width is still 0 if layout has
        // not run yet.
        if (visibility == VISIBLE) {
            mSize = width / mTypeWidthSize
            mStartWidth = width / mTypeWidth
            mChartWidth = width / mTypeWidth - mSize - 3
        }
    }

    /**
     * 通知最后一个有值的柱状position
     */
    private fun chooseEnd(i: Int) {
        // Uses the same x formula as onTouchEvent for the last column with a bar, passing the view
        // width as the third value.
        if (list.isNotEmpty()) {
            rect = Rect(width, 0, width, height - 100)
            if (listener != null) {
                val mStartWidth = width / mTypeWidth - mSize - 3
                val numer = width / mTypeWidth * i - mStartWidth / 2 + (mSize + 50) / 2 - 2
                listener?.getNumber(i, numer, width)
            }
        }
    }

    private fun setPaintColor(heartvalue: Int) {
        // Each model has its own ascending thresholds. For example, model 0 with a value of 65
        // picks chartViewPurple, and model 1 with 65 picks scale_nomal. Theme colours are looked
        // up for every bar, and unlisted models fall back to selectRightColor.
        when (model) {
            0 -> {
                mChartPaint.color = if (heartvalue < 30) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorLimitStep)
                } else if (heartvalue < 60) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_nomal)
                } else if (heartvalue < 80) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.chartViewPurple)
                } else {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorBred)
                }
            }
            1 -> {
                mChartPaint.color = if (heartvalue < 34) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorBred)
                } else if (heartvalue < 67) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_nomal)
                } else {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorLimitStep)
                }
            }
            3 -> {
                mChartPaint.color = if (heartvalue < 30) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_relax)
                } else if (heartvalue < 60) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_nomal)
                } else if (heartvalue < 80) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_medium)
                } else {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_high)
                }
            }
            4 -> {
                mChartPaint.color = if (heartvalue < 70) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorBred)
                } else if (heartvalue < 90) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_medium)
                } else {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorLimitStep)
                }
            }
            2 -> {
                mChartPaint.color = if (heartvalue < 25) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorBred)
                } else if (heartvalue < 50) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.chartViewPurple)
                } else if (heartvalue < 80) {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.scale_nomal)
                } else {
                    Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorLimitStep)
                }
            }
            else -> {
                mChartPaint.color = selectRightColor
            }
        }

    }

    private fun getText(canvas: Canvas, i: Int) {
        when (ModelType) {
            0 -> {
                // Only five time labels exist, so columns above 4 draw nothing. Column i shows i *
                // 6 hours, with a leading zero below 2, and column 4 shows "23:59".
                if (i > 4) return
                val startDate = (
                        if (i == 4) "23:59"
                        else if (i < 2) "0${i * 6}:00"
                        else "${i * 6}:00")
                mPaint.getTextBounds(startDate, 0, startDate.length, mBound)
                val startPot = if (i != 0) {
                    if (i != 4) {
                        // Middle time labels sit at quarters of (width - 105 - margin/2) past x =
                        // 70. The last label is pinned near width - 35.
                        val every = (width - 105 - margin / 2) * i / 4f
                        70f + mBound.width() * 1f / 2 - 20 + every
                    } else {
                        width - 35f - (mBound.width() * 1f / 2 - 20) - margin / 2
                    }
                } else 70f + mBound.width() * 1f / 2 - 20
                // Labels sit 60 px above the bottom edge, dropped by half the text height.
                val endPot = height - 60.toFloat()
                canvas.drawText(startDate, startPot, endPot + mBound.height() * 1 / 2f, mPaint)
            }
            1, 3 -> {
                val handleDateUtils = DateUtilsHolder.handler
                val startDate = "${handleDateUtils.getMonth(weekStart)}/${handleDateUtils.getDay(weekStart)}"
                mPaint.getTextBounds(startDate, 0, startDate.length, mBound)
                // Centres the month/day label on mStartWidth + 35. The following getNextDay means
                // each column consumes one day.
                val startPot = mStartWidth - mBound.width() * 1 / 2f + 35
                val endPot = height - 60.toFloat()
                canvas.drawText(startDate, startPot, endPot + mBound.height() * 1 / 2f, mPaint)
                weekStart = handleDateUtils.getNextDay(weekStart)
            }
            else -> {
                // Labels read 1, 4, 7 … 31 for columns 0–10 and are spaced at tenths of (width -
                // 105); later columns get no label.
                if (i > 10) return
                val startDate = "${i * 3 + 1}"
                mPaint.getTextBounds(startDate, 0, startDate.length, mBound)
                val startPot = if (i != 0) {
                    if (i != 10) {
                        val every = (width - 105) * i / 10f
                        70f + mBound.width() * 1f / 2 - 20 + every
                    } else {
                        width - 35f - (mBound.width() * 1f / 2 - 20)
                    }
                } else 70f + mBound.width() * 1f / 2 - 20
                val endPot = height - 60.toFloat()
                canvas.drawText(startDate, startPot, endPot + mBound.height() * 1 / 2f, mPaint)
            }
        }
    }

    fun setEnable(enabled: Boolean){
        // Controls only the return value of onTouchEvent; listener callbacks for a touch still run
        // either way.
        touchEnable = enabled
    }

    /**
     * 更换数据！
     */
    fun setList(list: ArrayList<HeartRateEntry>, type: Int) {
        this.list = list
        ModelType = type
        // Type 0 uses divisors 25 and 23, types 1 and 3 use 8 and 15, and any other type uses 32
        // and 30. With a width of 800 and type 0 this gives mSize 34 and a column pitch of 32.
        when (type) {
            0 -> {
                mTypeWidth = 25
                mTypeWidthSize = 23
            }
            1, 3 -> {
                mTypeWidth = 8
                mTypeWidthSize = 15
            }
            else -> {
                mTypeWidth = 32
                mTypeWidthSize = 30
            }
        }
        mSize = width / mTypeWidthSize
        mChartWidth = width / mTypeWidth - mSize - 3
        mStartWidth = width / mTypeWidth
        invalidate()
    }

    /**
     * 设置当前日期并重设选中状态
     */
    fun setDate(date: Date) {
        currDate = date
        // Uses the same week-start choice as onDraw and clears any selection before redrawing.
        when (PrefsStore.getInt("time_format_week", 1)) {
            0 -> {
                val handleDateUtils = DateUtilsHolder.handler
                weekStart = handleDateUtils.getStartOfWeekMondayMidnight(currDate)
            }
            1 -> {
                val handleDateUtils = DateUtilsHolder.handler
                weekStart = handleDateUtils.getStartOfWeekMidnight(currDate)
            }
            else -> {
                val handleDateUtils = DateUtilsHolder.handler
                weekStart = handleDateUtils.getFirstDayOfWeekMidnight(currDate)
            }
        }
        if (ModelType == 3) {
            val handleDateUtils = DateUtilsHolder.handler
            weekStart = handleDateUtils.getDayStartBefore(6, currDate)
        }
        selectIndex = -1
        selectIndexRoles.clear()
        invalidate()
    }

    /**
     * Like the other setters below, this does not invalidate; the change shows on the next draw.
     */
    fun setLeftTextVisibility(visibility: Boolean) {
        leftTextVisibility = visibility
    }

    /**
     * lineColor colours the axis labels, the baseline and the dashed rows.
     */
    fun setLineColor(color: Int) {
        lineColor = color
    }

    fun setListener(listener: getNumberListener) {
        this.listener = listener
    }

    fun setMiddleLineVisibility(visibility: Boolean) {
        middleLineVisibility = visibility
    }

    fun setModel(model: Int) {
        this.model = model
    }

    fun setRightColorBottom(color: Int) {
        rightColorBottom = color
    }

    fun setSelectLeftColor(color: Int) {
        selectLeftColor = color
    }

    fun setSelectRightColor(color: Int) {
        selectRightColor = color
    }

    fun setTopLineVisibility(visibility: Boolean) {
        TopLineVisibility = visibility
    }
}
