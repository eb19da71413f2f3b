/*
 * Draws a semicircular progress gauge with a thin dashed outer arc, two concentric arcs split at
 * the progress angle into a lit part and an unlit part, an icon, and two lines of centred text
 * near the bottom. Colours, sizes, icon and texts come from styled attributes in the constructor
 * and may be overridden by the current theme. The paints are built once in init(). Progress is a
 * fraction held in percent: setPercent(Float) animates it over 3 s and redraws on each frame,
 * while the other setters assign a field and invalidate at once. The arc geometry in onDraw
 * depends only on width, so the arcs fill the top width/2 pixels of the view.
 */
package com.dradanor.orunningplus.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager

class HalfCircleScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the last animated value, clamped to [0, 1], and is used as the start of the next
     * animation. Only setPercent(Float) updates it.
     */
    private var currentPercent = 0.00f
    private var percentAnimator: ValueAnimator? = null
    /**
     * Progress as a fraction. onDraw sweeps 180 * percent degrees, so 0.5 lights a quarter circle
     * and 1 lights the whole half circle.
     */
    private var percent = 0F
    private var strokeWidth: Int = 0
    private var defaultColor: Int = Color.BLACK
    private var lightColor: Int = Color.BLACK
    private var textColor = Color.BLACK
    private var centerTextSize = 0F
    private var bottomTextSize = 0F
    private var iconId: Int = DrawableRes.today_steps_big
    private var text: String = ""
    private var centerText: String = ""
    private var bottomText: String = ""
    /**
     * init() replaces all four paints. mPaint draws the dashed outer arc and the icon, mPaint2
     * draws the solid inner band, mPaint3 draws the dashed tick band, and mPaint4 draws both
     * texts.
     */
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint2: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint3: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint4: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBound: Rect = Rect()
    /**
     * These three values are read once when the view is constructed, so a later theme or
     * night-mode change does not affect an existing instance.
     */
    val themeColor: DataColorModel? = ThemeManager.getInstance().getCurrentThemeColor()
    val isRemoteThemeHomeCardColor =
        DeviceManager.getInstance().isRemoteThemeHomeCardColor
    val isNight = PrefsStore.getBoolean("IS_NIGHT", false)

    init {
        val config = AppCustomConfig.lazyConfig
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, ViewStyleableIds.ProgressCircle)
            percent = ta.getFloat(ViewStyleableIds.ProgressCircle_mpc_percent, 0F)
            strokeWidth = ta.getDimension(
                ViewStyleableIds.ProgressCircle_mpc_stroke_width,
                5F
            ).toInt()
            lightColor = ta.getColor(
                ViewStyleableIds.ProgressCircle_mpc_start_color,
                ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.colorLimitStep)
            )
            textColor =
                ta.getColor(
                    ViewStyleableIds.ProgressCircle_mpc_end_color,
                    ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.white_date_text_color)
                )
            defaultColor = ta.getColor(
                ViewStyleableIds.ProgressCircle_mpc_default_color,
                ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.gray_date_text_color)
            )
            iconId = ta.getResourceId(
                ViewStyleableIds.ProgressCircle_pc_icon,
                DrawableRes.today_steps_big
            )
            centerTextSize = ta.getDimension(
                ViewStyleableIds.ProgressCircle_pc_text_center_size,
                80F
            )
            bottomTextSize = ta.getDimension(
                ViewStyleableIds.ProgressCircle_pc_text_bottom_size,
                50F
            )
            // ta.getString returns null for an unset attribute. An empty string is used instead.
            centerText = ta.getString(ViewStyleableIds.ProgressCircle_pc_text_center) ?: ""
            bottomText = ta.getString(ViewStyleableIds.ProgressCircle_pc_text_bottom) ?: ""
        } finally {
            ta?.recycle()
            // Runs inside finally so the paints exist even if reading attributes throws. mPaint
            // takes the defaultColor read so far; a theme override applied below is copied to it
            // afterwards.
            init()
        }
        // The theme text colour replaces textColor only when the theme defines one and either the
        // remote card-colour flag or the night preference is set. For the "black" theme, the lit
        // arcs also take that colour.
        if (themeColor?.globalTextColor != null && (isRemoteThemeHomeCardColor || isNight)) {
            textColor = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            if (themeColor?.themeName == "black") {
                lightColor = textColor
                defaultColor = ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            } else if ("com.example.watchapp" != "com.example.fashionapp") {
                defaultColor = ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            }
        }
        mPaint.color = defaultColor

    }

    /**
     * Sets the fraction directly with no animation and leaves currentPercent unchanged.
     */
    fun setPercent(percent: Int) {
        this.percent = percent.toFloat()
        invalidate()
    }

    fun setPercent(percent: Float) {
        // A lower target restarts the sweep from empty. For example, with currentPercent 0.8, a
        // call to setPercent(0.5f) animates from 0 to 0.5 rather than from 0.8 down to 0.5.
        if (currentPercent > percent) {
            currentPercent = 0.0F
        }
        val valueAnimator =
            ValueAnimator.ofFloat(currentPercent, percent).setDuration(3000)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Clamps each frame to [0, 1], so a target of 1.5 fills the gauge and stops there. The
            // view redraws only when the clamped value changes.
            var percent = if (1F > value) value else 1F
            percent = if (0F < percent) percent else 0F
            currentPercent = value.coerceIn(0F, 1F)
            if (this.percent != percent) {
                this.percent = percent
                invalidate()
            }
        }
        // Cancels the previous animator so two listeners don't write percent in turn.
        percentAnimator?.cancel()
        percentAnimator = valueAnimator
        valueAnimator.start()
    }

    /**
     * Falls back to the default typeface if the asset cannot be loaded, so text still draws.
     */
    private fun getTypeFace(font: String): Typeface {
        var tf: Typeface
        try {
            tf = Typeface.createFromAsset(context.assets, font)
        } catch (e: Exception) {
            tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            e.printStackTrace()
        }
        return tf
    }

    private fun init() {
        mPaint = Paint()
        mPaint.color = defaultColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 2F
        mPaint.isAntiAlias = true

        mPaint2 = Paint()
        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = 20F
        mPaint2.isAntiAlias = true

        mPaint3 = Paint()
        mPaint3.style = Paint.Style.STROKE
        mPaint3.strokeWidth = 40F
        mPaint3.isAntiAlias = true

        mPaint4 = Paint()
        mPaint4.isAntiAlias = true
        mPaint4.textAlign = Paint.Align.CENTER
        mPaint4.style = Paint.Style.FILL
        mPaint4.typeface = getTypeFace("fonts/" + "ARLRDBD.ttf")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // number of dash segments along the half circle
        val scaleCount = 79
        // Full circumference 2πr with r = width / 2 using integer division. For width 400 this
        // gives 6.28 * 200 = 1256.
        val circlePath = 6.28f * (width / 2)

        // Splits the half circumference into 79 segments. For width 400, lens = 628 / 79 ≈ 7.95,
        // which is used for both the dash and the gap.
        val lens = circlePath / 2 / scaleCount
        mPaint.pathEffect = DashPathEffect(floatArrayOf(lens, lens), 0f)
        // Uses a width×width oval from 0° sweeping -180°, so the arc runs counter-clockwise from
        // the right edge over the top to the left edge.
        canvas.drawArc(
            0f,
            0f,
            width.toFloat(),
            width.toFloat(),
            0f,
            -180f,
            false,
            mPaint
        )

        var offer = 180 * percent
        // Tick length on the inner arcs, based on their smaller diameter. mPaint3's stroke width
        // stays 40, so for width 400 this is 3.14 * 320 / 2 / 79 ≈ 6.36. The same value sets
        // mPaint2's stroke width and mPaint3's dash length.
        var irregular =
            3.14f * (width - 60.0f - mPaint3.strokeWidth / 2) / 2 / scaleCount

        mPaint2.color = lightColor
        mPaint2.strokeWidth = irregular
        // The lit arc starts at the left (180°) and sweeps clockwise over the top. With percent
        // 0.25, offer is 45 and the arc ends at 225°.
        canvas.drawArc(
            mPaint2.strokeWidth / 2 + 20.0f,
            mPaint2.strokeWidth / 2 + 20.0f,
            width - mPaint2.strokeWidth / 2 - 20.0f,
            width - mPaint2.strokeWidth / 2 - 20.0f,
            180f,
            offer,
            false,
            mPaint2
        )

        mPaint2.color = defaultColor
        // The unlit arc starts at the right (0°) and sweeps offer - 180 degrees counter-clockwise.
        // With percent 0.25 that is -135°, so it also ends at 225° and meets the lit part. With
        // percent 0, the whole top half is unlit.
        canvas.drawArc(
            mPaint2.strokeWidth / 2 + 20.0f,
            mPaint2.strokeWidth / 2 + 20.0f,
            width - mPaint2.strokeWidth / 2 - 20.0f,
            width - mPaint2.strokeWidth / 2 - 20.0f,
            0f,
            offer - 180,
            false,
            mPaint2
        )

        // Equal dash and gap lengths turn this 40 px wide band, inset 60 px, into radial ticks,
        // lit up to the progress angle.
        mPaint3.pathEffect = DashPathEffect(floatArrayOf(irregular, irregular), 0f)
        mPaint3.color = lightColor
        canvas.drawArc(
            mPaint3.strokeWidth / 2 + 60.0f,
            mPaint3.strokeWidth / 2 + 60.0f,
            width - mPaint3.strokeWidth / 2 - 60.0f,
            width - mPaint3.strokeWidth / 2 - 60.0f,
            180f,
            offer,
            false,
            mPaint3
        )
        mPaint3.color = defaultColor
        canvas.drawArc(
            mPaint3.strokeWidth / 2 + 60.0f,
            mPaint3.strokeWidth / 2 + 60.0f,
            width - mPaint3.strokeWidth / 2 - 60.0f,
            width - mPaint3.strokeWidth / 2 - 60.0f,
            0f,
            offer - 180,
            false,
            mPaint3
        )

        val centerX = measuredWidth / 2
        val centerY = measuredHeight / 2
        val bitmap =
            BitmapFactory.decodeResource(resources, this@HalfCircleScaleView.iconId)
        // Shorter views place the icon 10 px higher. The 40 px mPaint3 stroke width is added
        // below.
        val top = if (height < 270) {
            80F
        } else {
            90F
        }
        canvas.drawBitmap(
            bitmap,
            centerX.toFloat() - bitmap.width / 2,
            top + mPaint3.strokeWidth,
            mPaint
        );//画 预留线条宽度防止遮挡
        mPaint4.color = textColor
        mPaint4.textSize = centerTextSize
        mPaint4.getTextBounds(centerText, 0, centerText.length, mBound)
        // Baselines are measured up from the bottom edge. With height 300 and the default sizes of
        // 80 and 50, the centre text sits at 300 - 50 - 40 = 210 and the bottom text at 300 - 25 =
        // 275.
        canvas.drawText(
            centerText,
            centerX.toFloat(),
            height - bottomTextSize - centerTextSize / 2,
            mPaint4
        )


        if ("com.example.watchapp" != "com.example.fashionapp") {
            mPaint4.color = defaultColor
        }
        // The bottom text reuses mPaint4 after the centre text, so its size and colour must be set
        // again here.
        mPaint4.textSize = bottomTextSize
        mPaint4.getTextBounds(
            bottomText,
            0,
            bottomText.length,
            mBound
        )

        canvas.drawText(
            bottomText,
            centerX.toFloat(),
            height - bottomTextSize / 2,
            mPaint4
        )
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Changes take effect on the next onDraw.
     */
    fun setBottomText(text: String) {
        bottomText = text
        invalidate()
    }

    /**
     * Counts the center text from its current integer value up or down to currX over 1 s.
     * A centerText that is not a plain integer counts from 0.
     */
    fun setCenterInt(currX: Int): HalfCircleScaleView? {
        var intValue = (centerText.toIntOrNull() ?: 0)
        var anim_text_center = ValueAnimator.ofInt(intValue, currX).setDuration((1 * 1000).toLong())
        anim_text_center.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Skips only frames that still equal the start value. Later frames redraw even if the
            // integer repeats.
            if (intValue != value) {
                centerText = value.toString()
                invalidate()
            }
        }
        anim_text_center.start()
        return this
    }

    fun setCenterText(text: String) {
        centerText = text
        invalidate()
    }

    /**
     * The new resource id is decoded on the next onDraw.
     */
    fun setIcon(icon: Int) {
        iconId = icon
        invalidate()
    }

    /**
     * Sets both values without animation and without touching currentPercent, so the next
     * setPercent(Float) starts from the last animated value.
     */
    fun setPercentAndCenterText(percent: Float, text: String) {
        this.percent = percent
        centerText = text
        invalidate()
    }
}
