/*
 * A custom Android View that draws a filled disc with an icon bitmap centred on it. All four
 * constructors pass their arguments to init, which reads the styled attributes or falls back to
 * colour resources. It then builds the paints, picking text colours from the current theme, and
 * sets up the colour and position arrays. onMeasure fixes a small rectangle from the stroke width.
 * onDraw fills a circle with textPaint's colour and draws the icon from iconId on top. The setters
 * keep the colour arrays, the channel deltas and percent in step, then call invalidate or
 * requestLayout; setPercent animates percent over time.
 */
package com.dradanor.orunningplus.view.pressureProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ThemeManager

import kotlin.math.max
import kotlin.math.min

/**
 * Has no primary constructor, so each secondary constructor calls a View super constructor, then
 * runs every property initializer and init block in declaration order, and only then calls
 * init(context, attrs).
 */
class pressureProgressCircle : View {
    private var startColor = 0
    private var percentEndColor = 0
    private var endColor = 0
    private var defaultColor = 0
    private var paint: Paint? = null
    private var startPaint: Paint? = null
    private var endPaint: Paint? = null
    private var strokeWidth = 0
    /**
     * Fraction of the ring, expected in 0..1. It starts at 0.6 in the layout editor and -1
     * otherwise, unless the mpc_percent attribute gives a value; setPercent clamps animated values
     * into 0..1, and setStartColor or setEndColor force it to 1.
     */
    private var percent = 0f
    /**
     * Holds four colours: start, percentEndColor, defaultColor, defaultColor. customPositions
     * pairs with it: index 0 is 0 and index 3 is 1, while indices 1 and 2 stay at 0 because
     * FloatArray(4) zero-fills and init never writes them.
     */
    private var customColors: IntArray? = null
    private var customPositions: FloatArray? = null
    private var emptyColors: IntArray? = null
    private var fullColors: IntArray? = null
    private var extremePositions: FloatArray? = null
    /**
     * The red, green and blue channels of startColor, and the per-channel differences end minus
     * start; all six are filled by refreshDelta.
     */
    private var startR = 0
    private var startG = 0
    private var startB = 0
    private var deltaR = 0
    private var deltaG = 0
    private var deltaB = 0
    private var isFootOverHead = false

    /**
     * Runs before init(context, attrs), because initializers come before the secondary constructor
     * bodies.
     */
    init {
        // Touches the config holder so that it is initialised
        AppCustomConfig.lazyConfig
    }

    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    private var textPaint: Paint? = null
    private var textPaint1: Paint? = null
    private var centerTextSize: Float = 100f
    private var centerText: String = "0000"
    private var bottomTextSize: Float = 50f
    private var bottomText: String = "steps"
    private var centerTextColor: Int = 0
    private var iconId: Int = DrawableRes.stress_zone

