/*
 * Custom view that draws one line of text turned 90 degrees clockwise, so the text reads from top
 * to bottom. A single Paint holds the colour and size, and each setter updates it and then calls
 * invalidate. onMeasure reports the text's height as the view's width and its length as the view's
 * height.
 */
package com.dradanor.orunningplus.function.regionMap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.device.Helpers
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication

class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var text: String = "50.0公里"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var textColor: Int = Helpers.getThemeColor(
        OSportApplication.appContextHolder,
        ColorRes.icon_green_color
    )
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private var textSize: Float = 44f

    init {
        paint.color = textColor
        paint.textSize = textSize
    }

    fun setText(value: String) {
        text = value
        invalidate()
    }

    fun setTextSizeSp(sizeSp: Float) {
        // Converts sp to pixels with scaledDensity, so 16sp at a scaledDensity of 2.0 gives 32px.
        val px = sizeSp * resources.displayMetrics.scaledDensity
        this.textSize = px
        paint.textSize = px
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // 旋转 90° 后竖向绘制文字
        canvas.rotate(90f)
        // After the 90-degree rotation, canvas y points to screen left, so translating by -width
        // moves the origin to the view's top-right corner and the text runs downward from there.
        canvas.translate(0f, -width.toFloat())
        // Using -ascent as the baseline places the top of the glyphs at the origin, so the text
        // fills leftward from the right edge.
        canvas.drawText(text, 0f, -paint.fontMetrics.ascent, paint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored: text 120px long with a font height of 50px always yields
        // a view 50 wide and 120 tall.
        val textWidth = paint.measureText(text).toInt()
        val fm = paint.fontMetrics
        val textHeight = (fm.bottom - fm.top).toInt()
        setMeasuredDimension(textHeight, textWidth) // 竖排：宽高互换
    }
}
