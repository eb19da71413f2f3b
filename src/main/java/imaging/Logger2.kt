package imaging

import android.graphics.Bitmap
import android.graphics.Matrix

/** Picture helpers of the dial packer. */
object Logger2 {
    /** [bitmap] turned clockwise by [degrees]; null stays null, 0 degrees gives the same bitmap. */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (bitmap == null || degrees % 360 == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
