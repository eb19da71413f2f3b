/*
 * Draws a spinner of two round-capped arcs inside a square view. The outer arc sweeps clockwise
 * from startAngle; a smaller inner arc starts at 360 minus startAngle and sweeps the other way.
 * Sizes, colours and sweep lengths come from CustomLoadingView attributes, read once in the
 * constructor. The constructor also starts a LoadingViewCountDownTimer holding this view and
 * roundOnceTime. onDraw reads the public startAngle on every pass, so changing it and redrawing
 * moves both arcs.
 */
package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.ViewStyleableIds
import kotlin.math.min

class LoadingView : View {
    private var paint: Paint? = null
    @JvmField
    var roundOnceTime = 1500
    /**
     * These two fields hold the measured size in pixels. onMeasure overwrites both, so each later
     * measure pass starts from the previous result rather than from 200 by 300.
     */
    private var width = 200
    private var height = 300
    private var outsideColor = -0x1000000
    private var insideColor = -0x1000000
    private val strokeWidth = 15f
    private val innerStrokeWidth = 15f
    private var outsideAngle = 330f
    private var insideAngle = 60f
    @JvmField
    var initialAngle = 105f
    /**
     * Field initialisers run before the constructor body, so startAngle takes 105 here, not the
     * round_start_angle attribute later stored in initialAngle.
     */
    @JvmField
    var startAngle = initialAngle
    @JvmField
    var countDownTimer: LoadingViewCountDownTimer? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, ViewStyleableIds.CustomLoadingView)
        roundOnceTime = typedArray.getInteger(
            ViewStyleableIds.CustomLoadingView_round_once_time,
            15 * 1000
        )
        outsideColor =
            typedArray.getColor(ViewStyleableIds.CustomLoadingView_round_outside_color, -0x1000000)
        insideColor =
            typedArray.getColor(ViewStyleableIds.CustomLoadingView_round_inside_color, -0x1000000)
        // The outer sweep defaults to 300 when the attribute is absent, replacing the field's 330.
        outsideAngle = typedArray.getFloat(ViewStyleableIds.CustomLoadingView_round_outside_angle, 300f)
        insideAngle = typedArray.getFloat(ViewStyleableIds.CustomLoadingView_round_inside_angle, 60f)
        initialAngle = typedArray.getFloat(ViewStyleableIds.CustomLoadingView_round_start_angle, 105f)
        typedArray.recycle()

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer!!.onFinish()
            countDownTimer = null
        }
        // The timer starts as soon as the view is constructed, before it is attached or measured.
        countDownTimer = LoadingViewCountDownTimer(this, roundOnceTime.toLong()).apply { start() }
    }

    /** Stops the spinning (releasing the timer) and takes the spinner off the screen. */
    fun hide() {
        stopTimer()
        visibility = GONE
    }

    fun stopTimer() {
        if (countDownTimer != null) {
            // The null check makes repeated calls, such as a second hide, do nothing.
            countDownTimer!!.onFinish()
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A new Paint is built on every draw and reset before the inner arc, so outer settings
        // cannot leak into it.
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND // 设置外边和内边，也就是rectF，结合处为圆弧
            strokeCap = Paint.Cap.ROUND
        }
        paint!!.strokeWidth = strokeWidth
        paint!!.color = outsideColor
        var path: Path? = Path()
        // The outer arc is inset 10px on each side of the width by height box, e.g. 200 by 200
        // gives an oval from 10 to 190.
        path!!.addArc(
            10f,
            10f,
            (width - 10).toFloat(),
            (height - 10).toFloat(),
            startAngle,
            outsideAngle
        )
        canvas.drawPath(path, paint!!)

        paint!!.reset()
        paint!!.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = innerStrokeWidth
            strokeJoin = Paint.Join.ROUND // 设置外边和内边，也就是rectF，结合处为圆弧
            strokeCap = Paint.Cap.ROUND
            color = insideColor
        }
        // The inner oval is inset 30 plus the stroke width, 45px, so 200 by 200 gives 45 to 155.
        // With startAngle 105 it starts at 255 degrees and sweeps back to 195, drawn open since
        // useCenter is false.
        canvas.drawArc(
            30 + strokeWidth,
            30 + strokeWidth,
            width - (30 + strokeWidth),
            height - (30 + strokeWidth),
            360 - startAngle,
            -insideAngle,
            false,
            paint!!
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var result = 0
        var widSize = width
        val widModel = MeasureSpec.getMode(widthMeasureSpec)
        //通过MeasureSpec.getSize(measureSpec)方法来获取view的父控件的大小，然后与当前view比较，从而设定大小。
        width = when (widModel) {
            MeasureSpec.AT_MOST -> {
                min(widSize, MeasureSpec.getSize(widthMeasureSpec))
            }

            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }

            MeasureSpec.UNSPECIFIED -> {
                widSize
            }

            else -> {
                0
            }
        }
        // Height follows the same rules, reusing widSize to hold the current height.
        widSize = height
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        result = when (heightModel) {
            MeasureSpec.AT_MOST -> {
                min(widSize, MeasureSpec.getSize(heightMeasureSpec))
            }

            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }

            MeasureSpec.UNSPECIFIED -> {
                widSize
            }

            else -> {
                0
            }
        }
        height = result
        // Both sides become the smaller one, e.g. AT_MOST 500 by 400 from the 200 by 300 defaults
        // gives 200 and 300, then a 200 by 200 square.
        if (height > width) {
            height = width
        } else {
            width = height
        }

        setMeasuredDimension(width, height)
    }
}
