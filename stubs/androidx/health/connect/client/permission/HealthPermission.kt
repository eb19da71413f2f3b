// Stand-in for Health Connect (androidx.health.connect.client), which no registry here serves: only
// the members this app calls. There is no Health Connect provider: nothing is granted, and a write
// is kept in memory for a run to read.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        @JvmStatic
        fun getWritePermission(recordType: KClass<out Record>): String =
            "android.permission.health.WRITE_" + permissionName(recordType)

        @JvmStatic
        fun getReadPermission(recordType: KClass<out Record>): String =
            "android.permission.health.READ_" + permissionName(recordType)

        private fun permissionName(recordType: KClass<out Record>): String =
            recordType.java.simpleName.removeSuffix("Record")
                .replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
    }
}
