package com.dradanor.orunningplus.function.main.todayLimit.ldoublem.ringPregressLibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.UserDeviceRepository
import kotlin.math.min

/**
 * The limit brand's Today ring: three concentric rings for today's steps (outer), distance
 * (middle) and calories (inner), each filled by the day's value over the user's goal
 * (UserInfoModel.stepGoal / distanceGoal / caloriesGoal), capped at a full ring. The styleable
 * attributes (RingProgress_*) give the starting look; the screen sets it again from code.
 */
class RingProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var distance = 0f
    private var steps = 0
    private var calories = 0

    /** Ring width as a share of the gap between two rings' radii (0..1). */
    private var ringWidthScale = 0.5f
    private var showBackground = true
    private var showShadow = false
    private var roundCorner = false
    private var ringColor = Color.parseColor("#2196F3")
    private var backgroundRingColor = Color.parseColor("#E0E0E0")
    private var startAngle = -90f

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RingProgress)
            backgroundRingColor = a.getColor(R.styleable.RingProgress_bgColor, backgroundRingColor)
            ringWidthScale = a.getFloat(R.styleable.RingProgress_ringWidthScale, ringWidthScale)
            startAngle = a.getFloat(R.styleable.RingProgress_rotate, startAngle)
            showBackground = a.getBoolean(R.styleable.RingProgress_showBackground, showBackground)
            showShadow = a.getBoolean(R.styleable.RingProgress_showBackgroundShadow, showShadow)
            roundCorner = a.getBoolean(R.styleable.RingProgress_showRingCorner, roundCorner)
            a.recycle()
        }
    }

    /** Today's distance (km), steps and calories (kcal). */
    fun setData(distance: Float, steps: Int, calories: Int) {
        this.distance = distance
        this.steps = steps
        this.calories = calories
        invalidate()
    }

    /** The same as setData: the step updates hand the day's totals in. */
    fun setProgressData(distance: Float, steps: Int, calories: Int) = setData(distance, steps, calories)

    fun setRingWidthScale(scale: Float) {
        ringWidthScale = scale.coerceIn(0.05f, 1f)
        invalidate()
    }

    /** The colour of the unfilled track, and whether the track is drawn at all. */
    fun setRingBackgroundColor(color: Int, show: Boolean) {
        backgroundRingColor = color
        showBackground = show
        invalidate()
    }

    /** Round ends on the filled arcs. */
    fun setCorner(corner: Boolean) {
        roundCorner = corner
        invalidate()
    }

    /** The colour of the filled arcs, and whether they cast a shadow. */
    fun setRingColor(color: Int, shadow: Boolean) {
        ringColor = color
        showShadow = shadow
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Three rings share the radius: each takes one third, the stroke its width scale of that.
        val slot = size / 2f / 3f
        val stroke = slot * ringWidthScale
        val user = UserDeviceRepository.getUserInfo()
        val fractions = floatArrayOf(
            fraction(steps.toFloat(), user.stepGoal.toFloat()),
            fraction(distance, user.distanceGoal),
            fraction(calories.toFloat(), user.caloriesGoal)
        )
        ringPaint.strokeWidth = stroke
        ringPaint.color = ringColor
        ringPaint.strokeCap = if (roundCorner) Paint.Cap.ROUND else Paint.Cap.BUTT
        if (showShadow) ringPaint.setShadowLayer(stroke / 3f, 0f, 0f, Color.argb(80, 0, 0, 0))
        else ringPaint.clearShadowLayer()
        backPaint.strokeWidth = stroke
        backPaint.color = backgroundRingColor
        for (i in 0 until 3) {
            val radius = size / 2f - slot * i - stroke / 2f
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
            if (showBackground) canvas.drawArc(oval, 0f, 360f, false, backPaint)
            if (fractions[i] > 0f) canvas.drawArc(oval, startAngle, 360f * fractions[i], false, ringPaint)
        }
    }

    private fun fraction(value: Float, goal: Float): Float =
        if (goal <= 0f) 0f else (value / goal).coerceIn(0f, 1f)
}
