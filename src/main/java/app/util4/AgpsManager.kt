package app.util4

import android.content.Context
import export.AllDataCollector

/**
 * The user's data export of the profile page (UserInfoExportTask): everything the user stored,
 * one array per kind of record (AllDataCollector), which the caller writes out as JSON.
 */
object AgpsManager {
    @JvmStatic
    fun collectAllData(context: Context?): Any = AllDataCollector.collect(context)
}
