package imagestore

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Saves the dial designer's pictures as PNG files. */
object Logger2 {
    /** Writes [bitmap] as [dirPath]/[name].png (the folder is made if missing) and returns the file. */
    @JvmStatic
    fun saveToFile(bitmap: Bitmap, dirPath: String, name: String): File {
        val dir = File(dirPath)
        dir.mkdirs()
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
