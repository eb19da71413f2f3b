package ve

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** Bitmaps for contact avatars sent to the watch. */
object ImageTransformUtil {
    /** A square [size] x [size] avatar: [text] (one letter) in white on a grey disc. */
    @JvmStatic
    fun createTextBitmap(size: Int, text: String?): Bitmap {
        val side = if (size > 0) size else 1
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.GRAY
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint)
        if (!text.isNullOrEmpty()) {
            paint.color = Color.WHITE
            paint.textSize = side / 2f
            paint.textAlign = Paint.Align.CENTER
            val y = side / 2f - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(text, side / 2f, y, paint)
        }
        return bitmap
    }

    /** The centred square of [bitmap], so that scaling it to the avatar size keeps its proportions. */
    @JvmStatic
    fun convertBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val side = minOf(bitmap.width, bitmap.height)
        if (side <= 0 || bitmap.width == bitmap.height) return bitmap
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }
}
