// Stand-in for Health Connect (androidx.health.connect.client), which no registry here serves: only
// the members this app calls. There is no Health Connect provider: nothing is granted, and a write
// is kept in memory for a run to read.
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.records.Record

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>): List<String>

    companion object {
        const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"
        const val SDK_UNAVAILABLE = 1
        const val SDK_AVAILABLE = 3

        @JvmStatic
        fun getHealthConnectSettingsAction(): String = ACTION_HEALTH_CONNECT_SETTINGS

        @JvmStatic
        fun getSdkStatus(context: Context): Int = SDK_UNAVAILABLE

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient = InMemoryHealthConnectClient

        /** Every record written so far. */
        @JvmStatic
        fun writtenRecords(): List<Record> = InMemoryHealthConnectClient.records.toList()
    }
}

internal object InMemoryHealthConnectClient : HealthConnectClient {
    val records = mutableListOf<Record>()

    override val permissionController: PermissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = emptySet()
    }

    override suspend fun insertRecords(records: List<Record>): List<String> = synchronized(this.records) {
        this.records.addAll(records)
        records.indices.map { (this.records.size - records.size + it).toString() }
    }
}
