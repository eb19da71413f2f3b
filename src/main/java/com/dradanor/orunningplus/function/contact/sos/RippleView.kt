/*
 * Draws an animated pulse: up to six filled circles grow from the view's centre and fade out,
 * painted with a horizontal gradient, with a bitmap drawn centred on top. Attaching to a window
 * posts the ripple starts on a Handler. Each ripple's ValueAnimator writes its radius and alpha
 * into the parallel radii and alphas lists by index and invalidates, and onDraw reads those lists.
 * Detaching resets state so pending starts are skipped, and it cancels the running animators.
 */
package com.dradanor.orunningplus.function.contact.sos

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import app.device.Helpers

class RippleView : View {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * DEFAULT_STATE means no ripples are running. The start callback sets it to 1,
     * onDetachedFromWindow puts it back, and every posted callback checks it first.
     */
    var state = DEFAULT_STATE
    val paint = Paint()
    val rippleCount = 6
    val radii = ArrayList<Float>()
    val alphas = ArrayList<Int>()
    val valueAnimators = ArrayList<ValueAnimator>()
    val delay = 500L
    val duration = 3000L
    private val startColor = Helpers.getThemeColor(
        OSportApplication.appContextHolder,
        ColorRes.red_heart_color
    )
    private val endColor = Helpers.getThemeColor(
        OSportApplication.appContextHolder,
        ColorRes.calories_deep_red
    )

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        paint.color = startColor
        paint.isAntiAlias = false
        paint.style = Paint.Style.FILL

        // Index 0 gets its slot here, so one zero-radius, opaque entry exists before any
        // animation. Later ripples append their own slot to both lists together, keeping them the
        // same length.
        radii.add(0f)
        alphas.add(255)
    }

    override fun layout(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.layout(left, top, right, bottom)

        // This is rebuilt on each layout so the gradient spans the current width at half the
        // height. The shader replaces paint.color, while paint.alpha still fades each circle.
        paint.shader = LinearGradient(
            0f,
            (bottom - top) / 2f,
            (right - left).toFloat(),
            (bottom - top) / 2f,
            intArrayOf(
                startColor, endColor
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (state == DEFAULT_STATE) {
            val handler = Handler()
            handler.postDelayed({
                if (!isAttachedToWindow || state != DEFAULT_STATE) return@postDelayed
                // ripples are started one after another so they spread evenly
                state = 1
                // The largest ripple just reaches the nearer edges; for example, 300×200 px gives
                // a maxRadius of 100.
                val maxRadius = minOf(width, height) / 2f
                for (index in 0 until rippleCount) {
                    // Ripple index starts 3000 / 6 * index ms after this, at 0, 500, ... 2500 ms.
                    // The state check lets a detach in between skip the start.
                    handler.postDelayed({
                        if (state != DEFAULT_STATE) {
                            if (index > 0) {
                                radii.add(0f)
                                alphas.add(255)
                            }
                            val valueAnimator = ValueAnimator.ofFloat(0f, maxRadius)
                            valueAnimator.duration = duration
                            valueAnimator.repeatCount = ValueAnimator.INFINITE
                            valueAnimator.addUpdateListener {
                                radii[index] = it.animatedValue as Float
                                // Alpha falls linearly with the fraction on every repeat: 255 at
                                // the start, 127 halfway (127.5 truncated) and 0 at maxRadius.
                                alphas[index] = (255f * (1f - it.animatedFraction)).toInt()
                                invalidate()
                            }
                            valueAnimators.add(valueAnimator)
                            valueAnimator.start()
                        }
                    }, duration / rippleCount * index)
                }
            }, delay)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        state = DEFAULT_STATE
        valueAnimators.forEach {
            it.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = BitmapFactory.decodeResource(
            resources,
            DrawableRes.sos
        )
        for (i in radii.indices) {
            val radius = radii[i]
            val alpha = alphas[i]
            paint.alpha = alpha
            // Circles are drawn in index order and the bitmap last, on top. If decodeResource
            // returns null, only the circles show.
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
        bmp?.run {
            canvas.drawBitmap(
                bmp,
                (this@RippleView.width - bmp.width) / 2f,
                (this@RippleView.height - bmp.height) / 2f,
                null
            )
        }


    }
}
