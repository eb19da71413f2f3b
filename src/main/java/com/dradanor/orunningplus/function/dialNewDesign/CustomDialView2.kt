/*
 * Renders an editable watch-dial preview and lets the user drag its elements around inside it.
 * Drawing stacks the background, masked to a rounded square or a circle by the stored screen type,
 * then a tinted scale, a tinted pointer and an overlay, with the child views drawn over them. Each
 * child of the three known kinds is placed by its centre coordinates inParentX/inParentY.
 * addChildView seeds those from the anchor slots built in onSizeChanged, onLayout centres each
 * child there, and onTouchEvent or relocateLastView rewrite them for lastView within the dial
 * limits. The constructors derive the dial's half-size from the display height and the first
 * stored ZdDialInfoModel, and setEditMode hides the pointer, the overlay and parts of each child.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.b5_2
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DLogger
import db.RealmManager
import watch.display.ElementType
import io.realm.kotlin.ext.query
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Two child lists exist side by side: the ViewGroup's own children, which onLayout and onMeasure
 * use, and childViews, which only addChildView fills. A view added through plain addView is laid
 * out, but addChildView's slot check and setEditMode never see it.
 */
class CustomDialView2 : ViewGroup {
    /**
     * Backing field for the background picture; while it is null, onDraw paints a grey placeholder
     * shape instead, unless capturing is on.
     */
    private var background: Bitmap? = null
    /** The dial background picture, as the element editor clears it. */
    var backgroundBitmap: Bitmap?
        get() = background
        set(value) { background = value }
    /** The scale picture; setScale(bitmap) sets it, the element editor clears it. */
    @set:JvmName("setScaleBitmap")
    var scale: Bitmap? = null
    /**
     * Drawn over the whole view with pointerColor through SRC_IN, so its opaque pixels take that
     * colour and keep their alpha; left out while editMode is on.
     */
    var pointerBitmap: Bitmap? = null
    /**
     * Drawn last, untinted and stretched over the whole view; also left out in edit mode.
     */
    var overlayBitmap: Bitmap? = null

    /**
     * Shared by the placeholder, scale, pointer and overlay draws; each of them resets it first so
     * no colour filter or style carries over from the previous draw.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Five preset child centres keyed 0 to 4, filled in onSizeChanged and empty until then;
     * addChildView tries them in key order.
     */
    private val anchorPoints: HashMap<Int, Point> = HashMap()
    /**
     * Children registered through addChildView, in insertion order; setEditMode walks only this
     * list, and getViewList hands it out.
     */
    private val childViews: ArrayList<View> = ArrayList()

    /**
     * Half-extents in pixels, not full sizes: onDraw's layer bounds reach dialWidth and dialHeight
     * either side of the centre, the round mask has radius dialWidth, and onMeasure's AT_MOST size
     * is twice each. The constructors always set dialWidth and lower dialHeight on shorter
     * screens.
     */
    private var dialWidth = 360
    private var dialHeight = 360

    //0-方屏  1-圆屏
    private val screenType: Int

    /**
     * Tint colours applied with SRC_IN in onDraw; the constructors start both at the
     * white_bg_color resource.
     */
    private var pointerColor: Int = 0
    private var dialScaleColor: Int = 0
    /**
     * The child that touch drags and relocateLastView re-clamps; this class only reads it, so it
     * has to be set from outside before dragging has any effect.
     */
    var lastView: View? = null
    private var editMode = false
    /**
     * Half the diagonal of lastView, from computeRadius; constrainToCircle shrinks the allowed
     * radius by it, so the whole child and not just its centre stays inside the round dial.
     */
    var childRadius = 0f
    /**
     * maskPaint, clipPath, bounds and xfermode are reused by every onDraw pass instead of being
     * allocated per frame.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val bounds = RectF()
    /**
     * SRC_IN keeps only the source pixels that land where the mask has already been drawn in the
     * layer.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private val viewSize = Size(0, 0)

    /**
     * While true, onDraw skips the grey placeholder; captureBitmap and setEditMode set it.
     */
    private var capturing = false

