/*
 * Draws a horizontal bar made of colored rounded segments, with a filled triangle marking a
 * current value that animates into place. The numeric modelType picks one of many preset palettes
 * and split points. Any other value draws segments from color resource ids and cumulative
 * thresholds that callers supply. onMeasure sets mTotalWidth, and paint() and every branch of
 * onDraw scale all x positions against it, so a measure pass has to come before drawing. setCurrX
 * animates CurrX and redraws on each step, and paint() rebuilds the triangle and the bar's top and
 * bottom edges on every draw. When both the package check and a styled attribute allow it, every
 * mode fills the bar with one three-stop gradient instead.
 */
package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import app.device.Helpers
import app.resources.StringResources

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager

import v7.ActivityStyleHolder

/**
 * Draws its own segmented bar on top of whatever the base ProgressBar draws. Most setters return
 * this so calls can be chained. Only the modelType setter, setColorAndLevel and the setCurrX
 * animation trigger a redraw themselves. The other setters take effect on the next invalidate, for
 * example one from refresh().
 */
class LevelProgressRoundBar : ProgressBar {
    //设置默认值
    var textHeight = 0

    var mdoellist: List<Int> = ArrayList()
    /**
     * setSleepList replaces the contents of this list with the given entries. Later changes to the
     * caller's list therefore do not show up here.
     */
    private val sleepList = mutableListOf<SleepChart>()

    /**
     * Shared fill paint for every segment and for the gradient. It is created only in the
     * three-argument constructor. Each segment overwrites its color before drawing, and once a
     * shader has been set on it, the shader stays attached to the paint.
     */
    private var mPaint: Paint? = null

    /**
     * Bar height in pixels, replaced by the styled attribute in obtainStyledAttributes with the
     * same default. In the unflipped layout it is the bar's bottom edge. With flip it is the y of
     * the marker triangle's base.
     */
    private var progressHeight = 70//px
    private var rect: Rect? = null
    /**
     * Chooses the branch in onDraw. Values 3, 4, 8, 9, 12, 13 and 15 through 24 are presets. Any
     * other value, including the 0 set by setColorAndLevel, draws from levelDataArr.
     */
    var modelType = 15
        set(value) {
            // Assigning a value stores it and schedules a redraw at once, including the assignment
            // made while reading styled attributes during construction.
            field = value
            invalidate()
        }
    private var level = 0
    private var levelProportion = 0f
    /**
     * Marker position in progress units, not pixels. The animator in setCurrX steps it, and
     * getCurrProX converts it to pixels inside paint().
     */
    private var CurrX = 0
    private var CurrXLow = 0
    private var CurrXHight = 0
    /**
     * Kept so that the next setCurrX call can cancel an animation that is still running before it
     * starts its own.
     */
    private var currXAnimator: ValueAnimator? = null

