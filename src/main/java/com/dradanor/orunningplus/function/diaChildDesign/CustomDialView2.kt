/*
 * Hosts a dial's elements, DialTextView and DialTimeView children, on a rounded-rectangle face
 * that shows either a clipped background bitmap or a gray fill. Measuring runs every child against
 * the parent's specs and wraps to 480x480 under AT_MOST, and layout then centres each element on
 * its own inParentX/inParentY. onSizeChanged rebuilds pointMap, a table of anchor points taken
 * from the current size. childViewList is separate from the real children: it is reachable only
 * through the mutable childViews getter, and updateChildren, setNick and removeChildView act on
 * it, so callers must add each element both there and with addView.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlin.math.pow
import kotlin.math.sqrt

class CustomDialView2: ViewGroup {
    /**
     * Half the dial size: the AT_MOST wrap size is 480, and onDraw centres a 480x480 layer on the
     * view.
     */
    private val dialWidth: Int = 240
    private val dialHeight: Int = 240



    /**
     * Set from showRemove by updateChildren; when it is true and there is no background bitmap,
     * onDraw skips the gray fill.
     */
    var isHighlighted = false

    /**
     * When non-null it takes priority over the gray fill and is drawn through the rounded clip.
     */
    var backgroundBitmap: Bitmap? = null
    private val fillPaint: Paint
    private val clipPaint: Paint
    private val clipPath: Path
    private val layerBounds: RectF
    private val xfermode: PorterDuffXfermode


    companion object {
        /**
         * Half the diagonal of a width x height box: 30 and 40 give sqrt(900 + 1600) = 50, halved
         * to 25.
         */
        fun halfDiagonal(width: Float, height: Float): Float {
            return sqrt(width.toDouble().pow(2.0) + height.toDouble().pow(2.0)).toFloat() / 2
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 最后一个子 View 的半对角线长度
    var radius = 0f

    /**
     * When set, onMeasure recomputes radius from this view's width and height; those come from the
     * last layout, so they stay 0 until the view has been laid out once.
     */
    var lastView: View? = null

    /**
     * Anchor points keyed 0 to 4, rebuilt by updatePointMap.
     */
    private var pointMap = HashMap<Int, Point>()

    /**
     * The dial elements that updateChildren, setNick and removeChildView act on.
     */
    private val childViewList: MutableList<View> = arrayListOf()

    init {
        val systemService = context.getSystemService(Context.WINDOW_SERVICE)
        val windowManager: WindowManager = systemService as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        a_2.p("手机实际分辨率 widthPixels: ", widthPixels, "  heightPixels: ", heightPixels)
        var zdDialInfo: ZdDialInfoModel? =
            RealmManager.db.query<ZdDialInfoModel>().first().find()

        if (zdDialInfo == null) {
            zdDialInfo = RealmManager.db.writeBlocking {
                copyToRealm(ZdDialInfoModel())
            }
        }
        MainEventHandler.logDebugObject("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        if (zdDialInfo.dialWidth > 0) {
            zdDialInfo.dialWidth
        }
        MainEventHandler.logDebugObject("表盘屏幕类型：0")
        MainEventHandler.logDebugObject("表盘屏幕 宽：$dialWidth  高：$dialHeight")
        ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white)
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clipPath = Path()
        layerBounds = RectF()

        // SRC_IN keeps the bitmap's pixels only where the clip path was already drawn in the same
        // layer.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        Size(0, 0)
        // A ViewGroup skips onDraw by default; without this the background and fill would never be
        // drawn.
        setWillNotDraw(false)
    }

    /**
     * Only DialTimeView entries in childViewList get the flags; other elements and children added
     * only through addView are untouched.
     */
    fun updateChildren(showRemove: Boolean, hasFixScale: Boolean) {
        this.isHighlighted = showRemove
        for (view in childViewList) {
            if (view is DialTimeView) {
                view.showRemove = showRemove
                view.invalidate()
                view.hasFixScale = hasFixScale
                view.invalidate()
            }
        }
        invalidate()
    }

    /**
     * For a 480x480 view, left and top are 80, so leftPoint is (80,240), bottomPoint is (240,80),
     * topPoint is (240,400) and the centre is (240,240). Key 1 gets topPoint for a square dial and
     * bottomPoint otherwise; keys 0 and 4 both hold the centre.
     */
    fun updatePointMap(isSquareDial: Boolean) {
        val left: Int = width / 6
        val top: Int = height / 6
        val leftPoint: Point = Point(left, height / 2)
        val rightPoint: Point = Point(width - left, height / 2)
        val bottomPoint: Point = Point(width / 2, top)
        val topPoint: Point = Point(width / 2, height - top)
        val centerPoint: Point = Point(width / 2, height / 2)
        pointMap[0] = centerPoint
        MainEventHandler.logDebugObject("输出childViewList.size==$isSquareDial")
        if (isSquareDial) {
            // 方形表盘
            pointMap[1] = topPoint
        } else {
            // 圆形表盘
            pointMap[1] = bottomPoint
        }
        pointMap[2] = bottomPoint
        pointMap[3] = leftPoint
        pointMap[4] = centerPoint
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        MainEventHandler.logDebugObject("CustomDialView -》onDraw")
        a_2.p("CustomDialView 宽：", width, ", 高：", height)

        val width = width.toFloat() // 获取 view 绘制后的宽度
        val height = height.toFloat()
        // The bitmap branch wins over the gray fill; with no bitmap the fill is drawn only while
        // isHighlighted is false, so a highlighted dial with no bitmap shows no face.
        if (backgroundBitmap != null) {
            // 绘制背景图片
            clipPath.reset()
            clipPath.addRoundRect(RectF(0f, 0f, width, height), 80f, 80f, Path.Direction.CCW)
            // This is RectF.set(left, top, right, bottom) called through indexing syntax. On a
            // 480x480 view the layer covers the whole view; on a larger one only the centred
            // 480x480 area keeps the bitmap.
            layerBounds[width / 2 - dialWidth, height / 2 - dialHeight, width / 2 + dialWidth] =
                height / 2 + dialHeight
            // An offscreen layer makes SRC_IN composite against the path alone rather than against
            // what is already on the canvas.
            val saved = canvas.saveLayer(layerBounds, null)
            clipPaint.reset()
            canvas.drawPath(clipPath, clipPaint)
            clipPaint.xfermode = xfermode
            canvas.drawBitmap(backgroundBitmap!!, null, RectF(0f, 0f, width, height), clipPaint)
            // Cleared so the next draw with clipPaint starts without the mode; restoreToCount then
            // merges the layer back.
            clipPaint.xfermode = null
            canvas.restoreToCount(saved)
        } else if (!isHighlighted) {
            fillPaint.reset()
            fillPaint.style = Paint.Style.FILL // 填充
            fillPaint.color = ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorLgray)
            canvas.drawRoundRect(RectF(0f, 0f, width, height), 80f, 80f, fillPaint)
        }
    }

    /**
     * Each DialTextView and DialTimeView is centred on its inParentX/inParentY. For example,
     * centre (240,240) and size 100x60 give layout(190, 210, 290, 270); with integer halving an
     * odd width such as 101 is laid out 100 wide.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        MainEventHandler.logDebugObject("CustomDialView -》onLayout")
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is DialTextView) {
                MainEventHandler.logDebugObject("childView is DialElementView")
                val imageEditView: DialTextView = childView
                val centerX: Int = imageEditView.inParentX
                val centerY: Int = imageEditView.inParentY
                val width: Int = imageEditView.measuredWidth
                val height: Int = imageEditView.measuredHeight
                val msg =
                    "childView measuredWidth:" + width + "  measuredHeight:" + height
                MainEventHandler.logDebugObject(msg)
                childView.layout(
                    centerX - width / 2, centerY - height / 2,
                    centerX + width / 2, centerY + height / 2
                )
                FunDoHelpers.logFloat("childView 半径：", this.radius)
            }
            if (childView is DialTimeView) {
                val dialTime: DialTimeView = childView
                val centerX: Int = dialTime.inParentX
                val centerY: Int = dialTime.inParentY
                val width: Int = dialTime.measuredWidth
                val height: Int = dialTime.measuredHeight
                childView.layout(
                    centerX - width / 2, centerY - height / 2,
                    centerX + width / 2, centerY + height / 2
                )
            }
        }
    }

    /**
     * measureChild passes this view's own specs, so each child is measured against the parent's
     * full size minus padding before the wrap size is chosen.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MainEventHandler.logDebugObject("CustomDialView -》onMeasure")

        // 先测量各个子控件的宽高
        val childCount: Int = this.childCount
        for (i in 0 until childCount) {
            val childView: View = this.getChildAt(i)
            this.measureChild(childView, widthMeasureSpec, heightMeasureSpec)
        }

        //处理wrap_content适配
        val widthSpecMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        // wrap_content becomes 480; an EXACTLY or UNSPECIFIED spec keeps its given size.
        val maxRight: Int = when (widthSpecMode) {
            MeasureSpec.AT_MOST -> dialWidth * 2 + 0
            else -> widthSpecSize
        }
        val heightSpecMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        val maxBottom: Int = when (heightSpecMode) {
            MeasureSpec.AT_MOST -> dialHeight * 2 + 0
            else -> heightSpecSize
        }

        setMeasuredDimension(maxRight, maxBottom)


        if (lastView != null) {
            val lastChildView: View = lastView!!
            radius = halfDiagonal(
                lastChildView.width.toFloat(),
                lastChildView.height.toFloat()
            )
        }
    }

    /**
     * It always passes true, so after every size change key 1 holds topPoint, whatever the dial's
     * shape.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        MainEventHandler.logDebugObject("CustomDialView -》onSizeChanged")
        updatePointMap(true)
    }

    /** The dial's elements in the order they were added (DialTimeView and DialTextView). */
    val childViews: MutableList<View>
        get() = childViewList

    /** Lays the elements out again and redraws, after an element was added or moved. */
    fun refresh(needTask: Boolean) {
        requestLayout()
        invalidate()
    }

    /** Shows [nick] in the dial's name elements. */
    fun setNick(nick: String) {
        // Only DialTextView entries in childViewList get the text; views added only with addView
        // are missed.
        for (view in childViewList) {
            if (view is DialTextView) {
                view.setText(nick)
            }
        }
        invalidate()
    }

    /**
     * Removes the view from both the element list and the view hierarchy; removing a view that is
     * not in the list leaves the list unchanged.
     */
    fun removeChildView(view: View) {
        childViewList.remove(view)
        removeView(view)
    }

    fun setBackground(bitmap: Bitmap) {
        MainEventHandler.logDebugObject("设置背景")
        // The next onDraw takes the bitmap branch and clips this image to the rounded face.
        this.backgroundBitmap = bitmap
        invalidate()
    }

    fun setScale(bitmap: Bitmap) {
        invalidate()
    }

}
