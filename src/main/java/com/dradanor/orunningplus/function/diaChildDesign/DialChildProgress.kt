/*
 * Draws send progress as a thick rounded-rectangle outline that is revealed clockwise like a clock
 * hand sweeping from startAngle. onSizeChanged derives the geometry once per size, namely the
 * centre, a radius reaching the padded corners, the start point on that circle, the arc bounds and
 * the rounded clip path. onDraw then clips to a sector spanning progress × 3.6 degrees and strokes
 * the outline inside it. onDraw dereferences that geometry with !!, so it relies on onSizeChanged
 * having run first.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dradanor.orunningplus.ViewStyleableIds
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class DialChildProgress : View {
    private val sectorPath = Path()
    private val clipPath = Path()
    private val paint = Paint()

    // 进度值，0~100
    private var progress = 0

    // 外围圆环的半径
    private var radius = 0f
    private var viewWidth = 0
    private var viewHeight = 0

    // 圆心
    private var center: PointF? = null

    // 圆环开始角度的那个点坐标
    private var endPoint: PointF? = null

    // 圆环的起始角度
    private var startAngle = 0

    // 进度圆背景颜色
    private var backgroundColor = 0

    // 背景矩形
    private var bounds: RectF? = null

    // 圆弧Path路径矩形,半径为radius
    private var arcBounds: RectF? = null

    //圆角大小
    private var corner = 0

    /**
     * Unset attributes default to progress 0, corner 0, a start angle of 315 degrees and a
     * translucent grey paint colour.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ViewStyleableIds.CircleProgress)
        progress = typedArray.getInt(ViewStyleableIds.CircleProgress_circleProgress, 0)
        corner = typedArray.getDimensionPixelOffset(ViewStyleableIds.CircleProgress_circleCorner, 0)
        startAngle = typedArray.getInt(ViewStyleableIds.CircleProgress_startAngle, 315)
        backgroundColor = typedArray.getColor(ViewStyleableIds.CircleProgress_circleBackgroundColor, Color.argb(90, 90, 90, 90))
        typedArray.recycle()
        //画笔设置
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = backgroundColor
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipPath(clipPath!!)

        //进度圆角的具体角度
        val sectorClip = startAngle + progress * 360 / 100f
        Log.d("TAG", "getSectorClip= $sectorClip")
        sectorPath.reset() // 不断的循环复用Path，这样才不会产生过多的临时对象
        // The wedge starts with a triangle from the centre to the start point and on to the
        // current end point; the arc added below fills out the curved edge.
        sectorPath.moveTo(center!!.x, center!!.y)
        sectorPath.lineTo(endPoint!!.x, endPoint!!.y)
        sectorPath.lineTo(
                (center!!.x + radius * cos(sectorClip * Math.PI / 180)).toFloat(),
                (center!!.y + radius * sin(sectorClip * Math.PI / 180)).toFloat()
        )
        sectorPath.close()
        // The sweep is sectorClip − startAngle = progress × 3.6, so progress 100 covers a full 360
        // degrees.
        sectorPath.addArc(arcBounds!!, startAngle.toFloat(), sectorClip - startAngle)
        // 只保留扇形区域
        canvas.clipPath(sectorPath, Region.Op.INTERSECT)
        // 画被裁剪掉的圆弧段部分，即进度值部分
        paint.strokeWidth = 30f
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        // The outline is inset 8 px with a fixed 90 px corner radius and ignores padding; only the
        // part inside both clips appears.
        canvas.drawRoundRect(8f, 8f, (viewWidth - 8).toFloat(), (viewHeight - 8).toFloat(), 90f, 90f, paint)

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Half of the padded width; paddingStart is added back when the centre is placed.
        val centerX = (w - paddingStart - paddingEnd) / 2f
        val centerY = (viewHeight - paddingTop - paddingBottom) / 2f
        // Half the diagonal, so the circle reaches the padded corners: an unpadded 200 × 100 view
        // gives centre offsets 100 and 50 and a radius of about 111.8.
        radius = sqrt((centerY * centerY + centerX * centerX).toDouble()).toFloat()
        center = PointF(paddingStart + centerX, paddingTop + centerY)
        endPoint = PointF(
                (center!!.x + radius * cos(startAngle * Math.PI / 180)).toFloat(),
                (center!!.y + radius * sin(startAngle * Math.PI / 180)).toFloat()
        )
        bounds = RectF(
                paddingStart.toFloat(), paddingTop.toFloat(),
                (viewWidth - paddingEnd).toFloat(), (viewHeight - paddingBottom).toFloat()
        )
        arcBounds = RectF(
                center!!.x - radius, center!!.y - radius,
                center!!.x + radius, center!!.y + radius
        )
        // Reset first so that each size change replaces the rounded rectangle instead of adding
        // another one.
        clipPath?.reset()
        // 同bounds，将这个rect以path的形式种下，便于后续的裁剪
        clipPath?.addRoundRect(bounds!!, corner.toFloat(), corner.toFloat(), Path.Direction.CW)
    }

    /**
     * No clamping: values above 100 sweep past a full turn and negative values sweep backwards.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /**
     * This constructor skips initAttributes, leaving startAngle, corner and progress at 0.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }
}