    // 判断是否为远程样式随动
    val isRemoteThemeHomeCardColor = DeviceManager.getInstance().isRemoteThemeHomeCardColor()
    /**
     * Read once during construction, before init runs, so the theme colours used by init are the
     * ones current when the view was created.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getCurrentThemeColor()

    private fun init(context: Context?, attrs: AttributeSet?) {
        val defaultPercent: Float
        if (isInEditMode()) {
            defaultPercent = 0.6f
        } else {
            defaultPercent = -1f
        }
        // Converts 18dp to pixels, rounded to nearest; at density 3.0 this is 54.5, so 54 px.
        val defaultStrokeWidth = (18 * getResources().displayMetrics.density + 0.5f).toInt()
        // Attributes are read only when both context and attrs are present. Otherwise only the
        // stroke, percent and the three ring colours get defaults, and the text sizes, texts and
        // icon keep their property values (100f, "0000", 50f, "steps", stress_zone).
        if (context != null && attrs != null) {
            val array = context.obtainStyledAttributes(attrs, ViewStyleableIds.ProgressCircle)
            try {
                percent = array.getFloat(ViewStyleableIds.ProgressCircle_mpc_percent, defaultPercent)
                // 环形宽度
                strokeWidth = array.getDimension(
                    ViewStyleableIds.ProgressCircle_mpc_stroke_width,
                    defaultStrokeWidth.toFloat()
                ).toInt()
                // 环形开始渐变色
                startColor = array.getColor(
                    ViewStyleableIds.ProgressCircle_mpc_start_color,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.red_heart_color)
                )
                // 环形结束渐变色
                endColor = array.getColor(
                    ViewStyleableIds.ProgressCircle_mpc_end_color,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.yellow_heart_color)
                )
                // 环形背景色
                defaultColor = array.getColor(
                    ViewStyleableIds.ProgressCircle_mpc_default_color,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.green_heart_color)
                )
                isFootOverHead = array.getBoolean(
                    ViewStyleableIds.ProgressCircle_mpc_foot_over_head,
                    false
                )
                iconId = array.getResourceId(
                    ViewStyleableIds.ProgressCircle_pc_icon,
                    DrawableRes.stress_zone
                )
                // The attribute fallback is 80f, while the property default is 100f, so the size
                // differs depending on which branch ran.
                centerTextSize = array.getDimension(
                    ViewStyleableIds.ProgressCircle_pc_text_center_size,
                    80f
                )
                centerText =
                    array.getString(ViewStyleableIds.ProgressCircle_pc_text_center).toString()
                bottomTextSize = array.getDimension(
                    ViewStyleableIds.ProgressCircle_pc_text_bottom_size,
                    50f
                )
                bottomText =
                    array.getString(ViewStyleableIds.ProgressCircle_pc_text_bottom).toString()
                //文字颜色
                centerTextColor = array.getColor(
                    ViewStyleableIds.ProgressCircle_pc_text_center_color,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.transparent_color)
                )
            } finally {
                // recycle runs in finally so the TypedArray is released even if a read throws.
                array.recycle()
            }
        } else {
            strokeWidth = defaultStrokeWidth
            percent = defaultPercent
            startColor = ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.red_heart_color)
            endColor = ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.yellow_heart_color)
            defaultColor = ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.green_heart_color)
        }
        // Stroke paint with round caps and joins, sized from strokeWidth; setStrokeWidth keeps its
        // width in step later.
        paint = Paint()
        paint!!.setAntiAlias(true)
        paint!!.setStrokeWidth(strokeWidth.toFloat())
        paint!!.setStyle(Paint.Style.STROKE)
        paint!!.setStrokeJoin(Paint.Join.ROUND)
        paint!!.setStrokeCap(Paint.Cap.ROUND)
        startPaint = Paint()
        startPaint!!.setColor(startColor)
        startPaint!!.setAntiAlias(true)
        startPaint!!.setStyle(Paint.Style.FILL)
        endPaint = Paint()
        endPaint!!.setAntiAlias(true)
        endPaint!!.setStyle(Paint.Style.FILL)

        textPaint = Paint()
        //设置paint的对齐模式
        textPaint!!.setTextAlign(Paint.Align.CENTER);
        textPaint!!.setStyle(Paint.Style.FILL);
        textPaint!!.setTypeface(getTypeFace("fonts/ARLRDBD.ttf"))  // 设置字体
        //设置文字颜色
        if (themeColor?.globalTextColor != null) {
            if (isRemoteThemeHomeCardColor) {
                // 文本颜色随动：文字居中颜色
                var centerTextColorValue = themeColor?.globalTextColor ?: ""
                if (centerTextColorValue != "") {
                    centerTextColor = Color.parseColor(centerTextColorValue)
                } else { // 默认文本颜色
                    centerTextColor = ContextCompat.getColor(getContext(), R.color.white)
                }
                textPaint!!.color = centerTextColor // 文字颜色
            } else {
                // When not following the remote style, textPaint changes colour only for the
                // "black" theme. The next statement still copies centerTextColor into the stroke
                // paint, whichever theme is active.
                if (themeColor?.themeName == "black") { // 默认文本颜色
                    var centerTextColorValue = themeColor?.globalTextColor ?: ""
                    if (centerTextColorValue != "") {
                        centerTextColor = Color.parseColor(centerTextColorValue)
                    } else { // 默认文本颜色
                        centerTextColor = ContextCompat.getColor(getContext(), R.color.white)
                    }
                    textPaint!!.color = centerTextColor // 文字颜色
                }
                paint!!.color = centerTextColor // 文字颜色
            }
        }
        //设置文字大小
        textPaint!!.setTextSize(centerTextSize)


        textPaint1 = Paint()
        //设置paint的对齐模式
        textPaint1!!.setTextAlign(Paint.Align.CENTER);
        if (themeColor?.grayTextColor != null) {
            if (isRemoteThemeHomeCardColor) {
                // Uses the theme grey when it is non-empty and otherwise white; the non-remote and
                // no-theme cases both use the gray_a_date_text_color resource.
                textPaint1!!.setColor(
                    if (themeColor?.grayTextColor ?: "" != "" && !TextUtils.isEmpty(
                            themeColor?.grayTextColor
                        )
                    ) Color.parseColor(themeColor?.grayTextColor) else ContextCompat.getColor(getContext(), R.color.white)
                )
            } else {
                textPaint1!!.setColor(
                    AppContextHolder.getAppContext().resources.getColor(
                        ColorRes.gray_a_date_text_color,
                        null
                    )
                )
            }
        } else {
            textPaint1!!.setColor(
                AppContextHolder.getAppContext().resources.getColor(
                    ColorRes.gray_a_date_text_color,
                    null
                )
            )
        }

        textPaint1!!.setStyle(Paint.Style.FILL);
        textPaint1!!.setTextSize(bottomTextSize)
        // The bottom text paint gets the Helvetica face; textPaint keeps its own face.
        textPaint1!!.setTypeface(getTypeFace("fonts/HelveticaLT65Medium.ttf"))  // 设置字体
        // Must run before anything calls calculatePercentEndColor, which reads the deltas.
        // percentEndColor is still 0 here because init never computes it, so customColors[1]
        // starts as 0.
        refreshDelta()
        customColors = intArrayOf(startColor, percentEndColor, defaultColor, defaultColor)
        fullColors = intArrayOf(startColor, endColor)
        emptyColors = intArrayOf(defaultColor, defaultColor)
        customPositions = FloatArray(4)
        customPositions!![0] = 0f
        customPositions!![3] = 1f
        extremePositions = floatArrayOf(0f, 1f)
    }

    /**
     * Takes 8-bit channels by shifting and masking, ignoring alpha. For start 0xFFFF0000 and end
     * 0xFFFFFF00, the starts are R 255, G 0, B 0 and the deltas are 0, 255, 0.
     */
    private fun refreshDelta() {
        startR = (startColor shr 16) and 0xFF
        startG = (startColor shr 8) and 0xFF
        startB = (startColor shr 0) and 0xFF
        val endR = (endColor shr 16) and 0xFF
        val endG = (endColor shr 8) and 0xFF
        val endB = (endColor shr 0) and 0xFF
        deltaR = endR - startR
        deltaG = endG - startG
        deltaB = endB - startB
    }

