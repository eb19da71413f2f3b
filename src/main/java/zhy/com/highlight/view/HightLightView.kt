package zhy.com.highlight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.widget.FrameLayout

/**
 * The guide's overlay over a whole screen: a dimmed layer with a clear hole around the highlighted
 * view, and the tip layout as its child.
 */
class HightLightView(context: Context) : FrameLayout(context) {
    /** The highlighted view's bounds, in this overlay's coordinates. */
    val hole = RectF()

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MASK_COLOR }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        isClickable = true
    }

    /** Shows the next step of a multi-step guide (ux.e sets it); null for a single highlight. */
    var nextStep: Runnable? = null

    /** Steps on to the guide's next highlight (the multi-step guide's "next"). */
    fun c() {
        nextStep?.run()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        if (!hole.isEmpty) canvas.drawRoundRect(hole, HOLE_RADIUS, HOLE_RADIUS, clearPaint)
        canvas.restoreToCount(layer)
        super.dispatchDraw(canvas)
    }

    companion object {
        val MASK_COLOR: Int = Color.argb(0xCC, 0, 0, 0)
        const val HOLE_RADIUS = 12f
    }
}
