package common

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import ve.ImageTransformUtil

/** Contact avatar bitmaps of the contact list: round photos and one-letter placeholders. */
object Logger {
    /** [bitmap] cut to the largest centred circle (transparent outside). */
    @JvmStatic
    fun toCircle(bitmap: Bitmap): Bitmap {
        val side = minOf(bitmap.width, bitmap.height).coerceAtLeast(1)
        val out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        matrix.setTranslate(-(bitmap.width - side) / 2f, -(bitmap.height - side) / 2f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        Canvas(out).drawCircle(side / 2f, side / 2f, side / 2f, paint)
        return out
    }

    /** A round [size] x [size] placeholder showing [text]. */
    @JvmStatic
    fun createLetterBitmap(size: Int, text: String?): Bitmap = ImageTransformUtil.createTextBitmap(size, text)
}