    // Interpolates between start and end colour, alpha forced to opaque
    private fun calculatePercentEndColor(percent: Float) {
        // Each channel is start + delta·percent, truncated, then shifted into place. Adding
        // 0xFF000000.toInt(), which is negative as an Int, sets alpha to FF. With the deltas above
        // and percent 0.5, green is 127, so the result is 0xFFFF7F00.
        percentEndColor = ((deltaR * percent + startR).toInt() shl 16) +
                ((deltaG * percent + startG).toInt() shl 8) +
                (deltaB * percent + startB).toInt() + 0xFF000000.toInt()
    }

    /*****
     * Overriden Methods
     */
    private val rectF = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Builds a strokeWidth-sized square centred horizontally at the top edge. With width 200
        // and stroke 54 it spans left 73 to right 127 and top 0 to bottom 54; measuredWidth / 2 is
        // integer division before the float subtraction.
        rectF.left = measuredWidth / 2 - strokeWidth / 2f
        rectF.top = 0f
        rectF.right = measuredWidth / 2 + strokeWidth / 2f
        rectF.bottom = strokeWidth.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count = canvas.save()
        // Center location
        val centerX: Int  = measuredWidth / 2    //控件的中心x坐标
        val centerY: Int  = measuredHeight / 2   //控件的中心y坐标