    /**
     * Pulls a target centre back onto the allowed circle of radius parentRadius minus childRadius
     * around center, keeping its direction. Example: center (180,180), parentRadius 150 and
     * childRadius 30 give an allowed radius of 120; target (380,180) is 200 away, so the angle is
     * 0 and the result is (300,180).
     */
    private fun constrainToCircle(target: PointF, center: PointF, parentRadius: Float): PointF {
        DLogger.d("父半径：$parentRadius")
        DLogger.d("子半径：$childRadius")
        // 计算目标点与圆心之间的距离
        val distance =
            sqrt((target.x - center.x).pow(2) + (target.y - center.y).pow(2))
        // 如果目标点在约束范围之内，则直接返回目标点
        return if (distance <= parentRadius - childRadius) {
            target
        } else {
            // 否则，计算目标点与圆心之间的角度
            val deltaX = target.x - center.x
            val deltaY = target.y - center.y
            // atan only yields angles between minus and plus a right angle, so it cannot tell left
            // from right; signX below flips the radius for targets left of centre. Example: target
            // (0,180) gives angle 0, signX -1 and radius -120, so newX = 180 - 120 = 60.
            val angle = atan(deltaY / deltaX)

            val signX = if (deltaX < 0) -1 else 1  //用于判断X轴是在左半边还是右半边  -1-左半边  1-右半边
            val finialRadius = (parentRadius - childRadius) * signX

            // 计算约束之内的最接近目标点的新点的坐标
            val newX = center.x + finialRadius * cos(angle)
            val newY = center.y + finialRadius * sin(angle)
            PointF(newX, newY)
        }
    }

    /**
     * Keeps a centre far enough from each edge that lastView's half-size plus a 20 px margin stays
     * inside the view, clamping each axis on its own. Example: view width 720 and child width 100
     * give halfWidth 70, so x 10 becomes 70 and x 700 becomes 650. With no lastView it returns
     * (0,0).
     */
    private fun clampToBounds(target: PointF): PointF {
        return lastView?.let { lv ->
            val childViewWidth = lv.width / 2
            val childViewHeight = lv.height / 2
            val width = width
            val height = height
            val halfWidth: Int = childViewWidth + 20
            val halfHeight: Int = childViewHeight + 20
            PointF(
                if (target.x > halfWidth && target.x < width - halfWidth) target.x else if (target.x <= halfWidth) halfWidth.toFloat() else (width - halfWidth).toFloat(),
                if (target.y > halfHeight && target.y < height - halfHeight) target.y else if (target.y <= halfHeight) halfHeight.toFloat() else (height - halfHeight).toFloat()
            )
        } ?: PointF()
    }


    /**
     * Stores the picture and schedules a redraw, which switches onDraw from the placeholder to the
     * masked picture.
     */
    fun setBackground(bitmap: Bitmap) {
        DLogger.d("设置背景")
        background = bitmap
        invalidate()
    }

