/*
 * Draws a preview of one watch-dial element as an icon, a text value, or an icon with text below
 * or beside it, and reports where those parts sit in the parent's coordinates. setElementType
 * picks one of the preset DialElementInfo entries, and direction decides the layout that
 * onMeasure, onDraw and the position getters all follow. onMeasure sizes the view from the decoded
 * icon bitmap and the text bounds of the 55 px paint. inParentX and inParentY, set by the caller
 * as the view's centre, anchor every returned position. Size changes and touch-downs go to
 * callbacks registered by the caller.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.bean.DialElementInfo
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import watch.display.ElementType
import watch.display.Orientation

class DialElementView : View {

    /**
     * Starts as a date element. setElementType replaces it with a reference to an entry of
     * elements, so later icon swaps also change that list entry.
     */
    var currentElement: DialElementInfo = DialElementInfo(
        ElementType.DATE,
        2,
        icon = DrawableRes.dial_design_element_date,
        iconText = "6"
    )
    /**
     * Called on every ACTION_DOWN in onTouchEvent and set through setActionDownListener.
     */
    private lateinit var funcActionDown: (DialElementView) -> Unit

    private var textHidden = false

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var funcSizeChange: () -> Unit

    /**
     * Every measure and position calculation below uses this one paint, so they all assume the 55
     * px text size.
     */
    init {
        textPaint.textSize = 55F
        textPaint.color = Color.WHITE
        textPaint.style = Paint.Style.FILL
    }

    /**
     * Presets that setElementType chooses from. The WEATHER_VALUE text picks ℃ or ℉ from the
     * stored CURR_UNIT_TEMP value once, when the view is created.
     */
    private val elements = arrayListOf<DialElementInfo?>(
        DialElementInfo(ElementType.DATE, 2, icon = DrawableRes.dial_design_element_date, iconText = "6"),
        DialElementInfo(
            ElementType.STEP,
            2,
            icon = DrawableRes.dial_design_element_step,
            iconText = "10000"
        ),
        DialElementInfo(
            ElementType.HEART_RATE,
            2,
            icon = DrawableRes.dial_design_element_hr,
            iconText = "089"
        ),
        DialElementInfo(
            ElementType.DISTANCE,
            2,
            icon = DrawableRes.dial_design_element_dis,
            iconText = "00.00"
        ),
        DialElementInfo(
            ElementType.CALORIES,
            2,
            icon = DrawableRes.dial_design_element_cal,
            iconText = "0100"
        ),
        DialElementInfo(
            ElementType.WEATHER,
            1,
            icon = DrawableRes.dial_design_element_weather
        ),
        DialElementInfo(
            ElementType.WEATHER_VALUE,
            2,
            icon = DrawableRes.dial_design_element_weather,
            iconText = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 0) "23℃" else "23℉"
        ),
        DialElementInfo(
            ElementType.ELECTRICITY,
            1,
            icon = DrawableRes.dial_design_square_element_battery_pointer
        ),
        DialElementInfo(
            ElementType.ELECTRICITY_PERCENT,
            2,
            icon = DrawableRes.dial_design_square_element_battery_pointer,
            iconText = "100%"
        ),
        DialElementInfo(
            ElementType.WEEK,
            1,
            iconText = "SAT"
        ),

        )

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet)


    /**
     * When true, drawText blanks the WEATHER_VALUE text. Measuring still uses iconText, so the
     * view keeps its size.
     */
    var valueTextHidden = false
    /**
     * Picks the preset whose type matches. With no match, currentElement stays unchanged and no
     * layout is requested.
     */
    fun setElementType(type: ElementType) {
        elements.forEach {
            it?.let { mEle ->
                if (mEle.type == type) {
                    currentElement = it
                    requestLayout()
                }
            }

        }
    }

    /**
     * Stores iconDirection and, for ELECTRICITY_PERCENT only, swaps between the two battery icons.
     * Layout is requested because the new bitmap may differ in size.
     */
    fun setIconDirection(direction: Orientation) {
        iconDirection = direction
        if (currentElement.type == ElementType.ELECTRICITY_PERCENT) {
            if (direction == Orientation.Vertical) {
                currentElement.icon = DrawableRes.dial_design_square_element_battery_pointer
            } else {
                currentElement.icon = DrawableRes.dial_design_square_element_battary_pointer_1
            }
        }
        requestLayout()
    }

    /**
     * The JvmName keeps this property's generated setter from clashing with the setIconDirection
     * function of the same signature. iconDirection is read only by getIconDirection.
     */
    @set:JvmName("setIconDirectionValue")
    var iconDirection: Orientation = Orientation.Vertical

    /**
     * Same icon swap as setIconDirection, but for ELECTRICITY. This direction is the one that
     * drawing, measuring and the position getters use.
     */
    fun setDirection(direction: Orientation) {
        this.direction = direction
        if (currentElement.type == ElementType.ELECTRICITY) {
            if (direction == Orientation.Vertical) {
                currentElement.icon = DrawableRes.dial_design_square_element_battery_pointer
            } else {
                currentElement.icon = DrawableRes.dial_design_square_element_battary_pointer_1
            }
        }
        requestLayout()
    }

    @set:JvmName("setDirectionValue")
    var direction: Orientation = Orientation.Vertical

    /**
     * Pixels between icon and text. onMeasure, drawText and getTextPosition all use it, so the
     * measured size and the reported positions agree with what is drawn.
     */
    private val textGap = 15


    private val textBounds = Rect()

    /**
     * Vertical layout centres the bitmap horizontally at the top; horizontal layout puts it at the
     * left edge, centred vertically. The bitmap is decoded again on each draw.
     */
    private fun drawIcon(canvas: Canvas) {
        if (!iconHidden) {

            val bitmap = loadBitmap(currentElement.icon)
            if (direction == Orientation.Vertical) {
                canvas.drawBitmap(bitmap, (width / 2f - bitmap.width / 2f), 0f, textPaint)
            } else canvas.drawBitmap(
                bitmap,
                0f,
                (height / 2f - bitmap.height / 2f),
                textPaint
            )
        }
    }

    private fun drawText(canvas: Canvas) {
        if (!textHidden) {

            //默认显示的文字
            var currentText = currentElement.iconText
            //电量特殊处理  隐藏数值，只留百分号
            if (currentElement.type == ElementType.ELECTRICITY_PERCENT) {
                if (percentSignHidden) {
                    currentText = "   %"
                }
                //天气详情特殊处理  隐藏度数
            } else if (currentElement.type == ElementType.WEATHER_VALUE) {
                if (valueTextHidden) {
                    currentText = ""
                }
            }
            textPaint.getTextBounds(
                currentText,
                0,
                currentText.length,
                textBounds
            )

            // Decoded only for its width, which sets the text's x offset in horizontal layout.
            val bitmap = loadBitmap(currentElement.icon)
            // Vertical layout puts the baseline on the bottom edge, centred horizontally.
            // Horizontal layout starts one textGap after the icon, with the baseline half the text
            // height below the middle.
            if (direction == Orientation.Vertical) {
                canvas.drawText(
                    currentText,
                    (width / 2f - textBounds.width() / 2f),
                    height.toFloat(),
                    textPaint
                )
            } else {
                canvas.drawText(
                    currentText,
                    bitmap.width + textGap.toFloat(),
                    height / 2f + textBounds.height() / 2f,
                    textPaint
                )
            }
        }
    }


    /**
     * Decodes a new bitmap on every call, so icon sizes here are the resource's decoded pixel
     * size.
     */
    private fun loadBitmap(id: Int) = BitmapFactory.decodeResource(resources, id)

    /**
     * Returns the ordinal of direction rather than the Orientation value.
     */
    fun getDirection(): Int {
        return direction.ordinal
    }

    var percentSignHidden: Boolean = false

    fun setFontColor(colorInt: Int) {
        textPaint.color = colorInt
        invalidate()
    }

    fun getFontColor(): Int {
        return textPaint.color
    }

    fun getTextColor(): Int {
        return textPaint.color
    }

    /**
     * Text origin in parent coordinates. Vertical: x is the view centre and y is top + icon height
     * + textGap, so top 100 with a 60 px icon gives 175. Horizontal: x is the middle of the text
     * after icon and gap, and y is the icon's middle minus half the text height. Both use the full
     * iconText even when drawText shows a replaced string.
     */
    fun getTextPosition(): Point {
        val result = Point()
        val curBit = loadBitmap(currentElement.icon)
        val mLeftPosition = getLefTopPosition()
        val textGap = textGap
        if (direction == Orientation.Vertical) {
            result.x = mLeftPosition.x + width / 2
            result.y = mLeftPosition.y + curBit.height + textGap
        } else {
            val rect = Rect()
            val currentText = currentElement.iconText
            textPaint.getTextBounds(
                currentText,
                0,
                currentText.length,
                rect
            )
            result.x = mLeftPosition.x + textGap + curBit.width + rect.width() / 2
            result.y =
                (mLeftPosition.y + curBit.height / 2f - rect.height() / 2f).toInt()


        }
        return result
    }

    /**
     * Bounds of the first character of iconText only.
     */
    fun getFontSize(): Size {
        val rect = Rect()
        val currentText = currentElement.iconText
        textPaint.getTextBounds(
            currentText,
            0,
            1,
            rect
        )
        return Size(rect.width(), rect.height())
    }

    /**
     * Bounds of iconText without its last character; for "100%" that is "100".
     */
    fun getFontLength(): Size {
        val rect = Rect()
        val currentText = currentElement.iconText
        textPaint.getTextBounds(
            currentText,
            0,
            (currentText.length - 1),
            rect
        )
        return Size(rect.width(), rect.height())


    }

    fun getIconSize(): Size {
        val curBit = loadBitmap(currentElement.icon)
        return Size(curBit.width, curBit.height)
    }

    fun getIconPosition(): Point {
        return getLefTopPosition()
    }

    /**
     * Top-left of the bitmap in parent coordinates, placed the same way as in drawIcon.
     */
    fun getIconXY(): Point {
        val curBit = loadBitmap(currentElement.icon)

        val mLeftPosition = getLefTopPosition()
        return if (direction == Orientation.Vertical) {
            Point(
                (mLeftPosition.x + width / 2f - curBit.width / 2f).toInt(),
                mLeftPosition.y
            )
        } else {
            Point(
                mLeftPosition.x,
                (mLeftPosition.y + height / 2f - curBit.height / 2f).toInt()
            )
        }
    }

    /**
     * Treats inParentX and inParentY as the view's centre. For example, centre 200 with width 100
     * gives a left edge of 150.
     */
    private fun getLefTopPosition(): Point {
        val result = Point()
        result.x = inParentX - width / 2
        result.y = inParentY - height / 2
        return result
    }

    /**
     * Returns textHidden, so true means the text is hidden, the same as getHideTextState.
     */
    fun getTextVisibility(): Boolean {
        return textHidden
    }

    fun getIconDirection(): Int {
        return iconDirection.ordinal
    }

    /**
     * Elements with childCount 2 draw both icon and text. Otherwise WEEK draws only its text and
     * any other type only its icon.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val currentElement1 = currentElement
        val type = currentElement
        if (currentElement1.childCount == 2) {
            drawIcon(canvas)
            drawText(canvas)
        } else {
            if (type.type != ElementType.WEEK) {
                drawIcon(canvas)
            } else {
                drawText(canvas)
            }
        }
    }

    /**
     * Set by the caller. Every position getter subtracts half the view's size from these.
     */
    var inParentX: Int = 0 //父视图坐标系
    var inParentY: Int = 0

    @SuppressLint("SuspiciousIndentation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val curBitMap = loadBitmap(currentElement.icon)
        //按类型序号区分：图标加文字、仅图标、仅文字，其余类型不处理
        when (currentElement.type.ordinal) {
            4, 5, 6, 7, 8, 17, 18
            -> {
                val textRect = Rect()
                val text= currentElement.iconText
                textPaint.getTextBounds(
                    text,
                    0,
                    text.length,
                    textRect
                )
                // Vertical: the width is the icon's, widened to the text's advance width when the
                // text bounds are at least as wide, and the height stacks icon, gap and text (a 60
                // px icon with 50 px text gives 125). Horizontal: widths add up and the height is
                // the taller part.
                val spe = textGap
                if (direction == Orientation.Vertical) {
                    var measureWidth = curBitMap.width
                    if (curBitMap.width <= textRect.width()) {
                        measureWidth = textPaint.measureText(text).toInt()
                    }
                    setMeasuredDimension(measureWidth, (curBitMap.height + spe + textRect.height()))
                } else {
                    setMeasuredDimension(
                        curBitMap.width + textPaint.measureText(text).toInt() + spe,
                        curBitMap.height.coerceAtLeast(textRect.height())
                    )
                }
            }
            9, 10
            -> {
                setMeasuredDimension(curBitMap.width, curBitMap.height)
            }
            // Text-only case: advance width by bounds height, matching drawText, which puts the
            // baseline on the bottom edge. Any other ordinal keeps the size from super.onMeasure.
            11 -> {
                val rect = Rect()
                val weekString = currentElement.iconText
                textPaint.getTextBounds(
                    weekString,
                    0,
                    weekString.length,
                    rect
                )
                setMeasuredDimension(
                    textPaint.measureText(weekString).toInt(),
                    rect.height()
                )
            }
            else -> return
        }

    }

    /**
     * Runs the registered callback, if any, after each size change so the caller can recompute
     * positions from the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (::funcSizeChange.isInitialized) {
            funcSizeChange()
        }
    }

    fun setSizeChangeListener(func: () -> Unit) {
        funcSizeChange = func
    }

    /**
     * Only ACTION_DOWN reaches the callback. The event still goes on to View.onTouchEvent, whose
     * result is returned.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                LogConfig.d("DialElementView 滑动事件：按下 -》")
                funcActionDown(this)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setActionDownListener(func: (DialElementView) -> Unit) {
        funcActionDown = func
    }

    /**
     * Only redraws; the measured size does not change.
     */
    fun setHideTextState(b: Boolean) {
        textHidden = b
        invalidate()
    }

    fun getHideTextState(): Boolean {
        return textHidden
    }

    var iconHidden = false

}