        // Insets the radius by a full strokeWidth from half the width; width 200 with stroke 54
        // gives radius 46.
        val radius = measuredWidth / 2 - strokeWidth
        canvas.restore();
        // The disc takes textPaint's fill colour, so its look follows the theme text colour set in
        // init.
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), textPaint!!)
        // Decodes the icon from resources on every draw and centres it by subtracting half its
        // width and height from the centre point.
        val bitmap = BitmapFactory.decodeResource(resources, iconId)
        canvas.drawBitmap(
            bitmap,
            (centerX - bitmap.width / 2).toFloat(),
            (centerY - bitmap.height / 2).toFloat(),
            textPaint
        )
        // Returns the canvas to the save level it had before onDraw's save call.
        canvas.restoreToCount(count)
    }

    /**
     * properties
     */
    fun getDefaultColor(): Int {
        return defaultColor
    }

    /**
     * Writes the new colour into both background slots of customColors and both slots of
     * emptyColors so the arrays match defaultColor.
     */
    fun setDefaultColor(defaultColor: Int) {
        this.defaultColor = defaultColor
        customColors!![2] = this.defaultColor
        customColors!![3] = this.defaultColor
        emptyColors!![0] = this.defaultColor
        emptyColors!![1] = this.defaultColor
        invalidate()
    }

    fun getEndColor(): Int {
        return endColor
    }

    /**
     * Recomputes the deltas from the new end colour but does not recompute percentEndColor, and it
     * resets percent to 1.
     */
    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        this.percent = 1f
        refreshDelta()
        fullColors!![1] = endColor
        invalidate()
    }

    private var percentAnimator: ValueAnimator? = null

    fun getPercent(): Float {
        return percent
    }

    /**
     * @param percent Value from 0.0 to 1.0
     */
    fun setPercent(percent: Float) {
        // Every call animates from 0, not from the current percent, over 3000 ms; an earlier
        // animator is cancelled so only the latest target is animated.
        percentAnimator?.cancel()
        val animator =
            ValueAnimator.ofFloat(0f, percent)
        percentAnimator = animator
        animator.setDuration(3000) // 这里是动画运行的时长ms
        // Clamping happens per frame. A target of 1.5 animates past 1 but stores at most 1, and a
        // negative target keeps percent at 0; invalidate fires only when the stored value actually
        // changes.
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { anim ->
            var percentage = anim.animatedValue as Float
            percentage = min(1f, percentage)
            percentage = max(0f, percentage)
            if (this@pressureProgressCircle.percent != percentage) {
                this@pressureProgressCircle.percent = percentage
                invalidate()
            }
        })
        animator.start()
    }

    fun getStartColor(): Int {
        return startColor
    }

    /**
     * Updates the deltas, the first gradient slot in both arrays and startPaint's fill, and sets
     * percent to 1 as setEndColor does.
     */
    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        this.percent = 1f
        refreshDelta()
        customColors!![0] = this.startColor
        startPaint!!.color = this.startColor
        fullColors!![0] = startColor
        invalidate()
    }

    fun getStrokeWidth(): Int {
        return strokeWidth
    }

    /**
     * Calls requestLayout rather than only invalidate, because onMeasure derives rectF from
     * strokeWidth and onDraw derives the radius from it. An unchanged width returns early.
     */
    fun setStrokeWidth(strokeWidth: Int) {
        if (this.strokeWidth == strokeWidth) return
        this.strokeWidth = strokeWidth
        paint!!.setStrokeWidth(this.strokeWidth.toFloat())
        requestLayout()
    }

    fun isFootOverHead(): Boolean {
        return isFootOverHead
    }

    /**
     * Ignores repeated values so that invalidate runs only on a real change.
     */
    fun setFootOverHead(footOverHead: Boolean) {
        if (isFootOverHead == footOverHead) return
        isFootOverHead = footOverHead
        invalidate()
    }

    /**
     * Typeface.createFromAsset throws when the asset cannot be loaded; the catch falls back to the
     * normal default face, so callers always get a Typeface.
     */
    private fun getTypeFace(font: String): Typeface {
        var face: Typeface
        try {
            face = Typeface.createFromAsset(context.assets, font)
        } catch (e: java.lang.Exception) {
            face = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            e.printStackTrace()
        }
        return face
    }
}
