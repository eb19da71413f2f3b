package app.shared

import app.storage.StorageUtil
import java.io.File

/** Shared paths: SDPATH is the folder where exported files (the Strava TCX uploads) are written. */
object Constants {
    /** The app's own folder on external storage (its private files folder when there is none). */
    @JvmField
    val SDPATH: File = StorageUtil.baseDir
}