    /**
     * Recomputes the five anchors from the new size. Example for 720 by 720: 0 bottom (360,600), 1
     * left (120,360), 2 right (600,360), 3 top (360,120), 4 centre (360,360). Children already
     * placed keep their stored centres; only later addChildView calls see the new anchors.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        DLogger.d("CustomDialView -》onSizeChanged")

            anchorPoints[0] = Point(width / 2, height - height / 6)
            anchorPoints[1] = Point(width / 6, height / 2)
            anchorPoints[2] = Point(width - width / 6, height / 2)
            anchorPoints[3] = Point(width / 2, height / 6)
            anchorPoints[4] = Point(width / 2, height / 2)

    }

    /**
     * Drawing order matters: background or placeholder first, then scale, pointer and overlay,
     * each painted over the last. The ViewGroup draws the children after onDraw returns, so they
     * sit on top of all of these.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        DLogger.d("CustomDialView -》onDraw")
        DLogger.d("CustomDialView 宽：$width, 高：$height")

        val xf = xfermode
        val maskPa = maskPaint
        val bd = bounds
        val cp = clipPath
        val fillPa = fillPaint

        when (screenType) {
            // Screen type 0 takes the rounded-square shape; any other value takes the round
            // branch.
            0 -> {
                if (background != null) {
                    // 创建遮罩
                    cp.reset()
                    // The mask is a rounded rectangle with 80 px corners over the whole view,
                    // while the layer below is limited to the dial bounds, so the picture is cut
                    // by both.
                    cp.addRoundRect(
                        RectF(
                            0f,
                            0f,
                            width.toFloat(),
                            height.toFloat()
                        ),
                        80f,
                        80f,
                        Path.Direction.CCW
                    )
                    bd.set(
                        width / 2f - dialWidth,
                        height / 2f - dialHeight,
                        width / 2f + dialWidth,
                        height / 2f + dialHeight
                    )

                    // 创建临时bitmap，应用遮罩——子view画布
                    val sc = canvas.saveLayer(bd, null)

                    // The reset clears the xfermode left from the previous pass, since the mask
                    // itself must draw in normal mode.
                    maskPa.reset()
                    // 绘制遮罩
                    canvas.drawPath(cp, maskPa)

                    maskPa.xfermode = xf
                    // 合并原始bitmap
                    canvas.drawBitmap(
                        background!!,
                        null,
                        RectF(
                            0f,
                            0f,
                            width.toFloat(),
                            height.toFloat()
                        ),
                        maskPa
                    )

                    // 清除xfermode
                    maskPa.xfermode = null

                    // 合并remodeled bitmap
                    canvas.restoreToCount(sc)
                } else {
                    // Grey rounded-square placeholder, skipped while capturing so that snapshots
                    // and edit mode show no grey shape.
                    if (!capturing) {
                        fillPa.reset()
                        fillPa.style = Paint.Style.FILL
                        fillPa.color =
                            ContextCompat.getColor(
                                OSportApplication.getAppContext(),
                                R.color.colorLgray
                            )
                        canvas.drawRoundRect(
                            RectF(
                                0f,
                                0f,
                                width.toFloat(),
                                height.toFloat()
                            ),
                            80f,
                            80f,
                            fillPa
                        )
                    }
                }
            }

            else -> {
                // Round screens use the same layer-and-mask sequence with a circle of radius
                // dialWidth centred in the view.
                if (background != null) {
                    // 创建遮罩
                    cp.reset()
                    cp.addCircle(width / 2f, height / 2f, dialWidth.toFloat(), Path.Direction.CW)

                    bd.set(
                        width / 2f - dialWidth,
                        height / 2f - dialHeight,
                        width / 2f + dialWidth,
                        height / 2f + dialHeight
                    )

                    // 创建临时bitmap，应用遮罩——子view画布
                    val sc = canvas.saveLayer(bd, null)

                    maskPa.reset()
                    // 绘制遮罩
                    canvas.drawPath(cp, maskPa)

                    maskPa.xfermode = xf
                    // 合并原始bitmap
                    canvas.drawBitmap(
                        background!!,
                        null,
                        RectF(
                            0f,
                            0f,
                            width.toFloat(),
                            height.toFloat()
                        ),
                        maskPa
                    )

                    // 清除xfermode
                    maskPa.xfermode = null

                    // 合并remodeled bitmap
                    canvas.restoreToCount(sc)
                } else {
                    if (!capturing) {
                        fillPa.reset()
                        fillPa.style = Paint.Style.FILL
                        fillPa.color =
                            ContextCompat.getColor(
                                OSportApplication.getAppContext(),
                                R.color.colorLgray
                            )
                        canvas.drawCircle(
                            width / 2f,
                            height / 2f,
                            dialWidth.toFloat(),
                            fillPa
                        )
                    }
                }
            }
        }

        // The scale is drawn in edit mode too; the SRC_IN colour filter recolours its opaque
        // pixels with dialScaleColor.
        if (scale != null) {
            fillPa.reset()
            fillPa.colorFilter = PorterDuffColorFilter(dialScaleColor, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(scale!!, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), fillPa)
        }

        if (pointerBitmap != null && !editMode) {
            fillPa.reset()
            fillPa.colorFilter = PorterDuffColorFilter(pointerColor, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(pointerBitmap!!, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), fillPa)
        }

        if (overlayBitmap != null && !editMode) {
            fillPa.reset()
            canvas.drawBitmap(overlayBitmap!!, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), fillPa)
        }
    }

    /**
     * When there is no background, capturing is switched on only around the snapshot, so the grey
     * placeholder is left out of the image and then comes back on screen unless edit mode is on.
     */
    fun captureBitmap(targetW: Int, targetH: Int): Bitmap {
        if (background == null) {
            capturing = true
            invalidate()
        }
        val bitmap: Bitmap = b5_2.D(this)
        if (background == null) {
            capturing = editMode
            invalidate()
        }
        // Scales the snapshot to exactly targetW by targetH. Example: a 720 by 720 snapshot and a
        // 360 by 360 target give factors of 0.5, so createBitmap returns a filtered 360 by 360
        // copy.
        val scaled = if (targetW > 0 && targetH > 0) {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            matrix.postScale(
                targetW.toFloat() / width,
                targetH.toFloat() / height
            )
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                if (width > 0) width else 1,
                if (height > 0) height else 1,
                matrix,
                true
            )
        } else {
            null
        }
        // Both target sizes must be positive: otherwise scaled is null and the !! throws.
        return scaled!!
    }

    /**
     * If all five anchors are taken, position stays at anchor 0, so the new child lands on the
     * bottom slot. The match is exact, so a child dragged even one pixel off an anchor frees that
     * slot. Before onSizeChanged has run, the anchor map is empty, position is null and the !!
     * below throws, so the view must already have a size.
     */
    fun addChildView(childView: View) {              //添加子视图时，会先遍历已存在的子视图，是否重叠，
        // 找到第一个不被重叠的位置，在这个位置添加子视图
        var position = anchorPoints[0]
        for (index in 0 until anchorPoints.size) {
            val element = anchorPoints[index]

            var findChild = false
            for (entry in childViews.iterator()) {
                if (entry is DialElementView) {
                    val childViewWidth = entry.inParentX
                    val childViewHeight = entry.inParentY
                    if (childViewWidth == element!!.x && childViewHeight == element.y) {
                        findChild = true
                    }
                }

                if (entry is DialTimeView) {
                    val childViewWidth = entry.inParentX
                    val childViewHeight = entry.inParentY
                    if (childViewWidth == element!!.x && childViewHeight == element.y) {
                        findChild = true
                    }
                }

                if (entry is DialTextView) {
                    val childViewWidth = entry.inParentX
                    val childViewHeight = entry.inParentY
                    if (childViewWidth == element!!.x && childViewHeight == element.y) {
                        findChild = true
                    }
                }
            }

            if (!findChild) {
                position = element
                break
            }
        }

        // Each of the three kinds gets the same steps: its centre is set before addView so the
        // first onLayout already places it, then it is recorded in childViews and given a press
        // handler and a size-change listener built around this view. A view of any other kind is
        // ignored.
        if (childView is DialElementView) {
            val dialElementView = childView
            dialElementView.inParentX = position!!.x
            dialElementView.inParentY = position.y
            childViews.add(dialElementView)
            addView(dialElementView)
            dialElementView.setActionDownListener(DialElementClickHandler(this))
            dialElementView.setSizeChangeListener(ChildViewAssigner(this, childView))

        }

        if (childView is DialTimeView) {
            val dialTimeView = childView
            dialTimeView.inParentX = position!!.x
            dialTimeView.inParentY = position.y
            childViews.add(dialTimeView)
            addView(dialTimeView)
            dialTimeView.setActionDownListener(DialTimeClickHandler(this))
            dialTimeView.setSizeChangeListener(ChildViewResizeRefresher(this, childView))
        }

        if (childView is DialTextView) {
            val dialTextView = childView
            dialTextView.inParentX = position!!.x
            dialTextView.inParentY = position.y
            childViews.add(dialTextView)
            addView(dialTextView)
            dialTextView.setActionDownListener(DialTextClickHandler(this))
            dialTextView.setSizeChangeListener(ChildViewResizeCallback(this, childView))
        }
    }

    /**
     * Keeps the two child lists in step; addChildView and setEditMode only see childViews.
     */
    fun removeChildView(view: View) {
        childViews.remove(view)
        removeView(view)
    }

    /**
     * Centres each known child on its inParentX/inParentY using its measured size. Integer halving
     * drops a pixel on odd sizes, so a child 101 px wide gets a 100 px span. Children of other
     * kinds are not laid out.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        DLogger.d("CustomDialView -》onLayout")
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child is DialElementView) {
                DLogger.d("childView is DialElementView")
                val childView = child
                val childViewWidth = childView.inParentX
                val childViewHeight = childView.inParentY

                val distance = childView.measuredWidth
                val distance2 = childView.measuredHeight
                DLogger.d("childView measuredWidth:$distance  measuredHeight:$distance2")
                val x = (distance / 2)
                val y = (distance2 / 2)


                child.layout(
                    childViewWidth - x,
                    childViewHeight - y,
                    childViewWidth + x,
                    childViewHeight + y
                )


                DLogger.d("childView 半径：$childRadius")

            }

            if (child is DialTimeView) {
                val childView = child
                val childViewWidth = childView.inParentX
                val childViewHeight = childView.inParentY

                val distance = childView.measuredWidth
                val distance2 = childView.measuredHeight
                val x = (distance / 2)
                val y = (distance2 / 2)


                child.layout(
                    childViewWidth - x,
                    childViewHeight - y,
                    childViewWidth + x,
                    childViewHeight + y
                )
            }

            if (child is DialTextView) {
                val childView = child
                val childViewWidth = childView.inParentX
                val childViewHeight = childView.inParentY

                val distance = childView.measuredWidth
                val distance2 = childView.measuredHeight
                val x = (distance / 2)
                val y = (distance2 / 2)


                child.layout(
                    childViewWidth - x,
                    childViewHeight - y,
                    childViewWidth + x,
                    childViewHeight + y
                )
            }
        }
    }

    /**
     * Measures the children with the parent's own specs, then sizes itself: EXACTLY and
     * UNSPECIFIED take the spec size, and AT_MOST takes twice the dial half-extent (600 for a
     * dialWidth of 300) without capping it at the spec size.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        DLogger.d("CustomDialView -》onMeasure")
        for (i in 0 until childCount) {
            measureChild(getChildAt(i), widthSpec, heightSpec)
        }

        setMeasuredDimension(
            when (val mode = MeasureSpec.getMode(widthSpec)) {
                MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY -> MeasureSpec.getSize(
                    widthSpec
                )

                MeasureSpec.AT_MOST -> {
                    var measuredWidth = 0
                    measuredWidth += dialWidth * 2
                    measuredWidth
                }

                else -> MeasureSpec.getSize(widthSpec)
            }, when (val mode2 = MeasureSpec.getMode(heightSpec)) {
                MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY -> MeasureSpec.getSize(
                    heightSpec
                )

                MeasureSpec.AT_MOST -> {
                    var measuredHeight = 0
                    measuredHeight += dialHeight * 2
                    measuredHeight
                }

                else -> MeasureSpec.getSize(heightSpec)
            }
        )

        // Uses lastView's current laid-out size, not its new measurement, so childRadius reflects
        // the previous layout pass.
        lastView?.let { lv ->
            childRadius = computeRadius(lv.width.toFloat(), lv.height.toFloat())
        }
    }

    /**
     * Always returns true, so the view claims the gesture from ACTION_DOWN on and keeps getting
     * the MOVE events; presses and releases only log.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    DLogger.d("CustomDialView 滑动事件：按下 -》")
                }
                MotionEvent.ACTION_MOVE -> {
                    DLogger.d("CustomDialView 滑动事件：移动 -》" + event.x + "  " + event.y)
                    // Square screens clamp to the view edges; round ones clamp to a circle whose
                    // radius is the smaller dial half-extent.
                    val targetPosition = if (screenType == 0){
                            clampToBounds(PointF(event.x, event.y))
                        } else {
                            constrainToCircle(
                                PointF(event.x, event.y),
                                PointF(width / 2f, height / 2f),
                                min(dialWidth,dialHeight).toFloat()
                            )
                        }
                    // The stored centre and the live bounds are updated together: layout() moves
                    // the child now, and the new inParentX/inParentY keep it there when onLayout
                    // runs again.
                    lastView?.let { lv ->
                        if (lv is DialElementView)
                        {
                            lv.inParentX = targetPosition.x.toInt()
                            lv.inParentY = targetPosition.y.toInt()
                        }

                        if (lv is DialTimeView)
                        {
                            lv.inParentX = targetPosition.x.toInt()
                            lv.inParentY = targetPosition.y.toInt()
                        }

                        if (lv is DialTextView)
                        {
                            lv.inParentX = targetPosition.x.toInt()
                            lv.inParentY = targetPosition.y.toInt()
                        }

                        val childViewWidth = lv.width
                        val childViewHeight = lv.height
                        val x = targetPosition.x.toInt()
                        val y = targetPosition.y.toInt()
                        val l = x - (childViewWidth / 2)
                        val t = y - (childViewHeight / 2)
                        val r = x + (childViewWidth / 2)
                        val b = y + (childViewHeight / 2)
                        lv.layout(l, t, r, b)
                    }
                }

                MotionEvent.ACTION_UP -> {}
                else -> {}
            }
        }
        return true
    }

    /**
     * Each of these setters stores its value and calls invalidate, so the change shows on the next
     * draw.
     */
    fun setScale(bitmap: Bitmap) {
        scale = bitmap
        invalidate()
    }

    fun setPointerColor(color: Int) {
        pointerColor = color
        invalidate()
    }

    fun setScaleColor(color: Int) {
        dialScaleColor = color
        invalidate()
    }

    /**
     * Edit mode hides the pointer and overlay, drops the grey placeholder through capturing, and
     * hides detail inside each registered child; passing false shows all of them again.
     */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        capturing = edit

        for (child in childViews) {
            if (child is DialElementView) {
                val childView = child
                // Elements with two child parts hide by type: battery percent hides the percent
                // sign and the icon, weather hides the value text and the icon, and any other type
                // hides its text through setHideTextState. Other elements hide the icon, and WEEK
                // also hides its text.
                if (childView.currentElement.childCount == 2) {
                    if (childView.currentElement.type == ElementType.ELECTRICITY_PERCENT) {
                        childView.percentSignHidden = edit
                        childView.invalidate()
                        childView.iconHidden = edit
                        childView.invalidate()
                    } else if (childView.currentElement.type == ElementType.WEATHER_VALUE) {
                        childView.valueTextHidden = edit
                        childView.invalidate()
                        childView.iconHidden = edit
                        childView.invalidate()
                    } else {
                        childView.setHideTextState(edit)
                    }
                } else {
                    childView.iconHidden = edit
                    childView.invalidate()

                    if (childView.currentElement.type == ElementType.WEEK){
                        childView.setHideTextState(edit)
                    }
                }
            }

            // Time views hide their digits.
            if (child is DialTimeView) {
                val childView = child
                childView.hideDigits = edit
                childView.invalidate()
            }

        }
        // Redraws the dial itself so the pointer, overlay and placeholder follow the new mode.
        invalidate()
    }


    /**
     * All three constructors do the same set-up. Display heights up to 1700 px give a half-height
     * of 260, heights up to 2000 give 300, and taller screens keep 360.
     */
    constructor(context: Context) : super(context) {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        DLogger.d("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        if (heightPixels <= 1700)
        {
            dialHeight = 260
        }else if (heightPixels <= 2000)
        {
            dialHeight = 300
        }

        // Reads the first stored ZdDialInfoModel and writes a default one first if the store has
        // none, so the lines below always have a model.
        var zdInfoModel = RealmManager.db.query<ZdDialInfoModel>().first().find()
        if (zdInfoModel==null){
           zdInfoModel = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        }

        // speed scales the stored dial to the chosen half-height and keeps its aspect ratio.
        // Example: a stored dial 240 wide and 280 high with dialHeight 300 gives speed of about
        // 1.071 and a dialWidth of 257 after truncation.
        val speed = dialHeight.toFloat() / zdInfoModel.dialHeight
        dialWidth = (zdInfoModel.dialWidth * speed).toInt()

        screenType = zdInfoModel.screenType
        DLogger.d("表盘屏幕类型：$screenType")
        DLogger.d("表盘屏幕 宽：$dialWidth  高：$dialHeight")

        pointerColor = ContextCompat.getColor(
            OSportApplication.getAppContext(),
            R.color.white_bg_color
        )

        dialScaleColor = ContextCompat.getColor(
            OSportApplication.getAppContext(),
            R.color.white_bg_color
        )


        // ViewGroups skip onDraw by default; this turns drawing on so the dial appears.
        setWillNotDraw(false)
    }

    /**
     * Same set-up as the single-argument constructor; this is the form used when the view is
     * inflated from layout XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        DLogger.d("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        if (heightPixels <= 1700)
        {
            dialHeight = 260
        }else if (heightPixels <= 2000)
        {
            dialHeight = 300
        }

        var zdInfoModel = RealmManager.db.query<ZdDialInfoModel>().first().find()
        if (zdInfoModel==null){
            zdInfoModel = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        }

        val speed = dialHeight.toFloat() / zdInfoModel.dialHeight
        dialWidth = (zdInfoModel.dialWidth * speed).toInt()

        screenType = zdInfoModel.screenType
        DLogger.d("表盘屏幕类型：$screenType")
        DLogger.d("表盘屏幕 宽：$dialWidth  高：$dialHeight")

        pointerColor = ContextCompat.getColor(
            OSportApplication.getAppContext(),
            R.color.white_bg_color
        )
        dialScaleColor = ContextCompat.getColor(
            OSportApplication.getAppContext(),
            R.color.white_bg_color
        )

        setWillNotDraw(false)
    }

    /**
     * Same set-up again, with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        DLogger.d("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        if (heightPixels <= 1700)
        {
            dialHeight = 260
        }else if (heightPixels <= 2000)
        {
            dialHeight = 300
        }

        var zdInfoModel = RealmManager.db.query<ZdDialInfoModel>().first().find()
        if (zdInfoModel==null){
            zdInfoModel = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        }

        val speed = dialHeight.toFloat() / zdInfoModel.dialHeight
        dialWidth = (zdInfoModel.dialWidth * speed).toInt()

        screenType = zdInfoModel.screenType
        DLogger.d("表盘屏幕类型：$screenType")
        DLogger.d("表盘屏幕 宽：$dialWidth  高：$dialHeight")

        pointerColor = ContextCompat.getColor(
            OSportApplication.getAppContext(),
            R.color.white_bg_color
        )
        dialScaleColor = ContextCompat.getColor(
            OSportApplication.getAppContext(),
            R.color.white_bg_color
        )

        setWillNotDraw(false)
    }

    fun getDialScaleColor(): Int {
        return dialScaleColor
    }

    fun getDialPointerColor(): Int {
        return pointerColor
    }

    /**
     * Returns childViews itself, typed read-only, so callers see later additions and removals.
     */
    fun getViewList(): List<View> {
        return childViews
    }

    companion object {

        @JvmStatic
        fun computeRadius(width: Float, height: Float): Float {
            return sqrt(width.toDouble().pow(2.0) + height.toDouble().pow(2.0)).toFloat() / 2
        }

        // 子视图尺寸变化后，重新计算半径并把最后操作的子视图约束回表盘范围内
        @JvmStatic
        fun relocateLastView(view: CustomDialView2) {
            // Recomputes childRadius from lastView's current size before clamping, so a grown
            // child is pulled further in; the clamp and relayout then repeat a touch move's steps,
            // starting from the stored centre.
            view.lastView?.let { lv ->
                view.childRadius = computeRadius(lv.width.toFloat(), lv.height.toFloat())
                when (lv) {
                    is DialTimeView -> {
                        val targetPosition = if (view.screenType == 0) {
                            view.clampToBounds(PointF(lv.inParentX.toFloat(), lv.inParentY.toFloat()))
                        } else {
                            view.constrainToCircle(
                                PointF(lv.inParentX.toFloat(), lv.inParentY.toFloat()),
                                PointF(view.width / 2f, view.height / 2f),
                                min(view.dialWidth, view.dialHeight).toFloat()
                            )
                        }
                        lv.inParentX = targetPosition.x.toInt()
                        lv.inParentY = targetPosition.y.toInt()
                        val childViewWidth = lv.width
                        val childViewHeight = lv.height
                        val x = targetPosition.x.toInt()
                        val y = targetPosition.y.toInt()
                        lv.layout(
                            x - (childViewWidth / 2),
                            y - (childViewHeight / 2),
                            x + (childViewWidth / 2),
                            y + (childViewHeight / 2)
                        )
                    }

                    is DialTextView -> {
                        val targetPosition = if (view.screenType == 0) {
                            view.clampToBounds(PointF(lv.inParentX.toFloat(), lv.inParentY.toFloat()))
                        } else {
                            view.constrainToCircle(
                                PointF(lv.inParentX.toFloat(), lv.inParentY.toFloat()),
                                PointF(view.width / 2f, view.height / 2f),
                                min(view.dialWidth, view.dialHeight).toFloat()
                            )
                        }
                        lv.inParentX = targetPosition.x.toInt()
                        lv.inParentY = targetPosition.y.toInt()
                        val childViewWidth = lv.width
                        val childViewHeight = lv.height
                        val x = targetPosition.x.toInt()
                        val y = targetPosition.y.toInt()
                        lv.layout(
                            x - (childViewWidth / 2),
                            y - (childViewHeight / 2),
                            x + (childViewWidth / 2),
                            y + (childViewHeight / 2)
                        )
                    }

                    else -> {
                        // Any lastView that is neither a time view nor a text view is cast to
                        // DialElementView, so any other kind makes the cast throw.
                        val elementView = lv as DialElementView
                        val targetPosition = if (view.screenType == 0) {
                            view.clampToBounds(PointF(elementView.inParentX.toFloat(), elementView.inParentY.toFloat()))
                        } else {
                            view.constrainToCircle(
                                PointF(elementView.inParentX.toFloat(), elementView.inParentY.toFloat()),
                                PointF(view.width / 2f, view.height / 2f),
                                min(view.dialWidth, view.dialHeight).toFloat()
                            )
                        }
                        elementView.inParentX = targetPosition.x.toInt()
                        elementView.inParentY = targetPosition.y.toInt()
                        val childViewWidth = elementView.width
                        val childViewHeight = elementView.height
                        val x = targetPosition.x.toInt()
                        val y = targetPosition.y.toInt()
                        elementView.layout(
                            x - (childViewWidth / 2),
                            y - (childViewHeight / 2),
                            x + (childViewWidth / 2),
                            y + (childViewHeight / 2)
                        )
                    }
                }
            }
        }
    }
}
