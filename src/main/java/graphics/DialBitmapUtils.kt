package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/** Bitmaps of a custom FC dial: the user's picture cut to the dial, and the dial's background. */
object DialBitmapUtils {
    /**
     * The picture scaled to fill the dial's width x height (centre crop), its corners rounded by the
     * dial's corner radius; null when the picture or the dial size is missing.
     */
    @JvmStatic
    fun createImageBitmap(src: Bitmap?, shape: FcShape): Bitmap? {
        if (src == null || shape.width <= 0 || shape.height <= 0) return null
        val out = Bitmap.createBitmap(shape.width, shape.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (shape.corner > 0) {
            canvas.drawRoundRect(
                RectF(0f, 0f, shape.width.toFloat(), shape.height.toFloat()),
                shape.corner.toFloat(), shape.corner.toFloat(), paint
            )
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(src, centerCrop(src, shape.width, shape.height), Rect(0, 0, shape.width, shape.height), paint)
        return out
    }

    /**
     * The dial's background at width x height: the template background (or black without one)
     * with the picture drawn over it, both scaled to fill.
     */
    @JvmStatic
    fun createBackgroundBitmap(src: Bitmap?, background: Bitmap?, shape: FcShape, width: Int, height: Int): Bitmap {
        val w = if (width > 0) width else shape.width.coerceAtLeast(1)
        val h = if (height > 0) height else shape.height.coerceAtLeast(1)
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val dst = Rect(0, 0, w, h)
        if (background != null) canvas.drawBitmap(background, centerCrop(background, w, h), dst, paint)
        else canvas.drawColor(android.graphics.Color.BLACK)
        if (src != null) canvas.drawBitmap(src, centerCrop(src, w, h), dst, paint)
        return out
    }

    /** The part of [src] with the aspect of width x height, centred. */
    private fun centerCrop(src: Bitmap, width: Int, height: Int): Rect {
        val srcRatio = src.width.toFloat() / src.height
        val dstRatio = width.toFloat() / height
        return if (srcRatio > dstRatio) {
            val cropWidth = (src.height * dstRatio).toInt()
            val left = (src.width - cropWidth) / 2
            Rect(left, 0, left + cropWidth, src.height)
        } else {
            val cropHeight = (src.width / dstRatio).toInt()
            val top = (src.height - cropHeight) / 2
            Rect(0, top, src.width, top + cropHeight)
        }
    }
}
