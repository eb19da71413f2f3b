package jg

import android.content.Context
import legacydb.LegacyDbManager

/** The old greenDAO database as the weekly-report model opens it (the same DAOs as LegacyDbManager). */
object GreenDaoHelper {
    @JvmStatic
    fun getInstance(context: Context): LegacyDbManager = LegacyDbManager.getInstance(context)
}
