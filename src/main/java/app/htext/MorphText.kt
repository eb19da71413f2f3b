package app.htext

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.text.TextPaint
import app.htext.anim.CharWidthCalculator
import app.htext.anim.IntPair
import com.hanks.htextview.base.HTextView

/**
 * The morphing text animation of an HTextView: characters that the old and the new text share
 * slide from their old place to their new one, the others of the old text fade out and those of
 * the new text fade in, one after the other (charDuration each, charOverlap of them at a time).
 * The app's task runner (TaskRunnable kind 4) starts it with a new text; drawFrame paints a frame.
 */
class MorphText(view: HTextView) : CharWidthCalculator() {
    /** Left of the first line of the old text when the animation started. */
    var oldStartX = 0f

    /** The text being animated to. */
    var text: CharSequence = ""

    /** Old-index/new-index pairs of the characters the two texts share (first = old, second = new). */
    val charPairs = ArrayList<IntPair>()

    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    var textHeight = 0
    var charDuration = 400f
    var charOverlap = 20f
    var totalDuration = 0L
    val animator: ValueAnimator = ValueAnimator()

    init {
        textView = view
        oldText = ""
        newText = ""
        oldPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        newPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            textView.invalidate()
        }
    }

    /** Measures the old and the new text with the view's current style. */
    fun prepareAnimation() {
        newText = text
        paint.textSize = textView.textSize
        paint.color = textView.currentTextColor
        paint.typeface = textView.typeface
        measureCharWidths()
    }

    private fun positions(widths: List<*>, startX: Float): FloatArray {
        val out = FloatArray(widths.size)
        var x = startX
        for (i in widths.indices) {
            out[i] = x
            x += widths[i] as Float
        }
        return out
    }

    /** Paints the frame at the current progress (0 to 1) on the view's canvas. */
    fun drawFrame(canvas: Canvas) {
        val startX = textView.layout?.getLineLeft(0) ?: 0f
        val baseline = textView.baseline.toFloat()
        val oldX = positions(oldCharWidths, oldStartX)
        val newX = positions(newCharWidths, startX)
        val elapsed = progress * totalDuration
        val pairedOld = charPairs.map { it.first }.toSet()
        val pairedNew = charPairs.map { it.second }.toSet()
        // Shared characters move together over the whole animation.
        for (pair in charPairs) {
            val x = oldX[pair.first] + (newX[pair.second] - oldX[pair.first]) * progress
            paint.alpha = 255
            canvas.drawText(text, pair.second, pair.second + 1, x, baseline, paint)
        }
        // The rest of the old text fades out at once, the new one comes in character by character.
        for (i in oldText.indices) {
            if (i in pairedOld) continue
            paint.alpha = (255 * (1f - progress).coerceIn(0f, 1f)).toInt()
            canvas.drawText(oldText, i, i + 1, oldX[i], baseline, paint)
        }
        val step = if (charOverlap == 0f) charDuration else charDuration / charOverlap
        for (i in text.indices) {
            if (i in pairedNew) continue
            val local = ((elapsed - i * step) / charDuration).coerceIn(0f, 1f)
            paint.alpha = (255 * local).toInt()
            canvas.drawText(text, i, i + 1, newX[i], baseline + textHeight * (1f - local), paint)
        }
    }
}