    /**
     * Color resource ids, one per segment. Every preset branch of onDraw clears and refills this
     * list. Values from setColorArr or setColorAndLevel are therefore only drawn when modelType
     * falls through to the else branch.
     */
    private var colorArr: MutableList<Int> = mutableListOf<Int>()
    /**
     * Fill color of the marker triangle. init() may replace it from the theme model, and
     * setTextColor replaces it for later draws.
     */
    private var textColor = Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.white_date_text_color)
    private var StrArr: Array<String>? = arrayOf("", "", "", "")
    /**
     * Starts as three entries, each built from "0" followed by the hour string resource.
     * setSleepList sets it to null.
     */
    private  var StrsleepArr: Array<String>?  =  arrayOf<String>(  "0"  + resources.getString(StringResources.str_main_hour),   "0" +  resources.getString(StringResources.str_main_hour),   "0" + resources.getString(StringResources.str_main_hour))

    private var TextSize = 10
    private var TextColor = 0
    /**
     * Corner radius in pixels, used for both the x and y radius of every segment's rounded rect.
     * It is read from an integer attribute with default 10.
     */
    private var round = 10f
    /**
     * Gap in pixels before every segment after the first: each later segment starts interval past
     * the previous segment's end. Example: at width 600 with interval 2, a boundary at 198 makes
     * the next segment start at 200.
     */
    private var interval = 2f
    /**
     * When true, the bar sits at the top and the triangle lies below it, pointing up at the bar.
     * When false, the triangle sits above the bar, pointing down. See paint() for the coordinates.
     */
    private var flip = false
    /**
     * Cumulative thresholds for the else branch of onDraw. The last entry is the total that every
     * threshold is divided by. That branch needs at least two entries, because the last segment
     * reads the second-to-last one.
     */
    private var levelDataArr: MutableList<Int> = mutableListOf<Int>()
    /**
     * True only when both the package check in the constructor and the styled gradient attribute
     * are true. Nothing else in the class assigns it, so it stays fixed after construction.
     */
    private var radleyLondonGradient = false
    /**
     * Keeps the caller's list object itself and does not redraw. A preset mode clears and refills
     * that same list on its next draw, which changes the caller's list as well.
     */
    fun setColorArr(colorArr: MutableList<Int>): LevelProgressRoundBar {
        this.colorArr = colorArr
        return this
    }

    /**
     * Stores the array reference, which may be null, without redrawing.
     */
    fun setTextArr(strArr: Array<String>?): LevelProgressRoundBar {
        StrArr = strArr
        return this
    }

    fun setCurrX(currX: Int): LevelProgressRoundBar {
        // The target is capped at 93, so the pointer never animates past 93 progress units. Each
        // call animates from the current CurrX, which may still be mid-animation, and an earlier
        // animator that is still running is cancelled first.
        val final = if (currX > 93) 93 else currX
        currXAnimator?.cancel()
        // Runs from the present CurrX, which can be a value partway through an earlier animation,
        // to the capped target over 1000 ms.
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofInt(CurrX, final)
        // Stored before start so that the next call's cancel reaches this animator.
        currXAnimator = valueAnimator
        valueAnimator.setDuration(1000)
        // ofInt can report the same integer on several frames in a row, so a redraw happens only
        // when the value changes. Example: animating from 20 to 93 causes at most 73 redraws.
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (CurrX != value) {
                CurrX = value
                invalidate()
            }
        }
        valueAnimator.start()
        return this
    }

    /**
     * Stores a low and a high position without animating or redrawing.
     */
    fun setCurrXBP(low: Int, hight: Int): LevelProgressRoundBar {
        CurrXLow = low
        CurrXHight = hight
        return this
    }

    /**
     * Stores the level and its proportion without redrawing.
     */
    fun setLevel(le: Int, lep: Float): LevelProgressRoundBar {
        level = le
        levelProportion = lep
        return this
    }


    /**
     * When true, paint() uses getProX(4.0) instead of getProX(2.0). This doubles the marker's
     * half-width and, in the unflipped layout, also moves the bar's top edge down by the same
     * amount.
     */
    private var isRectangle = false
    private var lastSleepTime = 0f
    private var currSleepTime = 0f
    private var weightX: Float? = null
    private var lastWidth = 0

    /**
     * Sets StrsleepArr to null and swaps the held sleep entries for the given ones. It triggers no
     * redraw.
     */
    fun setSleepList(list: List<SleepChart>): LevelProgressRoundBar {
        StrsleepArr = null
        sleepList.clear()
        sleepList.addAll(list)
        return this
    }

    /**
     * Takes a color value, not a resource id. paint() copies it into the marker paint on the next
     * draw, and nothing here schedules that draw.
     */
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    private var Myattrs: AttributeSet? = null

    /**
     * The gradient flag starts true only when the app package equals one fixed package name, and a
     * null context leaves it false. It must be computed before obtainStyledAttributes, which ANDs
     * it with the attribute. setWillNotDraw(false) makes sure onDraw runs. mPaint is created only
     * here, so onDraw relies on this constructor having run.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Myattrs = attrs
        // 仅该应用包名下允许使用渐变色
        radleyLondonGradient = if (context != null) ActivityStyleHolder.getAppPackage(context) == "com.dradanor.radleylondon" else false
        init()
        setWillNotDraw(false)
        // Overwrites the field initializers for text size, height, model, shape, radius, gap, flip
        // and the gradient flag with the layout's values.
        obtainStyledAttributes(attrs)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Delegates to the three-argument constructor with style 0, then runs init() a second time.
     * init only recomputes textColor from the same theme inputs, so the second run gives the same
     * result.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    /**
     * Runs init() only. Styled attributes are not read and mPaint is not created in this path.
     */
    private constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Decides the marker color from the theme model and two night signals, a custom-theme flag and
     * the IS_NIGHT preference. When the condition fails, textColor keeps its initial theme value.
     */
    private fun init() {
        val themeData = ThemeManager.getDataColorModel()
        val isDarkTheme = DeviceManager.getInstance().isCustomTheme()
        val isNightMode = PrefsStore.getBoolean("IS_NIGHT", false)
        // Theme text color is applied only when a theme model with a global text color exists and
        // either dark theme or the IS_NIGHT pref is on. A blank gray value falls back to white.
        if (themeData?.globalTextColor != null && (isDarkTheme || isNightMode)) {
            val grayColor = themeData.grayTextColor
            // TextUtils.isEmpty also treats null as empty. Color.parseColor throws
            // IllegalArgumentException for a non-empty string it cannot parse, and that exception
            // would leave the constructor.
            textColor = if (grayColor != "" && !TextUtils.isEmpty(grayColor)) Color.parseColor(grayColor) else Color.WHITE
        }
    }

    /**
     * Reads the layout attributes with defaults: text size 30, height 70, model 15, round 10 and
     * interval 2. Radius and gap are read as integers and then turned into floats, so they are
     * whole pixels.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        //获取布局中的属性
        val array = context.obtainStyledAttributes(attrs, ViewStyleableIds.LevelProgressRoundBar)
        TextSize = array.getInteger(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarTextSize, 30)
        TextColor = array.getResourceId(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarTextColor, -0x777778)
        progressHeight = array.getInteger(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarHeight, 70)
        // This assignment goes through the modelType setter, so it also schedules a redraw while
        // the view is being built.
        modelType = array.getInteger(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarModel, 15)
        isRectangle = array.getBoolean(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarRectangle, false)
        round = array.getInteger(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarRound, 10).toFloat()
        interval = array.getInteger(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarInterval, 2).toFloat()
        flip = array.getBoolean(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarFlip, false)
        // The attribute can only turn the gradient off. If the package check already gave false,
        // the flag stays false whatever the layout says.
        radleyLondonGradient = radleyLondonGradient && array.getBoolean(ViewStyleableIds.LevelProgressRoundBar_levelProgressRoundBarRadleyLondonGradient, false)
        // Must come after the last read, since a recycled TypedArray goes back to a shared pool
        // and must not be used again.
        array.recycle() //释放资源
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. Example: 10 dp at
     * density 2.75 is 27.5, which becomes 27.
     */
    private fun dpTopx(dp: Int): Int { //dp转px方法
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), resources.displayMetrics
        ).toInt()
        return px
    }

    /**
     * Maps a progress value onto mTotalWidth using ProgressBar.max, then adds a fixed 18 pixels.
     * Example: max 100, width 500 and value 50 give 250 + 18 = 268. With the cap of 93 in
     * setCurrX, the largest result at that width is 465 + 18 = 483. Before the first measure,
     * every value maps to 18.
     */
    private fun getCurrProX(currpro: Int): Int {
        //100% 对应的像素
        return (currpro * 1.0f / max * mTotalWidth).toInt() + 18
    }



    /**
     * Same scaling as getCurrProX but without the 18 pixel offset. paint() uses it for the marker
     * half-width and the bar inset. Example: 2.0 on width 500 with max 100 gives 10.
     */
    private fun getProX(currpro: Double): Float {//计算进度原点X值
        return (currpro * 1.0f / max * mTotalWidth).toFloat()
    }
    /**
     * Float form of getCurrProX that keeps the fraction. Example: 12.5 on width 500 with max 100
     * gives 62.5 + 18 = 80.5.
     */
    private fun getSleepCurrProX(currpro: Float):
            Float {//计算进度原点X值
        //100% 对应的像素
        return (currpro * 1.0f / max * mTotalWidth).toFloat() + 18
    }



    /**
     * Builds a new anti-aliased, center-aligned paint on every call. The size is applied as
     * pixels, and cl is used as a color value, not a resource id.
     */
    private fun getTextPaint(size: Int, cl: Int): Paint {
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.textSize = size.toFloat()
        mPaint.color = cl
        return mPaint
    }


    /**
     * Drawable width in pixels: the measured width minus left and right padding. It is 0 until the
     * first onMeasure, and every x coordinate in paint() and onDraw scales from it.
     */
    private var mTotalWidth = 0


    /**
     * 刷新UI
     */
    fun refresh() {
        // Only schedules a redraw. It is the way to show changes made through the setters that do
        // not invalidate.
        invalidate()
    }

    // 计算色条上下边界，并生成当前进度的指示三角形
    private fun paint() {
        // The marker paint and path are rebuilt on every draw, so a textColor change made by
        // setTextColor appears the next time the view draws.
        pathPaint = Paint()
        pathPaint.isAntiAlias = true
        pathPaint.color = textColor
        pathPaint.style = Paint.Style.FILL
        pathPaint.strokeWidth = 3f
        path = Path()
        // The tip's x is CurrX mapped through getCurrProX, so it includes the 18 pixel offset. The
        // triangle therefore never lines up with the bar's left edge at value 0.
        val CurrPX = getCurrProX(CurrX).toFloat()
        // a serves as both the marker half-width and the marker's height, which is also the bar's
        // inset from the triangle side. Example: width 500 and max 100 give a = 10, or 20 when
        // isRectangle is set.
        var a = getProX(2.0)
        if (isRectangle) {
            a = getProX(4.0)
        }
        // With flip, the bar spans 0 to progressHeight - a and the triangle occupies the strip
        // below it. Otherwise the bar spans a to progressHeight and the triangle occupies the
        // strip above. Example with a = 10 and height 70: unflipped 10 to 70, flipped 0 to 60.
        if (flip) {
            lineYTop = 0f
            lineYBottom = progressHeight - a
        } else {
            lineYTop = a
            lineYBottom = progressHeight.toFloat()
        }
        // Example: CurrPX 268 and a = 10 give a base from 258 to 278. Near the left edge, CurrPX 5
        // gives left -5, so the base becomes 0 to 10. Near the right edge, CurrPX 495 on width 500
        // gives 490 to 500.
        var left = CurrPX - a
        var right = CurrPX + a
        // Keeps the triangle inside the left edge by pinning its base to x = 0, or inside the
        // right edge by pinning it to mTotalWidth. The other corner is mirrored so the tip stays
        // centered over CurrPX.
        if (left < 0) {
            left = 0f
            right = CurrPX * 2
        } else if (right > mTotalWidth) {
            right = mTotalWidth.toFloat()
            left = CurrPX * 2 - mTotalWidth
        }
        // Unflipped, the tip touches the bar's top at y = a and the base lies on y = 0. Flipped,
        // the tip touches the bar's bottom and the base lies on y = progressHeight.
        path.moveTo(CurrPX, if (flip) lineYBottom else a)
        path.lineTo(left, if (flip) lineYBottom + a else 0f)
        path.lineTo(right, if (flip) lineYBottom + a else 0f)
        path.close()
    }

    /**
     * Assigned by paint(). Every onDraw branch calls paint() before drawPath, so this field is
     * always set by the time it is drawn.
     */
    private lateinit var path: Path

    private lateinit var pathPaint: Paint

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Locks this view instance, the same monitor that onMeasure uses. After the base drawing, each
     * branch shifts the origin by the padding, rebuilds the marker with paint(), fills the bar
     * with either the gradient or colored segments, and draws the marker last.
     */
    @Synchronized
    override fun onDraw (canvas: Canvas) {
        super.onDraw(canvas)
        try {
            canvas.save()

            when (modelType) {
                // Six segments at fixed fractions of the width, drawn left to right. Example at
                // width 600 with interval 2: 0 to 99.6, 101.6 to 198, 200 to 300, 302 to 396, 398
                // to 498 and 500 to 600.
                3 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLgray)
                    colorArr.add(ColorRes.colorBgray)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLgreen)
                    colorArr.add(ColorRes.colorSportRunInDoor)
                    colorArr.add(ColorRes.colorBred)
                    // Shifts the origin by the left and top padding so that the 0 to mTotalWidth
                    // coordinates fall inside the padded area. Every branch does this before
                    // paint().
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()
                    // The gradient is rebuilt on every draw from three color resources placed at
                    // 0, 0.5 and 1 with CLAMP, and a single rounded rect covers the whole bar. In
                    // this path the preset colors and split points are not read. The gradient line
                    // runs from (0, lineYTop) to (width, 0).
                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        // In this mode each resource id goes through MapTrackUtils.getColor, while
                        // most other modes resolve ids with ContextCompat.getColor.
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.166f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.166f + interval,
                            lineYTop,
                            mTotalWidth * 0.33f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.33f + interval,
                            lineYTop,
                            mTotalWidth * 0.5f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.5f + interval,
                            lineYTop,
                            mTotalWidth * 0.66f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[4])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.66f + interval,
                            lineYTop,
                            mTotalWidth * 0.83f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[5])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.83f + interval,
                            lineYTop,
                            mTotalWidth.toFloat(),
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }
                    // Drawn after the bar so the triangle is painted over anything already on the
                    // canvas where they meet.
                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Uses the same six-way split and color lookup as mode 3 with a different second
                // color. The exception is the first segment, which ends at 0.16 of the width: at
                // width 600 it ends at 96, while the second segment still starts at 101.6.
                4 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLgray)
                    colorArr.add(ColorRes.colorViolet)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLgreen)
                    colorArr.add(ColorRes.colorSportRunInDoor)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()
                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.16f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.166f + interval,
                            lineYTop,
                            mTotalWidth * 0.33f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.33f + interval,
                            lineYTop,
                            mTotalWidth * 0.5f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.5f + interval,
                            lineYTop,
                            mTotalWidth * 0.66f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[4])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.66f + interval,
                            lineYTop,
                            mTotalWidth * 0.83f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = MapTrackUtils.getColor(colorArr[5])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.83f + interval,
                            lineYTop,
                            mTotalWidth.toFloat(),
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }

                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Three segments split at 10% and 71% of the width. Example at width 600 with
                // interval 2: 0 to 60, 62 to 426 and 428 to 600.
                8 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLyellow)
                    colorArr.add(ColorRes.distance_deep_green)

                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()
                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.1f + interval,
                            lineYTop,
                            mTotalWidth * 0.71f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.71f + interval,
                            lineYTop,
                            mTotalWidth.toFloat(),
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }

                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Three segments split at 34% and 71%. Example at width 600: 0 to 204, 206 to 426
                // and 428 to 600.
                9 -> {
                    colorArr.clear()

                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLimitStep)
                    colorArr.add(ColorRes.colorBred)

                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.34f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )


                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.34f + interval,
                            lineYTop,
                            mTotalWidth * 0.71f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.71f + interval,
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }

                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Four segments split at 29%, 59% and 79%. Example at width 600: 0 to 174, 176 to
                // 354, 356 to 474 and 476 to 600.
                12 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.scale_relax)
                    colorArr.add(ColorRes.scale_nomal)
                    colorArr.add(ColorRes.scale_medium)
                    colorArr.add(ColorRes.scale_high)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.29f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.29f + interval,
                            lineYTop,
                            mTotalWidth * 0.59f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.59f + interval,
                            lineYTop,
                            mTotalWidth * 0.79f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.79f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }



                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Same split points as mode 12, with a different color list.
                13 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.scale_nomal)
                    colorArr.add(ColorRes.colorLimitStep)
                    colorArr.add(ColorRes.scale_medium)
                    colorArr.add(ColorRes.scale_high)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.29f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.29f + interval,
                            lineYTop,
                            mTotalWidth * 0.59f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.59f + interval,
                            lineYTop,
                            mTotalWidth * 0.79f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.79f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }



                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // The default mode for both the field and the attribute. Two segments split at one
                // eighth of the width. Example at width 600: 0 to 75 and 77 to 600.
                15 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLimitStep)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()
                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth / 8.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth / 8.0f + interval,
                            lineYTop,
                            mTotalWidth.toFloat(),
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }


                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Three segments split at 33% and 66%. Example at width 600: 0 to 198, 200 to 396
                // and 398 to 600.
                16 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLimitStep)


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.33f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.33f + interval,
                            lineYTop,
                            mTotalWidth * 0.66f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.66f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }



                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Four segments with the same 29, 59 and 79 percent split as modes 12 and 13, in
                // its own color order.
                17 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLimitStep)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.chartViewPurple)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.29f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.29f + interval,
                            lineYTop,
                            mTotalWidth * 0.59f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.59f + interval,
                            lineYTop,
                            mTotalWidth * 0.79f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.79f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }

                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // One split at 11/35 of the width. mTotalWidth * 11 is computed in integers before
                // the float division. Example: width 600 gives 6600 / 35 = 188.57, so the segments
                // are 0 to 188.57 and 190.57 to 600.
                18 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLimitStep)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()

                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 11 / 35f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 11 / 35f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }
                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Four segments split at 24%, 49% and 74%. Example at width 600: 0 to 144, 146 to
                // 294, 296 to 444 and 446 to 600.
                19 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.chartViewPurple)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLimitStep)



                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()

                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.24f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.24f + interval,
                            lineYTop,
                            mTotalWidth * 0.49f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.49f + interval,
                            lineYTop,
                            mTotalWidth * 0.74f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.74f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }


                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Five equal fifths, with colors looked up through MapTrackUtils.getColor as in
                // modes 3 and 4. Example at width 600: 0 to 120, 122 to 240, 242 to 360, 362 to
                // 480 and 482 to 600.
                20 -> {
                    colorArr.clear()

                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLimitStep)
                    colorArr.add(ColorRes.scale_medium)
                    colorArr.add(ColorRes.colorSportRunInDoor)
                    colorArr.add(ColorRes.colorBred)


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.2f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.2f + interval,
                            lineYTop,
                            mTotalWidth * 0.4f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.4f + interval,
                            lineYTop,
                            mTotalWidth * 0.6f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.6f + interval,
                            lineYTop,
                            mTotalWidth * 0.8f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[4])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.8f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }



                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Four equal quarters at 25%, 50% and 75%. The second and fourth segments use the
                // same color resource.
                21 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.red_heart_color_bgk)
                    colorArr.add(ColorRes.colorLgray)
                    colorArr.add(ColorRes.sleep_details_goal)
                    colorArr.add(ColorRes.colorLgray)


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()

                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 0.25f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.25f + interval,
                            lineYTop,
                            mTotalWidth * 0.5f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.5f + interval,
                            lineYTop,
                            mTotalWidth * 0.75f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 0.75f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }


                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Seven equal parts, each boundary computed as an integer product followed by a
                // float division. Example: width 600 gives boundaries at 85.71, 171.43, 257.14,
                // 342.86, 428.57 and 514.29.
                22 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.chartViewPurple)
                    colorArr.add(ColorRes.colorQblue)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorSportHiking)
                    colorArr.add(ColorRes.colorLimitStep)
                    colorArr.add(ColorRes.colorSportCyc)
                    colorArr.add(ColorRes.scale_medium)


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth / 7.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth / 7.0f + interval,
                            lineYTop,
                            mTotalWidth * 2 / 7.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 2 / 7.0f + interval,
                            lineYTop,
                            mTotalWidth * 3 / 7.0f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 3 / 7.0f + interval,
                            lineYTop,
                            mTotalWidth * 4 / 7.0f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[4])
                        canvas.drawRoundRect(
                            mTotalWidth * 4 / 7.0f + interval,
                            lineYTop,
                            mTotalWidth * 5 / 7.0f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[5])
                        canvas.drawRoundRect(
                            mTotalWidth * 5 / 7.0f + interval,
                            lineYTop,
                            mTotalWidth * 6 / 7.0f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[6])
                        canvas.drawRoundRect(
                            mTotalWidth * 6 / 7.0f + interval,
                            lineYTop,
                            mTotalWidth * 1f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }



                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Five segments with boundaries at 20, 33, 46 and 69 eightieths of the width.
                // Example: width 600 gives 150, 247.5, 345 and 517.5.
                23 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLgreen)
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.chartViewPurple)
                    colorArr.add(ColorRes.colorSportRunInDoor)
                    colorArr.add(ColorRes.colorBred)


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()


                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 20 / 80f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[1])
                        canvas.drawRoundRect(
                            mTotalWidth * 20 / 80f + interval,
                            lineYTop,
                            mTotalWidth * 33 / 80.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[2])
                        canvas.drawRoundRect(
                            mTotalWidth * 33 / 80.0F + interval,
                            lineYTop,
                            mTotalWidth * 46 / 80.0f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[3])
                        canvas.drawRoundRect(
                            mTotalWidth * 46 / 80.0f + interval,
                            lineYTop,
                            mTotalWidth * 69 / 80.0f,

                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        mPaint!!.color =
                            MapTrackUtils.getColor(colorArr[4])
                        canvas.drawRoundRect(
                            mTotalWidth * 69 / 80.0f + interval,
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }


                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                // Three segments split at 4.4/15 and 10/15 of the width. The middle segment's
                // right edge also adds interval, so it ends exactly where the third begins.
                // Example at width 600: 0 to 176, 178 to 402 and 402 to 600.
                24 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.colorLgreen)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()

                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 4.4f / 15f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[1])
                        canvas.drawRoundRect(
                            4.4f * mTotalWidth / 15f + interval,
                            lineYTop,
                            mTotalWidth * 10.0f / 15f + interval,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[2])
                        canvas.drawRoundRect(
                            10.0f * mTotalWidth / 15f + interval,
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }
                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
                else -> {
                    // Any other modelType, including 0 from setColorAndLevel, lands here. This
                    // branch does not clear colorArr, so the caller's colors and thresholds are
                    // used as they are.
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    paint()
                    // With the gradient flag on, even this mode shows only the gradient.
                    // levelDataArr is not read then, so it may be empty.
                    if (radleyLondonGradient) {
                        mPaint!!.shader = LinearGradient(0.toFloat(),  lineYTop,
                                mTotalWidth * 1.0f,  0.toFloat(),
                            intArrayOf(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient1), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient2), ContextCompat.getColor(OSportApplication.appContext, ColorRes.gradient3)),
                            floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * 1.0f,
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    } else {
                        // Segment i ends at mTotalWidth * levelDataArr[i] / last entry. Example:
                        // levels [30, 60, 100] at width 500 give 0 to 150, 152 to 300, then 302 to
                        // 500 in the last color.
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[0])
                        canvas.drawRoundRect(
                            0.toFloat(),
                            lineYTop,
                            mTotalWidth * levelDataArr[0] / levelDataArr[levelDataArr.size - 1].toFloat(),
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                        // Draws the middle segments 1 through size - 2. With only two levels the
                        // loop draws nothing, and just the first and last segments appear.
                        // colorArr needs at least size - 1 entries for these indexes.
                        for (i in 1 until levelDataArr.size - 1) {
                            mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[i])
                            canvas.drawRoundRect(
                                mTotalWidth * levelDataArr[i - 1] / levelDataArr[levelDataArr.size - 1].toFloat() + interval,
                                lineYTop,
                                mTotalWidth * levelDataArr[i] / levelDataArr[levelDataArr.size - 1]
                                    .toFloat(),
                                lineYBottom,
                                round,
                                round,
                                mPaint!!
                            )
                        }
                        // The last segment uses the final entry of colorArr, whatever its length,
                        // and always reaches the full width. An empty colorArr or levelDataArr, or
                        // a levelDataArr with a single entry, throws an index exception at this
                        // point or earlier.
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.appContext, colorArr[colorArr.size - 1])
                        canvas.drawRoundRect(
                            mTotalWidth * levelDataArr[levelDataArr.size - 2] / levelDataArr[levelDataArr.size - 1].toFloat() + interval,
                            lineYTop,
                            mTotalWidth.toFloat(),
                            lineYBottom,
                            round,
                            round,
                            mPaint!!
                        )
                    }

                    canvas.drawPath(path, pathPaint)
                    canvas.save()
                }
            }
        }finally {
            // Runs even when a branch throws, so the canvas is restored before the exception
            // leaves onDraw.
            canvas.restore()
        }

    }

    /**
     * Top and bottom of the bar in pixels after the padding translate. paint() writes them, and
     * every onDraw branch and gradient reads them.
     */
    private var lineYTop: Float = 0f
    private var lineYBottom: Float = 0f

    private var lineY = 0

    /**
     * Width is always taken from the spec. Height comes from the spec only under EXACTLY. Under
     * AT_MOST or UNSPECIFIED it is built from padding, textHeight, progressHeight and 10 dp.
     * Example: no padding, textHeight 0, height 70 and density 2 give 70 + 20 = 90.
     */
    @Synchronized
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var height =
            MeasureSpec.getSize(heightMeasureSpec)
        val width =
            MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) { //wrap_content
            height =
                paddingTop + paddingBottom + textHeight + progressHeight + dpTopx(10)
        }
        setMeasuredDimension(width, height)
        // Computed after setMeasuredDimension so that measuredWidth already holds the new width.
        // This is the only place mTotalWidth changes.
        mTotalWidth =
            measuredWidth - paddingLeft - paddingRight
    }

    /**
     * 设置颜色和对应占比
     *
     * @param color
     * @param level
     */
    fun setColorAndLevel(color: List<Int>, level: IntArray) = setColorAndLevel(color, level.toList())

    /**
     * Copies both lists and sets modelType to 0, which routes onDraw to its else branch. color
     * holds resource ids, since onDraw resolves them with ContextCompat.getColor. level holds
     * cumulative thresholds whose last entry is the total.
     */
    fun setColorAndLevel(color: List<Int>, level: List<Int>) {
        colorArr = color.toMutableList()
        levelDataArr = level.toMutableList()
        // The modelType setter also schedules a redraw. levelDataArr is already assigned by this
        // point, so that draw sees both new lists.
        modelType = 0
        invalidate()
    }
}
