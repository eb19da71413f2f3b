/*
 * Draws an animated progress ring plus two side arcs, each filling a fraction of its track in a
 * light color over a dim background color. Fractions land in percent, percent2 and percent3,
 * either directly or through a 3000 ms ValueAnimator whose update listener clamps the value,
 * stores it and calls invalidate. onDraw then paints one of two layouts, chosen by completeCircle.
 * Both layouts reuse the single stroke Paint built by init(), changing its color before each arc.
 * currentPercent carries the last animated value, so the next animation continues from it rather
 * than from zero.
 */
package com.dradanor.orunningplus.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.utils.MapTrackUtils

class TwoCircleScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The main ring sweeps percent × 360 degrees from the top; the animated paths keep all three
     * fractions in 0..1.
     */
    private var percent = 0f
    private var percent2 = 0f
    private var percent3 = 0f

    /**
     * True selects circleTopBottom, false selects circleLeftRight.
     */
    private var completeCircle = false
    private var circleStrokeWidth = 0f

    /**
     * Start value for the next animation; the update listeners keep it in 0..1.
     */
    private var currentPercent = 0f
    private var percentAnimator: ValueAnimator? = null
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Sets the main ring without animation or clamping, so 1 fills it and anything above 1 sweeps
     * past a full turn.
     */
    fun setPercent(percent: Int) {
        this.percent = percent.toFloat()
        this.invalidate()
    }

    fun setPercent(percent: Float) {
        // A lower target restarts the sweep from empty: with current 0.7 and target 0.4, it
        // animates 0→0.4 rather than backing down.
        if (currentPercent > percent) {
            currentPercent = 0f
        }
        val valueAnimator = ValueAnimator.ofFloat(currentPercent, percent)
        valueAnimator.duration = 3000
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
            updatePercentFromAnimator(it)
        })
        // Only one animator runs at a time; cancelling the old one keeps two listeners from
        // fighting over percent.
        percentAnimator?.cancel()
        percentAnimator = valueAnimator
        valueAnimator.start()
    }

    private fun circleLeftRight(canvas: Canvas) {

        // The ring diameter follows the view height and is centered horizontally, so a view
        // narrower than it is tall crops the sides of the ring.
        val radius = height / 2f
        val oval = RectF()
        oval.left = width / 2f - radius + mPaint.strokeWidth
        oval.top = mPaint.strokeWidth
        oval.right = width / 2f + radius - mPaint.strokeWidth
        oval.bottom = height - mPaint.strokeWidth


        // The outer track's stroke center lies 2.5 stroke widths outside the main ring's, leaving
        // a 1.5-stroke gap between them.
        val radius2 = radius + mPaint.strokeWidth * 2
        val oval2 = RectF()
        oval2.left = width / 2f - radius2 + mPaint.strokeWidth / 2f
        oval2.top = height / 2 - radius2 + mPaint.strokeWidth / 2f
        oval2.right = width / 2f + radius2 - mPaint.strokeWidth / 2f
        oval2.bottom = height / 2 + radius2 - mPaint.strokeWidth / 2f

        mPaint.color = defaultColor

        canvas.drawArc(oval, 0f, 360f, false, mPaint)

        mPaint.color = defaultColor2
        // Angles start at 3 o'clock and grow clockwise, so 135..225 is the left track and 315..45
        // is the right track.
        canvas.drawArc(oval2, 135f, 90f, false, mPaint)

        mPaint.color = defaultColor3
        canvas.drawArc(oval2, 315f, 90f, false, mPaint)
        // Backgrounds are drawn first and progress on top; zero or negative fractions draw
        // nothing.
        if (percent > 0) {
            mPaint.color = lightColor
            canvas.drawArc(oval, -90f, percent * 360, false, mPaint)
        }
        if (percent2 > 0) {
            mPaint.color = lightColor2
            // The left arc fills from its lower end (135°) upward.
            canvas.drawArc(oval2, 135f, percent2 * 90, false, mPaint)
        }
        if (percent3 > 0) {
            mPaint.color = lightColor3
            // The negative sweep makes the right arc also fill from its lower end (45°) upward;
            // for example, percent3 0.5 covers 45° back to 0°.
            canvas.drawArc(oval2, 45f, -percent3 * 90f, false, mPaint)
        }
    }

    /**
     * Kotlin runs these initializers before the init block below, which then overwrites lightColor
     * and defaultColor from XML; moving that block above them would let these values win.
     */
    private var defaultColor = MapTrackUtils.getColor(ColorRes.green_step_color_bgk)
    private var lightColor = MapTrackUtils.getColor(ColorRes.colorLimitStep)
    private var defaultColor2 = MapTrackUtils.getColor(ColorRes.blue_distance_color_bgk)
    private var lightColor2 = MapTrackUtils.getColor(ColorRes.distance_color)
    private var defaultColor3 = MapTrackUtils.getColor(ColorRes.red_calories_color_bgk)
    private var lightColor3 = MapTrackUtils.getColor(ColorRes.calories_deep_red)
    private fun circleTopBottom(canvas: Canvas) {
        val radius = height / 2f

        val oval = RectF()
        // Here the outer track uses the full half-height radius, and the main ring sits two stroke
        // widths inside it, leaving a one-stroke gap.
        oval.left = width / 2f - radius + mPaint.strokeWidth / 2f
        oval.top = mPaint.strokeWidth / 2f
        oval.right = width / 2f + radius - mPaint.strokeWidth / 2f
        oval.bottom = height - mPaint.strokeWidth / 2f
        val oval2 = RectF()
        oval2.left = oval.left + 2 * mPaint.strokeWidth
        oval2.top = oval.top + 2 * mPaint.strokeWidth
        oval2.right = oval.right - 2 * mPaint.strokeWidth
        oval2.bottom = oval.bottom - 2 * mPaint.strokeWidth
        mPaint.color = defaultColor
        canvas.drawArc(oval2, 0f, 360f, false, mPaint)

        mPaint.color = defaultColor2
        // 190..350 is a 160° arc across the top and 10..170 is one across the bottom, leaving 20°
        // gaps at each side.
        canvas.drawArc(oval, 190f, 160f, false, mPaint)

        mPaint.color = defaultColor3
        canvas.drawArc(oval, 10f, 160f, false, mPaint)

        if (percent > 0) {
            mPaint.color = lightColor
            canvas.drawArc(oval2, -90f, percent * 360, false, mPaint)
        }
        if (percent2 > 0) {
            mPaint.color = lightColor2
            // The top arc fills clockwise from its left end.
            canvas.drawArc(oval, 190f, percent2 * 160, false, mPaint)
        }
        if (percent3 > 0) {
            mPaint.color = lightColor3
            // The bottom arc also starts at its left end (170°) and sweeps counter-clockwise, so
            // both arcs grow left to right.
            canvas.drawArc(oval, 170f, -percent3 * 160f, false, mPaint)
        }
    }

    /**
     * The left pair colors the main ring, the center pair the percent2 arc and the right pair the
     * percent3 arc; nothing is redrawn until the next invalidate.
     */
    fun setAllColor(
        leftDefaultColor: Int,
        leftLightColor: Int,
        centerDefaultColor: Int,
        centerLightColor: Int,
        rightDefaultColor: Int,
        rightLightColor: Int
    ) {
        this.defaultColor2 = centerDefaultColor
        this.lightColor2 = centerLightColor

        this.defaultColor = leftDefaultColor
        this.lightColor = leftLightColor

        this.defaultColor3 = rightDefaultColor
        this.lightColor3 = rightLightColor
    }

    /**
     * Animates the main ring toward centerPercent and scales both side arcs by the same progress,
     * so all three reach their targets together.
     */
    fun setAllPercent(leftPercent: Float, centerPercent: Float, rightPercent: Float) {
        if (currentPercent > centerPercent) {
            currentPercent = 0f
        }

        // Targets are capped at 1 but not floored; a negative target just leaves that arc empty.
        val p1 = if (leftPercent > 1) 1f else leftPercent
        val p3 = if (rightPercent > 1) 1f else rightPercent
        val p2 = if (centerPercent > 1) 1f else centerPercent


        val valueAnimator = ValueAnimator.ofFloat(currentPercent, p2)
        valueAnimator.duration = 3000
        valueAnimator.addUpdateListener {
            var value = it.animatedValue as Float
            // The negated checks write 1 for values of 1 or more and 0 for values of 0 or less.
            if (!(1f > value)) {
                value = 1f
            }

            if (!(0f < value)) {
                value = 0f
            }
            currentPercent = value.coerceIn(0f, 1f)
            // The side arcs are recomputed only when the main value changes.
            if (percent != value) {
                percent = value
                // the side arcs follow the animated center value proportionally
                percent2 = if (p2 > 0f) (p1 * value) / p2 else p1
                percent3 = if (p2 > 0f) (value * p3) / p2 else p3

                invalidate()
            }


        }

        percentAnimator?.cancel()
        percentAnimator = valueAnimator
        valueAnimator.start()

    }

    /**
     * Takes effect at the next draw, since it does not call invalidate.
     */
    fun setouterCircularType(outerCircularClosedLoop: Boolean) {
        this.completeCircle = outerCircularClosedLoop
    }

    /**
     * Loads a font from assets; on failure it prints the stack trace and returns the default
     * typeface in normal style.
     */
    private fun getTypeFace(font: String): Typeface {
        return try {
            Typeface.createFromAsset(this.context.assets, font)
        } catch (e: Exception) {
            val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            e.printStackTrace()
            typeface
        }

    }

    init {
        var obtainStyledAttributes: TypedArray? = null
        try {
            // Even with null attrs this returns an array, so the getColor fallbacks below replace
            // the field colors whenever an attribute is missing.
            obtainStyledAttributes = context.obtainStyledAttributes(attrs, ViewStyleableIds.ProgressCircle)
            percent = obtainStyledAttributes.getFloat(ViewStyleableIds.ProgressCircle_mpc_percent, 0f)
            // Stroke width in pixels, 10 when unset; init() copies it into the paint, so it must
            // be read before init runs.
            circleStrokeWidth = obtainStyledAttributes.getDimension(ViewStyleableIds.ProgressCircle_mpc_stroke_width, 10f)
            lightColor = obtainStyledAttributes.getColor(
                ViewStyleableIds.ProgressCircle_mpc_start_color,
                MapTrackUtils.getColor(ColorRes.colorLimitStep)
            )
            defaultColor = obtainStyledAttributes.getColor(
                ViewStyleableIds.ProgressCircle_mpc_default_color,
                MapTrackUtils.getColor(ColorRes.green_heart_color_bgk)
            )
            completeCircle = obtainStyledAttributes.getBoolean(ViewStyleableIds.ProgressCircle_mpc_foot_over_head, false)


            obtainStyledAttributes.recycle()
        } catch (th: Throwable) {
            obtainStyledAttributes?.recycle()
            init()
            throw th
        }
        init()
    }

    /**
     * Replaces the field's default fill paint with a rounded stroke paint; the draw methods change
     * only its color afterwards.
     */
    private fun init() {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = circleStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        mPaint = paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layout is chosen on every frame, so changing completeCircle between draws switches
        // the shape.
        if (completeCircle) {
            circleTopBottom(canvas)
        } else {
            circleLeftRight(canvas)
        }


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * No custom sizing: the view takes the size its layout gives it, and the drawing scales from
     * width and height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Clamps the animated value to 0..1 for percent and stores the same range in currentPercent
     * for the next setPercent call.
     */
    private fun updatePercentFromAnimator(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        var clamped = 1f
        if (1f > animatedValue) {
            clamped = animatedValue
        }
        if (!(0f < clamped)) {
            clamped = 0f
        }
        currentPercent = animatedValue.coerceIn(0f, 1f)

        // Redraws only when the clamped value actually changes.
        if (percent != clamped) {
            percent = clamped
            invalidate()
        }
    }
}
