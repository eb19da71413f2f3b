package helper

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Saves bitmaps as files, for the dial images sent to the watch. */
object BitmapSaver {
    /**
     * Writes bitmap as a PNG named fileName in the folder dirPath (made if missing) and returns the
     * file; a name without an extension gets ".png". An existing file of that name is replaced.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dirPath: String, fileName: String): File {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val name = if (fileName.contains('.')) fileName else "$fileName.png"
        val file = File(dir, name)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }
        return file
    }
}
