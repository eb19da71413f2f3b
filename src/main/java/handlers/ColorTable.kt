package handlers

import android.hardware.Camera

/**
 * Screen metrics the camera page works with (width and height in portrait order, density and font
 * scale, filled in by CameraActivity.initInfo) and the order in which camera sizes are tried.
 */
class ColorTable {

    /** Camera sizes from the smallest to the largest: by width, then by height. */
    val sizeComparator: Comparator<Camera.Size> = Comparator { a, b ->
        if (a.width != b.width) a.width.compareTo(b.width) else a.height.compareTo(b.height)
    }

    companion object {
        @JvmField var instance: ColorTable? = null
        @JvmField var screenWidth: Int = 0
        @JvmField var screenHeight: Int = 0
        @JvmField var density: Float = 0f
        @JvmField var scaledDensity: Float = 0f
    }
}
